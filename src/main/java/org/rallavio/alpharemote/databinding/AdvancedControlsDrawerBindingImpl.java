/*
 * Binds the advanced-controls drawer to a CameraViewModel in both directions: four edit fields
 * (bulb duration, focus bracketing amount, interval count, interval duration), three switches that
 * turn their groups on and off, a pending-trigger note and a start/abort button. Changes are
 * tracked in the bit mask mDirtyFlags. Bits 0x1–0x80 stand for the eight observed fields (slots
 * 0–7), 0x100 for a newly set view model and 0x200 for a full invalidation. onFieldChange and
 * setViewModel only set bits; executeBindings later takes and clears them and pushes just the
 * affected values into the views. In the other direction, the inverse listeners copy switch states
 * and parsed text back into the view model's ObservableFields, and the button click calls
 * startAdvancedSequence. Every handler reads mViewModel at the moment it runs, so with a null view
 * model the views keep default values and user input is dropped.
 */
package org.rallavio.alpharemote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import org.rallavio.alpharemote.BR;
import org.rallavio.alpharemote.R;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * is delivered to _internalCallbackOnClick with source id 1.
 */
public class AdvancedControlsDrawerBindingImpl extends AdvancedControlsDrawerBinding implements org.rallavio.alpharemote.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that carry no binding expression map to slots 19–25 of the bindings array,
     * after the bound views in slots 0–18, so mapBindings can place them by id; each slot number
     * must match the cast used for it in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.handlebar, 19);
        sViewsWithIds.put(R.id.custom_buttons, 20);
        sViewsWithIds.put(R.id.dividerAboveBulb, 21);
        sViewsWithIds.put(R.id.bulb_icon, 22);
        sViewsWithIds.put(R.id.interval_icon, 23);
        sViewsWithIds.put(R.id.focus_bracketing_icon, 24);
        sViewsWithIds.put(R.id.label_barrier, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView17;
    // variables
    @Nullable
    private AfterTextChangedImpl mAfterTextChanged;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Two-way path for the bulb duration EditText: on each text change the text is parsed with
     * getDoubleFromText and stored in viewModel.bulbDuration. If either the view model or the
     * field is null, the parsed value is discarded rather than kept anywhere.
     */
    private InverseBindingListener bulbDurationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bulbDuration
            //         is viewModel.bulbDuration.set(newValue)
            java.lang.Double newViewModelBulbDuration = org.rallavio.alpharemote.ui.BindingAdaptersKt.getDoubleFromText(bulbDuration);
            // viewModel
            org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
            // viewModel.bulbDuration
            androidx.databinding.ObservableField<java.lang.Double> viewModelBulbDuration = null;

            if (viewModel != null) {



                viewModelBulbDuration = viewModel.getBulbDuration();

                if (viewModelBulbDuration != null) {




                    // ObservableField.set notifies only when the value differs from the current
                    // one; a real change reaches onChangeViewModelBulbDuration, sets bit 0x8, and
                    // the next pass writes it back to this EditText through setTextFromDouble.
                    viewModelBulbDuration.set(newViewModelBulbDuration);
                }
            }
        }
    };
    /**
     * Two-way path for the bulb switch: isChecked yields a primitive boolean, which is autoboxed
     * into viewModel.bulbToggle.
     */
    private InverseBindingListener bulbToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bulbToggle
            //         is viewModel.bulbToggle.set((java.lang.Boolean) newValue)
            boolean newViewModelBulbToggle = bulbToggle.isChecked();
            // viewModel
            org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
            // viewModel.bulbToggle
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelBulbToggle = null;

            if (viewModel != null) {



                viewModelBulbToggle = viewModel.getBulbToggle();

                if (viewModelBulbToggle != null) {




                    // A real change sets bit 0x20, and the next pass enables or disables the
                    // duration field, fades its labels and recomputes whether the start button is
                    // enabled.
                    viewModelBulbToggle.set(newViewModelBulbToggle);
                }
            }
        }
    };
    /**
     * Same pattern for the focus bracketing amount: text goes through getDoubleFromText into
     * viewModel.focusBracketingAmount, and it is dropped when the model or field is null.
     */
    private InverseBindingListener focusBracketingAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.focusBracketingAmount
            //         is viewModel.focusBracketingAmount.set(newValue)
            java.lang.Double newViewModelFocusBracketingAmount = org.rallavio.alpharemote.ui.BindingAdaptersKt.getDoubleFromText(focusBracketingAmount);
            // viewModel
            org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
            // viewModel.focusBracketingAmount
            androidx.databinding.ObservableField<java.lang.Double> viewModelFocusBracketingAmount = null;

            if (viewModel != null) {



                viewModelFocusBracketingAmount = viewModel.getFocusBracketingAmount();

                if (viewModelFocusBracketingAmount != null) {




                    viewModelFocusBracketingAmount.set(newViewModelFocusBracketingAmount);
                }
            }
        }
    };
    /**
     * Mirrors the focus bracketing switch into viewModel.focusBracketingToggle. A change comes
     * back as bit 0x10, which enables the amount field and sets the alpha of the related labels.
     */
    private InverseBindingListener focusBracketingToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.focusBracketingToggle
            //         is viewModel.focusBracketingToggle.set((java.lang.Boolean) newValue)
            boolean newViewModelFocusBracketingToggle = focusBracketingToggle.isChecked();
            // viewModel
            org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
            // viewModel.focusBracketingToggle
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelFocusBracketingToggle = null;

            if (viewModel != null) {



                viewModelFocusBracketingToggle = viewModel.getFocusBracketingToggle();

                if (viewModelFocusBracketingToggle != null) {




                    viewModelFocusBracketingToggle.set(newViewModelFocusBracketingToggle);
                }
            }
        }
    };
    /**
     * Unlike the other text fields, the interval count is parsed with getIntFromText into an
     * Integer field; the write is skipped when either the model or the field is null.
     */
    private InverseBindingListener intervalCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.intervalCount
            //         is viewModel.intervalCount.set(newValue)
            java.lang.Integer newViewModelIntervalCount = org.rallavio.alpharemote.ui.BindingAdaptersKt.getIntFromText(intervalCount);
            // viewModel
            org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
            // viewModel.intervalCount
            androidx.databinding.ObservableField<java.lang.Integer> viewModelIntervalCount = null;

            if (viewModel != null) {



                viewModelIntervalCount = viewModel.getIntervalCount();

                if (viewModelIntervalCount != null) {




                    viewModelIntervalCount.set(newViewModelIntervalCount);
                }
            }
        }
    };
    /**
     * Interval duration follows the double pattern: getDoubleFromText, then
     * viewModel.intervalDuration.set, and a change returns as bit 0x80.
     */
    private InverseBindingListener intervalDurationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.intervalDuration
            //         is viewModel.intervalDuration.set(newValue)
            java.lang.Double newViewModelIntervalDuration = org.rallavio.alpharemote.ui.BindingAdaptersKt.getDoubleFromText(intervalDuration);
            // viewModel
            org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
            // viewModel.intervalDuration
            androidx.databinding.ObservableField<java.lang.Double> viewModelIntervalDuration = null;

            if (viewModel != null) {



                viewModelIntervalDuration = viewModel.getIntervalDuration();

                if (viewModelIntervalDuration != null) {




                    viewModelIntervalDuration.set(newViewModelIntervalDuration);
                }
            }
        }
    };
    /**
     * Mirrors the interval switch into viewModel.intervalToggle. Besides enabling both interval
     * fields, its value feeds the start button's enabled state when bulb mode is off.
     */
    private InverseBindingListener intervalToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.intervalToggle
            //         is viewModel.intervalToggle.set((java.lang.Boolean) newValue)
            boolean newViewModelIntervalToggle = intervalToggle.isChecked();
            // viewModel
            org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
            // viewModel.intervalToggle
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIntervalToggle = null;

            if (viewModel != null) {



                viewModelIntervalToggle = viewModel.getIntervalToggle();

                if (viewModelIntervalToggle != null) {




                    viewModelIntervalToggle.set(newViewModelIntervalToggle);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 26 slots (0–25) with the
     * tagged views and with the id-mapped ones from sViewsWithIds.
     */
    public AdvancedControlsDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AdvancedControlsDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 given to the superclass is the number of observable slots, matching the local
        // field ids 0–7 used by updateRegistration and onFieldChange. Each cast relies on the slot
        // order produced by mapBindings, so adding or moving a view in the layout changes these
        // indices.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.Button) bindings[18]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view, so they
        // are not left as view tags afterwards.
        this.advancedControlsRoot.setTag(null);
        this.bulbDuration.setTag(null);
        this.bulbDurationLabel.setTag(null);
        this.bulbDurationUnit.setTag(null);
        this.bulbNote.setTag(null);
        this.bulbToggle.setTag(null);
        this.focusBracketingAmount.setTag(null);
        this.focusBracketingAmountLabel.setTag(null);
        this.focusBracketingAmountUnit.setTag(null);
        this.focusBracketingNote.setTag(null);
        this.focusBracketingToggle.setTag(null);
        this.intervalCount.setTag(null);
        this.intervalCountLabel.setTag(null);
        this.intervalDuration.setTag(null);
        this.intervalDurationLabel.setTag(null);
        this.intervalDurationUnit.setTag(null);
        this.intervalToggle.setTag(null);
        // The note view in slot 17 is bound but is not a field of the superclass, so this class
        // keeps it in its own field.
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.startSequenceAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 1);
        // Runs last, so that every view reference and mCallback1 already exist before the first
        // binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. Because 0x200 appears in every mask tested in
                // executeBindings, the next pass re-reads every value and also installs all
                // listeners, some of which are attached only under 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including field changes that have been recorded but not yet
        // applied to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows
        // the variable was not used. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((org.rallavio.alpharemote.ui.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.rallavio.alpharemote.ui.camera.CameraViewModel ViewModel) {
        // The field is assigned before bit 0x100 is set. Because every block in executeBindings
        // tests 0x100, the next pass re-reads all getters from the new model and moves all eight
        // registrations to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding learn that the viewModel variable itself changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 interval count, 1 interval
        // toggle, 2 uiState flow, 3 bulb duration, 4 focus bracketing toggle, 5 bulb toggle, 6
        // focus bracketing amount, 7 interval duration. Any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntervalCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIntervalToggle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<org.rallavio.alpharemote.ui.camera.CameraViewModel.CameraUIState>) object, fieldId);
            case 3 :
                return onChangeViewModelBulbDuration((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelFocusBracketingToggle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBulbToggle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFocusBracketingAmount((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelIntervalDuration((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntervalCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIntervalCount, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends. The handler sets bit
        // 0x1 and returns true so that a rebind is scheduled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: sets bit 0x2. That bit is part of the 0x322 mask, so an interval toggle change also
     * re-evaluates the start button.
     */
    private boolean onChangeViewModelIntervalToggle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIntervalToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each new StateFlow value arrives as fieldId 0 and sets bit 0x4, which recomputes the
     * pending-trigger note and the button label.
     */
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<org.rallavio.alpharemote.ui.camera.CameraViewModel.CameraUIState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8, which makes the next pass rewrite the bulb duration text.
     */
    private boolean onChangeViewModelBulbDuration(androidx.databinding.ObservableField<java.lang.Double> ViewModelBulbDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets bit 0x10 for the focus bracketing switch, field enabling and label alpha.
     */
    private boolean onChangeViewModelFocusBracketingToggle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFocusBracketingToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20, which covers the bulb group and also the start button, since 0x20 is
     * included in 0x322.
     */
    private boolean onChangeViewModelBulbToggle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBulbToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets bit 0x40 for the focus bracketing amount text.
     */
    private boolean onChangeViewModelFocusBracketingAmount(androidx.databinding.ObservableField<java.lang.Double> ViewModelFocusBracketingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sets bit 0x80 for the interval duration text.
     */
    private boolean onChangeViewModelIntervalDuration(androidx.databinding.ObservableField<java.lang.Double> ViewModelIntervalDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits on mDirtyFlags and is handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelOnAdvancedControlsTextChangedAndroidTextEditable = null;
        java.lang.Integer viewModelIntervalCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIntervalToggle = null;
        java.lang.Boolean viewModelIntervalToggleGet = null;
        boolean javaLangBooleanViewModelIntervalToggleUnbox = false;
        float viewModelIntervalToggleViewAlpha = 0f;
        java.lang.String pendingTriggerCountText = null;
        int pendingTriggerCountVisibility = 0;
        java.lang.String startSequenceActionText = null;
        java.lang.Double viewModelBulbDurationGet = null;
        boolean javaLangBooleanViewModelFocusBracketingToggleUnbox = false;
        float viewModelFocusBracketingToggleViewAlpha = 0f;
        boolean javaLangBooleanViewModelBulbToggleUnbox = false;
        float viewModelBulbToggleViewAlpha = 0f;
        java.lang.Double viewModelFocusBracketingAmountGet = null;
        java.lang.Double viewModelIntervalDurationGet = null;
        boolean startSequenceActionEnabled;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200. Each block below tests its own
        // bit ORed with 0x300, so a new view model or a full invalidation re-reads every value.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                // AfterTextChangedImpl is created once and reused. setValue returns null when
                // there is no model, so no after-text callback is installed in that case.
                if (viewModel != null) {
                    // read viewModel::onAdvancedControlsTextChanged
                    viewModelOnAdvancedControlsTextChangedAndroidTextEditable = (((mAfterTextChanged == null) ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelIntervalCount = null;
                if (viewModel != null) {
                    // read viewModel.intervalCount
                    viewModelIntervalCount = viewModel.getIntervalCount();
                }
                // Registering slot 0 with the current field, or with null, moves observation to
                // the new model's field; without this, later set calls would not reach
                // onFieldChange.
                updateRegistration(0, viewModelIntervalCount);

                if (viewModelIntervalCount != null) {
                    // read viewModel.intervalCount.get()
                    viewModelIntervalCountGet = viewModelIntervalCount.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.intervalToggle
                    viewModelIntervalToggle = viewModel.getIntervalToggle();
                }
                updateRegistration(1, viewModelIntervalToggle);

                if (viewModelIntervalToggle != null) {
                    // read viewModel.intervalToggle.get()
                    viewModelIntervalToggleGet = viewModelIntervalToggle.get();
                }

                // read viewModel.intervalToggle.get().booleanValue()
                javaLangBooleanViewModelIntervalToggleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIntervalToggleGet);
                // Bits 0x1000 and 0x2000 are set only on the local snapshot, never on mDirtyFlags.
                if(javaLangBooleanViewModelIntervalToggleUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read viewModel.intervalToggle.get().booleanValue() ? 1.0f : 0.5f
                viewModelIntervalToggleViewAlpha = (javaLangBooleanViewModelIntervalToggleUnbox) ? (1.0f) : (0.5f);
            }
            // Walks viewModel.uiState to its value and then to serviceState. Any null link leaves
            // pendingTriggerCount at 0 and countdown null, which gives the start label and a
            // hidden note.
            if ((dirtyFlags & 0x304L) != 0) {
                kotlinx.coroutines.flow.StateFlow<org.rallavio.alpharemote.ui.camera.CameraViewModel.CameraUIState> viewModelUiState = null;
                org.rallavio.alpharemote.ui.camera.CameraViewModel.CameraUIState viewModelUiStateGetValue = null;
                org.rallavio.alpharemote.service.ServiceRunning serviceState = null;
                int pendingTriggerCount = 0;
                java.lang.Long countdown = null;

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Tracks the StateFlow in slot 2 so that new emissions reach
                // onChangeViewModelUiState.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUiState);

                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }

                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.getValue().serviceState
                    serviceState = viewModelUiStateGetValue.getServiceState();
                }

                if (serviceState != null) {
                    // read viewModel.uiState.getValue().serviceState.pendingTriggerCount
                    pendingTriggerCount = serviceState.getPendingTriggerCount();
                    // read viewModel.uiState.getValue().serviceState.countdown
                    countdown = serviceState.getCountdown();
                }

                // read viewModel.uiState.getValue().serviceState.pendingTriggerCount > 0
                boolean pendingTriggerCountGreaterThan0 = (pendingTriggerCount) > (0);
                // Example: pendingTriggerCount 3 formats the string with 3 and makes the note
                // VISIBLE; with 0 the text is still formatted, but the note becomes GONE.
                pendingTriggerCountText = this.mboundView17.getResources().getString(R.string.camera_advanced_pending_triggers, pendingTriggerCount);
                // read viewModel.uiState.getValue().serviceState.countdown == null
                boolean countdownNull = (countdown) == (null);
                if(pendingTriggerCountGreaterThan0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // Any non-null countdown, whatever its value, switches the button label to the
                // abort string.
                if(countdownNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read viewModel.uiState.getValue().serviceState.pendingTriggerCount > 0 ? View.VISIBLE : View.GONE
                pendingTriggerCountVisibility = (pendingTriggerCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.uiState.getValue().serviceState.countdown == null ? (@string/camera_advanced_start) : (@string/camera_advanced_abort)
                startSequenceActionText = this.startSequenceAction.getResources().getString((countdownNull) ? (R.string.camera_advanced_start) : (R.string.camera_advanced_abort));
            }
            // Re-reads bulbDuration and re-registers slot 3 only when bit 0x8 is set or the model
            // was replaced or invalidated.
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.Double> viewModelBulbDuration = null;
                if (viewModel != null) {
                    // read viewModel.bulbDuration
                    viewModelBulbDuration = viewModel.getBulbDuration();
                }
                updateRegistration(3, viewModelBulbDuration);

                if (viewModelBulbDuration != null) {
                    // read viewModel.bulbDuration.get()
                    viewModelBulbDurationGet = viewModelBulbDuration.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelFocusBracketingToggle = null;
                if (viewModel != null) {
                    // read viewModel.focusBracketingToggle
                    viewModelFocusBracketingToggle = viewModel.getFocusBracketingToggle();
                }
                // The null check inside safeUnbox's argument makes a missing field read as false,
                // so the group then shows as disabled.
                updateRegistration(4, viewModelFocusBracketingToggle);

                // read viewModel.focusBracketingToggle.get().booleanValue()
                javaLangBooleanViewModelFocusBracketingToggleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFocusBracketingToggle != null ? viewModelFocusBracketingToggle.get() : null);
                if(javaLangBooleanViewModelFocusBracketingToggleUnbox) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // read viewModel.focusBracketingToggle.get().booleanValue() ? 1.0f : 0.5f
                viewModelFocusBracketingToggleViewAlpha = (javaLangBooleanViewModelFocusBracketingToggleUnbox) ? (1.0f) : (0.5f);
            }
            // The 0x322 mask includes the interval toggle bit 0x2 because the start button depends
            // on both switches. As a result, the bulb toggle is re-read even when only the
            // interval toggle changed.
            if ((dirtyFlags & 0x322L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelBulbToggle = null;
                if (viewModel != null) {
                    // read viewModel.bulbToggle
                    viewModelBulbToggle = viewModel.getBulbToggle();
                }
                updateRegistration(5, viewModelBulbToggle);

                // read viewModel.bulbToggle.get().booleanValue()
                javaLangBooleanViewModelBulbToggleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBulbToggle != null ? viewModelBulbToggle.get() : null);
                // Markers 0x4000/0x8000 and the alpha apply only when the bulb toggle itself, or
                // the model, changed. Markers 0x40000/0x80000 are set whenever the start button
                // has to be re-evaluated.
                if((dirtyFlags & 0x320L) != 0) {
                    if(javaLangBooleanViewModelBulbToggleUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x322L) != 0) {
                    if(javaLangBooleanViewModelBulbToggleUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Alpha is 1.0 when the switch is on and 0.5 when it is off, so the labels of an
                // inactive group look faded.
                if((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.bulbToggle.get().booleanValue() ? 1.0f : 0.5f
                    viewModelBulbToggleViewAlpha = (javaLangBooleanViewModelBulbToggleUnbox) ? (1.0f) : (0.5f);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.Double> viewModelFocusBracketingAmount = null;
                if (viewModel != null) {
                    // read viewModel.focusBracketingAmount
                    viewModelFocusBracketingAmount = viewModel.getFocusBracketingAmount();
                }
                updateRegistration(6, viewModelFocusBracketingAmount);

                if (viewModelFocusBracketingAmount != null) {
                    // read viewModel.focusBracketingAmount.get()
                    viewModelFocusBracketingAmountGet = viewModelFocusBracketingAmount.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.Double> viewModelIntervalDuration = null;
                if (viewModel != null) {
                    // read viewModel.intervalDuration
                    viewModelIntervalDuration = viewModel.getIntervalDuration();
                }
                updateRegistration(7, viewModelIntervalDuration);

                if (viewModelIntervalDuration != null) {
                    // read viewModel.intervalDuration.get()
                    viewModelIntervalDurationGet = viewModelIntervalDuration.get();
                }
            }
        }
        // without bulb mode the start action depends on the interval toggle
        if ((dirtyFlags & 0x40000L) != 0) {
            // Reached only when bulb mode is off (marker 0x40000). The interval toggle is read
            // here because the 0x302 block may have been skipped when only the bulb toggle
            // changed, which would leave the interval value at its default of false.
            if (viewModel != null) {
                // read viewModel.intervalToggle
                viewModelIntervalToggle = viewModel.getIntervalToggle();
            }
            updateRegistration(1, viewModelIntervalToggle);

            // read viewModel.intervalToggle.get().booleanValue()
            javaLangBooleanViewModelIntervalToggleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIntervalToggle != null ? viewModelIntervalToggle.get() : null);
            if((dirtyFlags & 0x302L) != 0) {
                if(javaLangBooleanViewModelIntervalToggleUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: bulb off and interval on gives true; bulb on gives true without the interval
        // value, because || short-circuits. When 0x322 is clear, the false assigned below is never
        // applied, because the button update uses the same mask.
        if ((dirtyFlags & 0x322L) != 0) {
            // read viewModel.bulbToggle.get().booleanValue() || viewModel.intervalToggle.get().booleanValue()
            startSequenceActionEnabled = (javaLangBooleanViewModelBulbToggleUnbox) || (javaLangBooleanViewModelIntervalToggleUnbox);
        }
        else {
            startSequenceActionEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // Runs when bulbDuration or the model changed. Typing in this field sets bit 0x8
            // through the inverse listener, so the parsed value comes back here through
            // setTextFromDouble.
            org.rallavio.alpharemote.ui.BindingAdaptersKt.setTextFromDouble(this.bulbDuration, viewModelBulbDurationGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // When the bulb switch is off, the field is disabled and its label, unit and note fade
            // to 0.5.
            this.bulbDuration.setEnabled(javaLangBooleanViewModelBulbToggleUnbox);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bulbToggle, javaLangBooleanViewModelBulbToggleUnbox);
            // View.setAlpha exists only from API 11, hence the check around the alpha calls.
            if(getBuildSdkInt() >= 11) {

                this.bulbDurationLabel.setAlpha(viewModelBulbToggleViewAlpha);
                this.bulbDurationUnit.setAlpha(viewModelBulbToggleViewAlpha);
                this.bulbNote.setAlpha(viewModelBulbToggleViewAlpha);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Watchers are reinstalled only when the model changes or everything is invalidated.
            // Each of the four EditTexts gets the same after-text callback plus its own inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bulbDuration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnAdvancedControlsTextChangedAndroidTextEditable, bulbDurationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.focusBracketingAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnAdvancedControlsTextChangedAndroidTextEditable, focusBracketingAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.intervalCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnAdvancedControlsTextChangedAndroidTextEditable, intervalCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.intervalDuration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnAdvancedControlsTextChangedAndroidTextEditable, intervalDurationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // These listeners read mViewModel when they fire and do not hold a model, so they are
            // attached only on full invalidation (0x200).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bulbToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, bulbToggleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.focusBracketingToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, focusBracketingToggleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.intervalToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, intervalToggleandroidCheckedAttrChanged);
            // mCallback1 routes clicks to _internalCallbackOnClick.
            this.startSequenceAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            org.rallavio.alpharemote.ui.BindingAdaptersKt.setTextFromDouble(this.focusBracketingAmount, viewModelFocusBracketingAmountGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Same enable-and-fade treatment as the bulb group, driven by the focus bracketing
            // switch.
            this.focusBracketingAmount.setEnabled(javaLangBooleanViewModelFocusBracketingToggleUnbox);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusBracketingToggle, javaLangBooleanViewModelFocusBracketingToggleUnbox);
            if(getBuildSdkInt() >= 11) {

                this.focusBracketingAmountLabel.setAlpha(viewModelFocusBracketingToggleViewAlpha);
                this.focusBracketingAmountUnit.setAlpha(viewModelFocusBracketingToggleViewAlpha);
                this.focusBracketingNote.setAlpha(viewModelFocusBracketingToggleViewAlpha);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The interval count uses the integer setter, matching the getIntFromText parse in its
            // inverse listener.
            org.rallavio.alpharemote.ui.BindingAdaptersKt.setTextFromInteger(this.intervalCount, viewModelIntervalCountGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A single interval switch enables both interval fields together.
            this.intervalCount.setEnabled(javaLangBooleanViewModelIntervalToggleUnbox);
            this.intervalDuration.setEnabled(javaLangBooleanViewModelIntervalToggleUnbox);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.intervalToggle, javaLangBooleanViewModelIntervalToggleUnbox);
            if(getBuildSdkInt() >= 11) {

                this.intervalCountLabel.setAlpha(viewModelIntervalToggleViewAlpha);
                this.intervalDurationLabel.setAlpha(viewModelIntervalToggleViewAlpha);
                this.intervalDurationUnit.setAlpha(viewModelIntervalToggleViewAlpha);
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {

            org.rallavio.alpharemote.ui.BindingAdaptersKt.setTextFromDouble(this.intervalDuration, viewModelIntervalDurationGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Note text, note visibility and button label all come from the uiState block, so they
            // always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, pendingTriggerCountText);
            this.mboundView17.setVisibility(pendingTriggerCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startSequenceAction, startSequenceActionText);
        }
        if ((dirtyFlags & 0x322L) != 0) {

            // Applied whenever either switch or the model changed, using the value computed from
            // both switches.
            this.startSequenceAction.setEnabled(startSequenceActionEnabled);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Start advanced sequence

        // viewModel
        org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;


        // sourceId is not checked; mCallback1, with id 1, is the only callback created. The same
        // call is made whether the button reads start or abort, and with no model a click does
        // nothing.
        if (viewModel != null) {


            viewModel.startAdvancedSequence();
        }
    }
    /**
     * Adapts TextViewBindingAdapter.AfterTextChanged to viewModel.onAdvancedControlsTextChanged,
     * so edits in all four EditTexts are reported to that one view-model method.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private org.rallavio.alpharemote.ui.camera.CameraViewModel value;
        public AfterTextChangedImpl setValue(org.rallavio.alpharemote.ui.camera.CameraViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings pass no callback, so this
            // instance is installed only while it holds a model.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Relies on value being non-null, which holds because the instance is only installed
            // after setValue received a model.
            this.value.onAdvancedControlsTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
