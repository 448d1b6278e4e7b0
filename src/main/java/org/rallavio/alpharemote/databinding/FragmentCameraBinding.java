/*
 * Declares the typed binding for the fragment_camera layout. It exposes final public handles to
 * the layout's views, including two included layouts exposed as their own bindings, and one
 * bindable CameraViewModel whose setter a subclass supplies. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_camera. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used. Nothing in this class reads
 * the view model; getViewModel only returns the stored field.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.ui.camera.CameraViewModel;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view; the subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final AdvancedControlsDrawerBinding advancedControls;

  @NonNull
  public final CoordinatorLayout cameraCoordinator;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutInset;

  /**
   * The second included layout, handled the same way as advancedControls.
   */
  @NonNull
  public final FragmentCameraIncludeDefaultButtonsBinding defaultRemote;

  @NonNull
  public final TextView disconnectMsg;

  @NonNull
  public final TextView statusAction;

  /**
   * The subclass only shows or hides the two Chronometer fields; it does not set their time.
   */
  @NonNull
  public final Chronometer statusCountdown;

  @NonNull
  public final ImageView statusFocus;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final ImageView statusRecording;

  @NonNull
  public final Chronometer statusRecordingTime;

  @NonNull
  public final ImageView statusShutter;

  /**
   * Null until setViewModel runs; the subclass then binds the disconnected layout with default
   * text.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * Takes thirteen view arguments in the same order as the fields. The subclass passes them from
   * its mapped array by index, so the order here must stay in step with it.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvancedControlsDrawerBinding advancedControls, CoordinatorLayout cameraCoordinator,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutInset,
      FragmentCameraIncludeDefaultButtonsBinding defaultRemote, TextView disconnectMsg,
      TextView statusAction, Chronometer statusCountdown, ImageView statusFocus, TextView statusName,
      ImageView statusRecording, Chronometer statusRecordingTime, ImageView statusShutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedControls = advancedControls;
    this.cameraCoordinator = cameraCoordinator;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutInset = constraintLayoutInset;
    this.defaultRemote = defaultRemote;
    this.disconnectMsg = disconnectMsg;
    this.statusAction = statusAction;
    this.statusCountdown = statusCountdown;
    this.statusFocus = statusFocus;
    this.statusName = statusName;
    this.statusRecording = statusRecording;
    this.statusRecordingTime = statusRecordingTime;
    this.statusShutter = statusShutter;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that bind returns for this layout is a FragmentCameraBinding.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
