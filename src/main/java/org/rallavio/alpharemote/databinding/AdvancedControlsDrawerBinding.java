/*
 * Declares typed fields for every view in the advanced controls drawer layout and the
 * CameraViewModel variable that layout binds to, leaving the variable setter to a concrete
 * subclass. The public inflate and bind methods fill in the default binding component and defer to
 * deprecated overloads that take one explicitly. Those overloads inflate
 * R.layout.advanced_controls_drawer through inflateInternal, or bind an existing view through the
 * base class, then cast the result. A subclass constructor passes each view into the protected
 * constructor, which stores it once in a final field for the binding's life.
 */
package org.rallavio.alpharemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.ui.camera.CameraViewModel;

public abstract class AdvancedControlsDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout advancedControlsRoot;

  @NonNull
  public final EditText bulbDuration;

  @NonNull
  public final TextView bulbDurationLabel;

  @NonNull
  public final TextView bulbDurationUnit;

  @NonNull
  public final ImageView bulbIcon;

  @NonNull
  public final TextView bulbNote;

  @NonNull
  public final SwitchMaterial bulbToggle;

  @NonNull
  public final ConstraintLayout customButtons;

  @NonNull
  public final MaterialDivider dividerAboveBulb;

  @NonNull
  public final EditText focusBracketingAmount;

  @NonNull
  public final TextView focusBracketingAmountLabel;

  @NonNull
  public final TextView focusBracketingAmountUnit;

  @NonNull
  public final ImageView focusBracketingIcon;

  @NonNull
  public final TextView focusBracketingNote;

  @NonNull
  public final SwitchMaterial focusBracketingToggle;

  @NonNull
  public final BottomSheetDragHandleView handlebar;

  @NonNull
  public final EditText intervalCount;

  @NonNull
  public final TextView intervalCountLabel;

  @NonNull
  public final EditText intervalDuration;

  @NonNull
  public final TextView intervalDurationLabel;

  @NonNull
  public final TextView intervalDurationUnit;

  @NonNull
  public final ImageView intervalIcon;

  @NonNull
  public final SwitchMaterial intervalToggle;

  /**
   * A ConstraintLayout helper that takes its position from the outermost edge of the views it
   * references, rather than being a drawn view.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Button startSequenceAction;

  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * Parameters after _localFieldCount are matched by position, so a caller must pass the views in
   * exactly this order; _localFieldCount tells the base class how many observable fields the
   * binding may watch.
   */
  protected AdvancedControlsDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout advancedControlsRoot, EditText bulbDuration, TextView bulbDurationLabel,
      TextView bulbDurationUnit, ImageView bulbIcon, TextView bulbNote,
      SwitchMaterial bulbToggle, ConstraintLayout customButtons,
      MaterialDivider dividerAboveBulb, EditText focusBracketingAmount,
      TextView focusBracketingAmountLabel, TextView focusBracketingAmountUnit,
      ImageView focusBracketingIcon, TextView focusBracketingNote,
      SwitchMaterial focusBracketingToggle, BottomSheetDragHandleView handlebar,
      EditText intervalCount, TextView intervalCountLabel, EditText intervalDuration,
      TextView intervalDurationLabel, TextView intervalDurationUnit, ImageView intervalIcon,
      SwitchMaterial intervalToggle, Barrier labelBarrier, Button startSequenceAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedControlsRoot = advancedControlsRoot;
    this.bulbDuration = bulbDuration;
    this.bulbDurationLabel = bulbDurationLabel;
    this.bulbDurationUnit = bulbDurationUnit;
    this.bulbIcon = bulbIcon;
    this.bulbNote = bulbNote;
    this.bulbToggle = bulbToggle;
    this.customButtons = customButtons;
    this.dividerAboveBulb = dividerAboveBulb;
    this.focusBracketingAmount = focusBracketingAmount;
    this.focusBracketingAmountLabel = focusBracketingAmountLabel;
    this.focusBracketingAmountUnit = focusBracketingAmountUnit;
    this.focusBracketingIcon = focusBracketingIcon;
    this.focusBracketingNote = focusBracketingNote;
    this.focusBracketingToggle = focusBracketingToggle;
    this.handlebar = handlebar;
    this.intervalCount = intervalCount;
    this.intervalCountLabel = intervalCountLabel;
    this.intervalDuration = intervalDuration;
    this.intervalDurationLabel = intervalDurationLabel;
    this.intervalDurationUnit = intervalDurationUnit;
    this.intervalIcon = intervalIcon;
    this.intervalToggle = intervalToggle;
    this.labelBarrier = labelBarrier;
    this.startSequenceAction = startSequenceAction;
  }

  /**
   * Abstract: the subclass decides how storing a new view model refreshes the views, while
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdvancedControlsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvancedControlsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and creates
    // the binding that matches the layout id.
    return ViewDataBinding.<AdvancedControlsDrawerBinding>inflateInternal(inflater, R.layout.advanced_controls_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static AdvancedControlsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvancedControlsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view comes back detached, and the layout_ attributes on
    // its root are ignored until it is added somewhere.
    return ViewDataBinding.<AdvancedControlsDrawerBinding>inflateInternal(inflater, R.layout.advanced_controls_drawer, null, false, component);
  }

  @NonNull
  public static AdvancedControlsDrawerBinding bind(@NonNull View view) {
    // Binds a view already inflated from advanced_controls_drawer, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvancedControlsDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up the binding for the given layout id; the cast assumes view was
    // inflated from advanced_controls_drawer.
    return (AdvancedControlsDrawerBinding)bind(component, view, R.layout.advanced_controls_drawer);
  }
}
