/*
 * Builds a typed holder for the views of the notification_controls layout. inflate creates the
 * view tree without attaching it and adds it to the parent only on request. It then hands the tree
 * to bind. bind looks up each required child by resource id in a fixed order and wraps each of the
 * ten button roots in its own CustomButtonNotificationBinding. It calls the private constructor
 * only when every lookup succeeded, and the first id not found ends the lookup and is reported in
 * a NullPointerException. All fields are final and set once, so a binding always refers to the
 * views of the tree it was built from.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rallavio.alpharemote.R;

public final class NotificationControlsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its RelativeLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionButtons;

  /**
   * Each button field holds a nested binding for one included button, not the view itself; button0
   * to button9 match the ids R.id.button0 to R.id.button9 in the same order.
   */
  @NonNull
  public final CustomButtonNotificationBinding button0;

  @NonNull
  public final CustomButtonNotificationBinding button1;

  @NonNull
  public final CustomButtonNotificationBinding button2;

  @NonNull
  public final CustomButtonNotificationBinding button3;

  @NonNull
  public final CustomButtonNotificationBinding button4;

  @NonNull
  public final CustomButtonNotificationBinding button5;

  @NonNull
  public final CustomButtonNotificationBinding button6;

  @NonNull
  public final CustomButtonNotificationBinding button7;

  @NonNull
  public final CustomButtonNotificationBinding button8;

  @NonNull
  public final CustomButtonNotificationBinding button9;

  @NonNull
  public final TextView statusAction;

  @NonNull
  public final Chronometer statusCountdown;

  @NonNull
  public final ImageView statusFocus;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final ImageView statusRecording;

  @NonNull
  public final ImageView statusShutter;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private NotificationControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionButtons, @NonNull CustomButtonNotificationBinding button0,
      @NonNull CustomButtonNotificationBinding button1,
      @NonNull CustomButtonNotificationBinding button2,
      @NonNull CustomButtonNotificationBinding button3,
      @NonNull CustomButtonNotificationBinding button4,
      @NonNull CustomButtonNotificationBinding button5,
      @NonNull CustomButtonNotificationBinding button6,
      @NonNull CustomButtonNotificationBinding button7,
      @NonNull CustomButtonNotificationBinding button8,
      @NonNull CustomButtonNotificationBinding button9, @NonNull TextView statusAction,
      @NonNull Chronometer statusCountdown, @NonNull ImageView statusFocus,
      @NonNull TextView statusName, @NonNull ImageView statusRecording,
      @NonNull ImageView statusShutter) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.statusAction = statusAction;
    this.statusCountdown = statusCountdown;
    this.statusFocus = statusFocus;
    this.statusName = statusName;
    this.statusRecording = statusRecording;
    this.statusShutter = statusShutter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false builds layout parameters from parent but
    // leaves the view unattached. Adding it separately below keeps the returned value the layout's
    // own root, which is what bind needs, rather than parent.
    View root = inflater.inflate(R.layout.notification_controls, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationControlsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      // Ids are checked in this order, so only the first missing one is reported. If both
      // R.id.button3 and R.id.status_name are absent, the message names button3 and status_name is
      // never looked up.
      id = R.id.action_buttons;
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.button0;
      View button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before any later id is checked.
      CustomButtonNotificationBinding binding_button0 = CustomButtonNotificationBinding.bind(button0);

      id = R.id.button1;
      View button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button1 = CustomButtonNotificationBinding.bind(button1);

      id = R.id.button2;
      View button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button2 = CustomButtonNotificationBinding.bind(button2);

      id = R.id.button3;
      View button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button3 = CustomButtonNotificationBinding.bind(button3);

      id = R.id.button4;
      View button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button4 = CustomButtonNotificationBinding.bind(button4);

      id = R.id.button5;
      View button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button5 = CustomButtonNotificationBinding.bind(button5);

      id = R.id.button6;
      View button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button6 = CustomButtonNotificationBinding.bind(button6);

      id = R.id.button7;
      View button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button7 = CustomButtonNotificationBinding.bind(button7);

      id = R.id.button8;
      View button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button8 = CustomButtonNotificationBinding.bind(button8);

      id = R.id.button9;
      View button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }
      CustomButtonNotificationBinding binding_button9 = CustomButtonNotificationBinding.bind(button9);

      id = R.id.status_action;
      TextView statusAction = ViewBindings.findChildViewById(rootView, id);
      if (statusAction == null) {
        break missingId;
      }

      id = R.id.status_countdown;
      Chronometer statusCountdown = ViewBindings.findChildViewById(rootView, id);
      if (statusCountdown == null) {
        break missingId;
      }

      id = R.id.status_focus;
      ImageView statusFocus = ViewBindings.findChildViewById(rootView, id);
      if (statusFocus == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.status_recording;
      ImageView statusRecording = ViewBindings.findChildViewById(rootView, id);
      if (statusRecording == null) {
        break missingId;
      }

      id = R.id.status_shutter;
      ImageView statusShutter = ViewBindings.findChildViewById(rootView, id);
      if (statusShutter == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other view type
      // fails here with a ClassCastException even when every child exists.
      return new NotificationControlsBinding((RelativeLayout) rootView, actionButtons,
          binding_button0, binding_button1, binding_button2, binding_button3, binding_button4,
          binding_button5, binding_button6, binding_button7, binding_button8, binding_button9,
          statusAction, statusCountdown, statusFocus, statusName, statusRecording, statusShutter);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
