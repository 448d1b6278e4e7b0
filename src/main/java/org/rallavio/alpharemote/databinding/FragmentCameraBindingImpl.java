/*
 * Binds the fragment_camera layout to the uiState StateFlow of a CameraViewModel. The connection
 * state chooses between the controls and a disconnect message; the service state drives a
 * countdown label and timer; the camera state drives the name, the icon alphas and the recording
 * time. The constructor maps fifteen slots, including two included layouts, then calls
 * invalidateAll. A new view model or a flow emission sets a dirty bit, and executeBindings
 * re-reads uiState.value and then runs both included bindings. Two buttons send clicks to the view
 * model.
 */
package org.rallavio.alpharemote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.rallavio.alpharemote.BR;
import org.rallavio.alpharemote.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding implements org.rallavio.alpharemote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. Root slot 0 includes advanced_controls_drawer at index 13. Slot 3, the
        // inset ConstraintLayout, includes the default buttons layout at index 12.
        // constraintLayout has only an id and sits at index 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"advanced_controls_drawer"},
            new int[] {13},
            new int[] {R.layout.advanced_controls_drawer});
        sIncludes.setIncludes(3, 
            new String[] {"fragment_camera_include_default_buttons"},
            new int[] {12},
            new int[] {R.layout.fragment_camera_include_default_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fifteen entries: 0 to 11 are views, 12 and 13 the two include
        // bindings, and 14 the layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is advancedControls, 1 is defaultRemote and 2 is the uiState flow,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (org.rallavio.alpharemote.databinding.AdvancedControlsDrawerBinding) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (org.rallavio.alpharemote.databinding.FragmentCameraIncludeDefaultButtonsBinding) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Chronometer) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        // Registers the included binding as contained by this one before any rebind is requested.
        setContainedBinding(this.advancedControls);
        this.cameraCoordinator.setTag(null);
        this.constraintLayoutInset.setTag(null);
        setContainedBinding(this.defaultRemote);
        this.disconnectMsg.setTag(null);
        // Buttons 2 and 4 have no public field; this class keeps them only to set their visibility
        // and click listeners.
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.statusAction.setTag(null);
        this.statusCountdown.setTag(null);
        this.statusFocus.setTag(null);
        this.statusName.setTag(null);
        this.statusRecording.setTag(null);
        this.statusRecordingTime.setTag(null);
        this.statusShutter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 1);
        mCallback2 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x1c mask and the 0x10 mask, so the next pass
                // recomputes every value derived from the view model and reinstalls the listeners,
                // even when no view model is set.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated separately, because this binding's passes run them
        // but never set their bits.
        defaultRemote.invalidateAll();
        advancedControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding
        // has no dirty bits of its own.
        if (defaultRemote.hasPendingBindings()) {
            return true;
        }
        if (advancedControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only id accepted here. Anything else returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object that is not a CameraViewModel; null
            // is accepted.
            setViewModel((org.rallavio.alpharemote.ui.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.rallavio.alpharemote.ui.camera.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside the 0x1c mask, so a new view model, or null, makes the next pass
            // re-read its uiState.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both included bindings work with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.defaultRemote.setLifecycleOwner(lifecycleOwner);
        this.advancedControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 and 1 are the included bindings and 2 is
        // the flow registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdvancedControls((org.rallavio.alpharemote.databinding.AdvancedControlsDrawerBinding) object, fieldId);
            case 1 :
                return onChangeDefaultRemote((org.rallavio.alpharemote.databinding.FragmentCameraIncludeDefaultButtonsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<org.rallavio.alpharemote.ui.camera.CameraViewModel.CameraUIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvancedControls(org.rallavio.alpharemote.databinding.AdvancedControlsDrawerBinding AdvancedControls, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultRemote(org.rallavio.alpharemote.databinding.FragmentCameraIncludeDefaultButtonsBinding DefaultRemote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<org.rallavio.alpharemote.ui.camera.CameraViewModel.CameraUIState> ViewModelUiState, int fieldId) {
        // An emission sets 0x4, which lies inside the 0x1c mask, so the next pass re-reads
        // uiState.value and updates every view that depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set while the views are
            // being written remain in mDirtyFlags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<org.rallavio.alpharemote.ui.camera.CameraViewModel.CameraUIState> viewModelUiState = null;
        org.rallavio.alpharemote.ui.camera.CameraViewModel.CameraUIState viewModelUiStateValue = null;
        boolean viewModelUiStateConnected = false;
        org.rallavio.alpharemote.service.ServiceRunning viewModelUiStateServiceState = null;
        org.rallavio.alpharemote.camera.CameraStateReady viewModelUiStateCameraState = null;
        java.lang.String viewModelUiStateServiceStateCountdownLabel = null;
        java.lang.Long viewModelUiStateServiceStateCountdown = null;
        org.rallavio.alpharemote.camera.ReportedBoolean viewModelUiStateCameraStateShutter = null;
        org.rallavio.alpharemote.camera.ReportedBoolean viewModelUiStateCameraStateFocus = null;
        org.rallavio.alpharemote.camera.ReportedBoolean viewModelUiStateCameraStateRecording = null;
        java.lang.String viewModelUiStateCameraStateName = null;
        boolean viewModelUiStateServiceStateCountdownLabelIsNull = false;
        boolean viewModelUiStateServiceStateCountdownIsNull = false;
        boolean viewModelUiStateCameraStateNameIsNull = false;
        boolean viewModelUiStateCameraStateShutterState = false;
        boolean viewModelUiStateCameraStateFocusState = false;
        boolean viewModelUiStateCameraStateRecordingState = false;
        int viewModelUiStateConnectedViewGoneViewVisible = 0;
        int viewModelUiStateConnectedViewVisibleViewGone = 0;
        int viewModelUiStateServiceStateCountdownLabelIsNullViewVisibleViewInvisible = 0;
        int viewModelUiStateServiceStateCountdownLabelIsNullViewInvisibleViewVisible = 0;
        int viewModelUiStateServiceStateCountdownIsNullViewInvisibleViewVisible = 0;
        int viewModelUiStateCameraStateRecordingStateViewVisibleViewInvisible = 0;
        float viewModelUiStateCameraStateShutterState1f0_5f = 0;
        float viewModelUiStateCameraStateFocusState1f0_5f = 0;
        float viewModelUiStateCameraStateRecordingState1f0_5f = 0;
        java.lang.String viewModelUiStateCameraStateNameIsNullUnknownNameViewModelUiStateCameraStateName = null;

        // 0x1c combines uiState (0x4), viewModel (0x8) and the invalidateAll bit (0x10); when only
        // 0x1 or 0x2 is set, this whole block and the view writes below are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // Runs even when viewModelUiState is null, so switching view models updates the flow
            // watched as local field 2, and later emissions arrive through
            // onChangeViewModelUiState.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUiState);


            if (viewModelUiState != null) {
                // read viewModel.uiState.value
                viewModelUiStateValue = viewModelUiState.getValue();
            }

            // A null value leaves connected false and both states null, which the steps below turn
            // into the disconnected layout with default text.
            if (viewModelUiStateValue != null) {
                // read viewModel.uiState.value.connected
                viewModelUiStateConnected = viewModelUiStateValue.getConnected();
                // read viewModel.uiState.value.serviceState
                viewModelUiStateServiceState = viewModelUiStateValue.getServiceState();
                // read viewModel.uiState.value.cameraState
                viewModelUiStateCameraState = viewModelUiStateValue.getCameraState();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelUiStateConnected) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewModel.uiState.value.connected ? View.GONE : View.VISIBLE
                viewModelUiStateConnectedViewGoneViewVisible = ((viewModelUiStateConnected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.uiState.value.connected ? View.VISIBLE : View.GONE
                viewModelUiStateConnectedViewVisibleViewGone = ((viewModelUiStateConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                // The label and the countdown are read separately, so a label without a countdown
                // shows statusAction but leaves statusCountdown INVISIBLE.
                if (viewModelUiStateServiceState != null) {
                    // read viewModel.uiState.value.serviceState.countdownLabel
                    viewModelUiStateServiceStateCountdownLabel = viewModelUiStateServiceState.getCountdownLabel();
                    // read viewModel.uiState.value.serviceState.countdown
                    viewModelUiStateServiceStateCountdown = viewModelUiStateServiceState.getCountdown();
                }

                // With no camera state, the name and all three ReportedBoolean values stay null,
                // so each icon state reads false.
                if (viewModelUiStateCameraState != null) {
                    // read viewModel.uiState.value.cameraState.shutter
                    viewModelUiStateCameraStateShutter = viewModelUiStateCameraState.getShutter();
                    // read viewModel.uiState.value.cameraState.focus
                    viewModelUiStateCameraStateFocus = viewModelUiStateCameraState.getFocus();
                    // read viewModel.uiState.value.cameraState.name
                    viewModelUiStateCameraStateName = viewModelUiStateCameraState.getName();
                    // read viewModel.uiState.value.cameraState.recording
                    viewModelUiStateCameraStateRecording = viewModelUiStateCameraState.getRecording();
                }


                // read viewModel.uiState.value.serviceState.countdownLabel == null
                viewModelUiStateServiceStateCountdownLabelIsNull = (viewModelUiStateServiceStateCountdownLabel) == (null);
                // read viewModel.uiState.value.serviceState.countdown == null
                viewModelUiStateServiceStateCountdownIsNull = (viewModelUiStateServiceStateCountdown) == (null);
                // read viewModel.uiState.value.cameraState.name == null
                viewModelUiStateCameraStateNameIsNull = (viewModelUiStateCameraStateName) == (null);

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelUiStateServiceStateCountdownLabelIsNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelUiStateServiceStateCountdownIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelUiStateCameraStateNameIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                if (viewModelUiStateCameraStateShutter != null) {
                    // read viewModel.uiState.value.cameraState.shutter.state
                    viewModelUiStateCameraStateShutterState = viewModelUiStateCameraStateShutter.getState();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelUiStateCameraStateShutterState) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if (viewModelUiStateCameraStateFocus != null) {
                    // read viewModel.uiState.value.cameraState.focus.state
                    viewModelUiStateCameraStateFocusState = viewModelUiStateCameraStateFocus.getState();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelUiStateCameraStateFocusState) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if (viewModelUiStateCameraStateRecording != null) {
                    // read viewModel.uiState.value.cameraState.recording.state
                    viewModelUiStateCameraStateRecordingState = viewModelUiStateCameraStateRecording.getState();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelUiStateCameraStateRecordingState) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.uiState.value.serviceState.countdownLabel == null ? View.VISIBLE : View.INVISIBLE
                viewModelUiStateServiceStateCountdownLabelIsNullViewVisibleViewInvisible = ((viewModelUiStateServiceStateCountdownLabelIsNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.uiState.value.serviceState.countdownLabel == null ? View.INVISIBLE : View.VISIBLE
                viewModelUiStateServiceStateCountdownLabelIsNullViewInvisibleViewVisible = ((viewModelUiStateServiceStateCountdownLabelIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.uiState.value.serviceState.countdown == null ? View.INVISIBLE : View.VISIBLE
                viewModelUiStateServiceStateCountdownIsNullViewInvisibleViewVisible = ((viewModelUiStateServiceStateCountdownIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));



                // An active icon is drawn fully opaque and an inactive one at half alpha. Example:
                // shutter state true gives 1.0f; a null shutter or state false gives 0.5f.
                if (viewModelUiStateCameraStateShutterState) {
                    // read 1.0f
                    viewModelUiStateCameraStateShutterState1f0_5f = 1.0f;
                } else {
                    // read 0.5f
                    viewModelUiStateCameraStateShutterState1f0_5f = 0.5f;
                }
                if (viewModelUiStateCameraStateFocusState) {
                    // read 1.0f
                    viewModelUiStateCameraStateFocusState1f0_5f = 1.0f;
                } else {
                    // read 0.5f
                    viewModelUiStateCameraStateFocusState1f0_5f = 0.5f;
                }
                // The recording state also sets statusRecordingTime to VISIBLE when true and
                // INVISIBLE when false.
                if (viewModelUiStateCameraStateRecordingState) {
                    // read 1.0f
                    viewModelUiStateCameraStateRecordingState1f0_5f = 1.0f;
                } else {
                    // read 0.5f
                    viewModelUiStateCameraStateRecordingState1f0_5f = 0.5f;
                }




                // read viewModel.uiState.value.cameraState.recording.state ? View.VISIBLE : View.INVISIBLE
                viewModelUiStateCameraStateRecordingStateViewVisibleViewInvisible = ((viewModelUiStateCameraStateRecordingState) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // A null camera name is replaced by the settings_camera_unknown_name string, so statusName
        // is never given null text.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelUiStateCameraStateNameIsNull) {

                    // read @string/settings_camera_unknown_name
                    viewModelUiStateCameraStateNameIsNullUnknownNameViewModelUiStateCameraStateName = statusName.getResources().getString(R.string.settings_camera_unknown_name);
                } else {
                    // read viewModel.uiState.value.cameraState.name
                    viewModelUiStateCameraStateNameIsNullUnknownNameViewModelUiStateCameraStateName = viewModelUiStateCameraStateName;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When connected, the advanced drawer and the inset show and the disconnect message
            // and button 2 are hidden; when disconnected, the reverse. GONE is used here, so the
            // hidden views give up their space.
            this.advancedControls.getRoot().setVisibility(viewModelUiStateConnectedViewVisibleViewGone);
            this.constraintLayoutInset.setVisibility(viewModelUiStateConnectedViewVisibleViewGone);
            this.disconnectMsg.setVisibility(viewModelUiStateConnectedViewGoneViewVisible);
            this.mboundView2.setVisibility(viewModelUiStateConnectedViewGoneViewVisible);
            // Button 4 and statusAction swap places. With a null countdown label the button is
            // VISIBLE and statusAction is INVISIBLE; with a label such as "3" the label shows and
            // the button is hidden. INVISIBLE keeps their space.
            this.mboundView4.setVisibility(viewModelUiStateServiceStateCountdownLabelIsNullViewVisibleViewInvisible);
            this.statusAction.setVisibility(viewModelUiStateServiceStateCountdownLabelIsNullViewInvisibleViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusAction, viewModelUiStateServiceStateCountdownLabel);
            // The countdown Chronometer only gets its visibility in this pass; its time is not set
            // here.
            this.statusCountdown.setVisibility(viewModelUiStateServiceStateCountdownIsNullViewInvisibleViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusName, viewModelUiStateCameraStateNameIsNullUnknownNameViewModelUiStateCameraStateName);
            this.statusRecordingTime.setVisibility(viewModelUiStateCameraStateRecordingStateViewVisibleViewInvisible);
            // View.setAlpha exists from API 11, so the alpha values are applied only on builds at
            // or above that level.
            if(getBuildSdkInt() >= 11) {
                this.statusFocus.setAlpha(viewModelUiStateCameraStateFocusState1f0_5f);
                this.statusRecording.setAlpha(viewModelUiStateCameraStateRecordingState1f0_5f);
                this.statusShutter.setAlpha(viewModelUiStateCameraStateShutterState1f0_5f);
            }
        }
        // Listeners are installed only on a pass with 0x10 set. They dispatch by id, so a change
        // of view model needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // The included bindings run last on every pass, whether or not any of this binding's own
        // bits were set.
        executeBindingsOn(defaultRemote);
        executeBindingsOn(advancedControls);
    }
    /**
     * Id 1 belongs to button 2, shown while disconnected; id 2 belongs to button 4, shown while no
     * countdown label is set. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
                // A click made while no view model is set is ignored.
                if (viewModel != null) {


                    viewModel.gotoDeviceSettings();
                }
                break;
            }
            case 2: {
                org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
                if (viewModel != null) {


                    viewModel.helpRemote();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advancedControls
        flag 1 (0x2L): defaultRemote
        flag 2 (0x4L): viewModel.uiState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
