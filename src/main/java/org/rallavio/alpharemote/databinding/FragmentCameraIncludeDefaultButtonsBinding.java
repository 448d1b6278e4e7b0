/*
 * Typed handle on the camera default-buttons layout: it exposes ten DefaultRemoteButton views and
 * two CardView groups, and it carries the bindable CameraViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_camera_include_default_buttons,
 * so the data binding library returns the concrete subclass registered for that layout. Callers
 * inflate or bind first and then call setViewModel, which the subclass implements to store the
 * model and schedule a rebind.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.ui.camera.CameraViewModel;
import org.rallavio.alpharemote.ui.camera.DefaultRemoteButton;

public abstract class FragmentCameraIncludeDefaultButtonsBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRemoteButton buttonAfOn;

  @NonNull
  public final DefaultRemoteButton buttonC1;

  @NonNull
  public final DefaultRemoteButton buttonFocusFar;

  @NonNull
  public final DefaultRemoteButton buttonFocusNear;

  @NonNull
  public final DefaultRemoteButton buttonRecord;

  @NonNull
  public final DefaultRemoteButton buttonSelftimer3s;

  @NonNull
  public final DefaultRemoteButton buttonShutter;

  @NonNull
  public final DefaultRemoteButton buttonShutterHalf;

  @NonNull
  public final DefaultRemoteButton buttonZoomIn;

  @NonNull
  public final DefaultRemoteButton buttonZoomOut;

  @NonNull
  public final CardView buttonsFocus;

  @NonNull
  public final CardView buttonsZoom;

  /**
   * Only the subclass setViewModel writes this field, and getViewModel reads it back; it stays
   * null until that call.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * The subclass has already located these views in the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observable fields it may track.
   */
  protected FragmentCameraIncludeDefaultButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRemoteButton buttonAfOn, DefaultRemoteButton buttonC1,
      DefaultRemoteButton buttonFocusFar, DefaultRemoteButton buttonFocusNear,
      DefaultRemoteButton buttonRecord, DefaultRemoteButton buttonSelftimer3s,
      DefaultRemoteButton buttonShutter, DefaultRemoteButton buttonShutterHalf,
      DefaultRemoteButton buttonZoomIn, DefaultRemoteButton buttonZoomOut, CardView buttonsFocus,
      CardView buttonsZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAfOn = buttonAfOn;
    this.buttonC1 = buttonC1;
    this.buttonFocusFar = buttonFocusFar;
    this.buttonFocusNear = buttonFocusNear;
    this.buttonRecord = buttonRecord;
    this.buttonSelftimer3s = buttonSelftimer3s;
    this.buttonShutter = buttonShutter;
    this.buttonShutterHalf = buttonShutterHalf;
    this.buttonZoomIn = buttonZoomIn;
    this.buttonZoomOut = buttonZoomOut;
    this.buttonsFocus = buttonsFocus;
    this.buttonsZoom = buttonsZoom;
  }

  /**
   * Implementations store the model and request a rebind; passing null makes the next bind remove
   * the buttons' touch listeners.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraIncludeDefaultButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installs
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraIncludeDefaultButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view
    // and the view is not added to it.
    return ViewDataBinding.<FragmentCameraIncludeDefaultButtonsBinding>inflateInternal(inflater, R.layout.fragment_camera_include_default_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraIncludeDefaultButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root view gets no parent-derived layout parameters and
    // is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraIncludeDefaultButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraIncludeDefaultButtonsBinding>inflateInternal(inflater, R.layout.fragment_camera_include_default_buttons, null, false, component);
  }

  public static FragmentCameraIncludeDefaultButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraIncludeDefaultButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated instance of this layout; the result is cast
    // to this type.
    return (FragmentCameraIncludeDefaultButtonsBinding)bind(component, view, R.layout.fragment_camera_include_default_buttons);
  }
}
