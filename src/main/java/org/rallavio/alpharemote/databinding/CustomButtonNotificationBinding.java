/*
 * Binds the custom button notification layout, whose root is a single ImageView, so getRoot hands
 * that view back typed as ImageView rather than plain View.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.rallavio.alpharemote.R;

public final class CustomButtonNotificationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomButtonNotificationBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_button_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonNotificationBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the ImageView cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomButtonNotificationBinding((ImageView) rootView);
  }
}
