/*
 * Declares the help dialog layout's two text views and two bindable variables, a
 * HelpDialogViewModel and the HelpDialogFragment, with the setters left abstract for the
 * implementing subclass. inflate and bind obtain an instance for R.layout.dialog_fragment_help,
 * either with the default binding component or, through the deprecated overloads, with one passed
 * in. The getters only return the stored fields, so they stay null until the matching setter has
 * run.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.ui.help.HelpDialogFragment;
import org.rallavio.alpharemote.ui.help.HelpDialogViewModel;

public abstract class DialogFragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView helpTitle;

  @Bindable
  protected HelpDialogViewModel mViewModel;

  /**
   * Kept beside the view model so the layout can call back into the fragment;
   * DialogFragmentHelpBindingImpl reads it when its button is clicked.
   */
  @Bindable
  protected HelpDialogFragment mFragment;

  protected DialogFragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText, TextView helpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.helpTitle = helpTitle;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and request a rebind after storing the
   * value, as DialogFragmentHelpBindingImpl does.
   */
  public abstract void setViewModel(@Nullable HelpDialogViewModel viewModel);

  @Nullable
  public HelpDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable HelpDialogFragment fragment);

  @Nullable
  public HelpDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentHelpBinding>inflateInternal(inflater, R.layout.dialog_fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<DialogFragmentHelpBinding>inflateInternal(inflater, R.layout.dialog_fragment_help, null, false, component);
  }

  @NonNull
  public static DialogFragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_fragment_help.
    return (DialogFragmentHelpBinding)bind(component, view, R.layout.dialog_fragment_help);
  }
}
