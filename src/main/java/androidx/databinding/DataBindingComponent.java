package androidx.databinding;

/**
 * Generated in every app by the data-binding compiler; it would list the app's instance binding
 * adapters, and this app has none.
 */
public interface DataBindingComponent {
}
