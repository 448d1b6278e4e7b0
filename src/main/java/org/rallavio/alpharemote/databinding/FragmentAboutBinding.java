/*
 * Declares the typed binding for the fragment_about layout: a public handle to its LinearLayout
 * and two bindable variables, the fragment and a view model, whose setters a subclass must supply.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_about. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters only return the stored fields, so they report
 * whatever the subclass setters last stored.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.ui.about.AboutFragment;
import org.rallavio.alpharemote.ui.about.AboutViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Stays null until setFragment runs, so getFragment can return null; the subclass reads it only
   * when a button is clicked.
   */
  @Bindable
  protected AboutFragment mFragment;

  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the LinearLayout arrives already located by
   * the caller.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setFragment(@Nullable AboutFragment fragment);

  @Nullable
  public AboutFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that bind returns for this layout is a FragmentAboutBinding.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
