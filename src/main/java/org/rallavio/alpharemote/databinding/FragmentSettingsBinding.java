/*
 * Typed handle on the settings layout: it exposes a Button, five TextViews, a RecyclerView and a
 * LinearLayout, and carries two bindable variables, a SettingsViewModel and the SettingsFragment.
 * The static factories all pass R.layout.fragment_settings to ViewDataBinding.inflateInternal or
 * bind, so the data binding library supplies the concrete subclass for that layout. The setters
 * are abstract, and the getters return the protected fields, which stay null until a setter runs.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.ui.settings.SettingsFragment;
import org.rallavio.alpharemote.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button addCustomButton;

  @NonNull
  public final TextView broadcastControlLabel;

  @NonNull
  public final TextView buttonScaleLarger;

  @NonNull
  public final TextView buttonScaleSmaller;

  @NonNull
  public final TextView buttonSizeLabel;

  @NonNull
  public final TextView customButtonsLabel;

  @NonNull
  public final RecyclerView customButtonsList;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Written by the subclass setViewModel and read back through getViewModel; null until set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Kept beside the model so layout expressions can reach the fragment; null until setFragment
   * runs.
   */
  @Bindable
  protected SettingsFragment mFragment;

  /**
   * Receives views the subclass has already located; parameter order must match the order in which
   * the subclass passes them.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCustomButton, TextView broadcastControlLabel, TextView buttonScaleLarger,
      TextView buttonScaleSmaller, TextView buttonSizeLabel, TextView customButtonsLabel,
      RecyclerView customButtonsList, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomButton = addCustomButton;
    this.broadcastControlLabel = broadcastControlLabel;
    this.buttonScaleLarger = buttonScaleLarger;
    this.buttonScaleSmaller = buttonScaleSmaller;
    this.buttonSizeLabel = buttonSizeLabel;
    this.customButtonsLabel = customButtonsLabel;
    this.customButtonsList = customButtonsList;
    this.linearLayout = linearLayout;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_settings; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
