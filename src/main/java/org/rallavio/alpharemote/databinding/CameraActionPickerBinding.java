/*
 * Wraps the action picker layout, whose ConstraintLayout root holds a spinner, seek bars with
 * enabling check boxes, Group helpers, labels and buttons, in one object of final, non-null view
 * references. inflate creates the layout from R.layout.camera_action_picker and passes it to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only after all
 * of them are found. If any is absent, bind stops at the first gap and throws NullPointerException
 * naming that id, so a binding never holds a partial set of views.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rallavio.alpharemote.R;

public final class CameraActionPickerBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; unlike the children it is never looked up, only
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner capAction;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so this
   * field stands for several views, not one.
   */
  @NonNull
  public final Group capActionGroup;

  @NonNull
  public final TextView capActionLabel;

  @NonNull
  public final Button capCancel;

  @NonNull
  public final ImageButton capDelete;

  @NonNull
  public final SeekBar capHold;

  @NonNull
  public final CheckBox capHoldEnable;

  /**
   * Like capActionGroup, a Group whose visibility is passed on to the views it references.
   */
  @NonNull
  public final Group capHoldGroup;

  @NonNull
  public final TextView capHoldSeconds;

  @NonNull
  public final ImageView capIcon;

  @NonNull
  public final Button capKeyBind;

  @NonNull
  public final Button capKeyClear;

  @NonNull
  public final TextView capKeyLabel;

  @NonNull
  public final Button capSave;

  @NonNull
  public final SeekBar capSelftimer;

  @NonNull
  public final CheckBox capSelftimerEnable;

  @NonNull
  public final Group capSelftimerGroup;

  @NonNull
  public final TextView capSelftimerSeconds;

  @NonNull
  public final SeekBar capSpeed;

  @NonNull
  public final Group capSpeedGroup;

  @NonNull
  public final TextView capSpeedLabel;

  @NonNull
  public final TextView capTitle;

  @NonNull
  public final CheckBox capToggle;

  /**
   * Private: instances come only from bind, which passes each view after checking that it is not
   * null.
   */
  private CameraActionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner capAction, @NonNull Group capActionGroup,
      @NonNull TextView capActionLabel, @NonNull Button capCancel, @NonNull ImageButton capDelete,
      @NonNull SeekBar capHold, @NonNull CheckBox capHoldEnable, @NonNull Group capHoldGroup,
      @NonNull TextView capHoldSeconds, @NonNull ImageView capIcon, @NonNull Button capKeyBind,
      @NonNull Button capKeyClear, @NonNull TextView capKeyLabel, @NonNull Button capSave,
      @NonNull SeekBar capSelftimer, @NonNull CheckBox capSelftimerEnable,
      @NonNull Group capSelftimerGroup, @NonNull TextView capSelftimerSeconds,
      @NonNull SeekBar capSpeed, @NonNull Group capSpeedGroup, @NonNull TextView capSpeedLabel,
      @NonNull TextView capTitle, @NonNull CheckBox capToggle) {
    this.rootView = rootView;
    this.capAction = capAction;
    this.capActionGroup = capActionGroup;
    this.capActionLabel = capActionLabel;
    this.capCancel = capCancel;
    this.capDelete = capDelete;
    this.capHold = capHold;
    this.capHoldEnable = capHoldEnable;
    this.capHoldGroup = capHoldGroup;
    this.capHoldSeconds = capHoldSeconds;
    this.capIcon = capIcon;
    this.capKeyBind = capKeyBind;
    this.capKeyClear = capKeyClear;
    this.capKeyLabel = capKeyLabel;
    this.capSave = capSave;
    this.capSelftimer = capSelftimer;
    this.capSelftimerEnable = capSelftimerEnable;
    this.capSelftimerGroup = capSelftimerGroup;
    this.capSelftimerSeconds = capSelftimerSeconds;
    this.capSpeed = capSpeed;
    this.capSpeedGroup = capSpeedGroup;
    this.capSpeedLabel = capSpeedLabel;
    this.capTitle = capTitle;
    this.capToggle = capToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView
    // below; passing parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.camera_action_picker, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActionPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of this block, so when several views are missing the message
      // names the earliest, with cap_action checked before all others; for example, a layout
      // lacking only cap_hold_enable and cap_save reports cap_hold_enable.
      id = R.id.cap_action;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant carries the id.
      Spinner capAction = ViewBindings.findChildViewById(rootView, id);
      if (capAction == null) {
        break missingId;
      }

      id = R.id.cap_action_group;
      Group capActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (capActionGroup == null) {
        break missingId;
      }

      id = R.id.cap_action_label;
      TextView capActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (capActionLabel == null) {
        break missingId;
      }

      id = R.id.cap_cancel;
      Button capCancel = ViewBindings.findChildViewById(rootView, id);
      if (capCancel == null) {
        break missingId;
      }

      id = R.id.cap_delete;
      ImageButton capDelete = ViewBindings.findChildViewById(rootView, id);
      if (capDelete == null) {
        break missingId;
      }

      // Each lookup assigns id before searching, which keeps id equal to the view that just failed
      // when the block is left.
      id = R.id.cap_hold;
      SeekBar capHold = ViewBindings.findChildViewById(rootView, id);
      if (capHold == null) {
        break missingId;
      }

      id = R.id.cap_hold_enable;
      CheckBox capHoldEnable = ViewBindings.findChildViewById(rootView, id);
      if (capHoldEnable == null) {
        break missingId;
      }

      id = R.id.cap_hold_group;
      Group capHoldGroup = ViewBindings.findChildViewById(rootView, id);
      if (capHoldGroup == null) {
        break missingId;
      }

      id = R.id.cap_hold_seconds;
      TextView capHoldSeconds = ViewBindings.findChildViewById(rootView, id);
      if (capHoldSeconds == null) {
        break missingId;
      }

      id = R.id.cap_icon;
      ImageView capIcon = ViewBindings.findChildViewById(rootView, id);
      if (capIcon == null) {
        break missingId;
      }

      id = R.id.cap_key_bind;
      Button capKeyBind = ViewBindings.findChildViewById(rootView, id);
      if (capKeyBind == null) {
        break missingId;
      }

      id = R.id.cap_key_clear;
      Button capKeyClear = ViewBindings.findChildViewById(rootView, id);
      if (capKeyClear == null) {
        break missingId;
      }

      id = R.id.cap_key_label;
      TextView capKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (capKeyLabel == null) {
        break missingId;
      }

      id = R.id.cap_save;
      Button capSave = ViewBindings.findChildViewById(rootView, id);
      if (capSave == null) {
        break missingId;
      }

      id = R.id.cap_selftimer;
      SeekBar capSelftimer = ViewBindings.findChildViewById(rootView, id);
      if (capSelftimer == null) {
        break missingId;
      }

      id = R.id.cap_selftimer_enable;
      CheckBox capSelftimerEnable = ViewBindings.findChildViewById(rootView, id);
      if (capSelftimerEnable == null) {
        break missingId;
      }

      id = R.id.cap_selftimer_group;
      Group capSelftimerGroup = ViewBindings.findChildViewById(rootView, id);
      if (capSelftimerGroup == null) {
        break missingId;
      }

      id = R.id.cap_selftimer_seconds;
      TextView capSelftimerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (capSelftimerSeconds == null) {
        break missingId;
      }

      id = R.id.cap_speed;
      SeekBar capSpeed = ViewBindings.findChildViewById(rootView, id);
      if (capSpeed == null) {
        break missingId;
      }

      id = R.id.cap_speed_group;
      Group capSpeedGroup = ViewBindings.findChildViewById(rootView, id);
      if (capSpeedGroup == null) {
        break missingId;
      }

      id = R.id.cap_speed_label;
      TextView capSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (capSpeedLabel == null) {
        break missingId;
      }

      id = R.id.cap_title;
      TextView capTitle = ViewBindings.findChildViewById(rootView, id);
      if (capTitle == null) {
        break missingId;
      }

      // Last required child; reaching the constructor call below means all 23 lookups succeeded.
      id = R.id.cap_toggle;
      CheckBox capToggle = ViewBindings.findChildViewById(rootView, id);
      if (capToggle == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child has been found.
      return new CameraActionPickerBinding((ConstraintLayout) rootView, capAction, capActionGroup,
          capActionLabel, capCancel, capDelete, capHold, capHoldEnable, capHoldGroup,
          capHoldSeconds, capIcon, capKeyBind, capKeyClear, capKeyLabel, capSave, capSelftimer,
          capSelftimerEnable, capSelftimerGroup, capSelftimerSeconds, capSpeed, capSpeedGroup,
          capSpeedLabel, capTitle, capToggle);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "org.rallavio.alpharemote:id/cap_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the looked-up ids and the message names
    // exactly the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
