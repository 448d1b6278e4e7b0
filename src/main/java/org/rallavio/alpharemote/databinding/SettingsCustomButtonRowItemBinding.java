/*
 * Holds the three views of the settings_custom_button_row_item layout: two images and a title.
 * inflate builds the tree unattached and optionally adds it to the parent. It then passes the tree
 * to bind, which looks up handle, icon and title in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rallavio.alpharemote.R;

public final class SettingsCustomButtonRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private SettingsCustomButtonRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView handle, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.handle = handle;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCustomButtonRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCustomButtonRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. It
    // also returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.settings_custom_button_row_item, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCustomButtonRowItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // all three children were found.
      return new SettingsCustomButtonRowItemBinding((ConstraintLayout) rootView, handle, icon,
          title);
    }
    // id holds the first missing id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
