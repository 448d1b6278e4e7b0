package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data-binding compiler writes one into every
 * app. It registers the app's own mapper, which brings the library adapters' mapper with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.rallavio.alpharemote.DataBinderMapperImpl());
  }
}
