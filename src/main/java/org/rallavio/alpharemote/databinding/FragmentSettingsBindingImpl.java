/*
 * Keeps the settings screen's views in step with a SettingsViewModel and a SettingsFragment, and
 * sends taps, seek bar moves and switch toggles back to them. Setters and flow-change callbacks
 * mark bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and rewrites only the views whose inputs changed. Three view-model flows (broadcast
 * control, button scale index and UI state) are observed under local ids 0, 1 and 2, and
 * onFieldChange maps each id back to its dirty bit. Clicks reach _internalCallbackOnClick through
 * numbered callbacks, and two small listener classes forward seek bar and switch events to the
 * view model.
 */
package org.rallavio.alpharemote.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.rallavio.alpharemote.BR;
import org.rallavio.alpharemote.R;
import org.rallavio.alpharemote.ui.settings.SettingsViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 broadcast control flow changed, 0x2 button scale index changed,
 * 0x4 UI state changed, 0x8 fragment set, 0x10 view model set, 0x20 full refresh. Bits above 0x20
 * are only ever set on the local copy inside executeBindings, where they record which branch of a
 * derived condition was taken.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements org.rallavio.alpharemote.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; they take slots 25 to 29 of the bindings
        // array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 25);
        sViewsWithIds.put(R.id.custom_buttons_label, 26);
        sViewsWithIds.put(R.id.custom_buttons_list, 27);
        sViewsWithIds.put(R.id.button_size_label, 28);
        sViewsWithIds.put(R.id.broadcast_control_label, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.Button mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.SeekBar mboundView21;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView23;
    @NonNull
    private final android.widget.Button mboundView24;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variable callbacks
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each callback carries a fixed source id, equal to the number in its field name, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelSetBroadcastControlAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Cached listener instances are reused across rebinds; setValue points them at the current
     * view model instead of allocating new ones on each pass.
     */
    private OnProgressChangedImpl mViewModelSetButtonScaleAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, covering slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three flows observed under local ids 0 to 2. The views in slots 18,
        // 20, 22 and 25 to 29 go to the superclass, whose fields such as addCustomButton this
        // class then uses.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clearing the tags removes the markers that mapBindings used to locate the bound views.
        this.addCustomButton.setTag(null);
        this.buttonScaleLarger.setTag(null);
        this.buttonScaleSmaller.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.SeekBar) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.SwitchCompat) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so that the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 10);
        mCallback5 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 5);
        mCallback1 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 1);
        mCallback8 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 8);
        mCallback4 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 4);
        mCallback7 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 7);
        mCallback3 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 3);
        mCallback9 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 9);
        mCallback6 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 6);
        mCallback2 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask that executeBindings
                // tests includes 0x20. That bit alone therefore refreshes all views and reattaches
                // all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x8 from setFragment, which executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than fragment and viewModel, telling the caller that the
        // variable does not belong to this layout.
        if (BR.fragment == variableId) {
            setFragment((org.rallavio.alpharemote.ui.settings.SettingsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((org.rallavio.alpharemote.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable org.rallavio.alpharemote.ui.settings.SettingsFragment Fragment) {
        // The fragment is read only when the link button (callback 10) is clicked, so bit 0x8
        // triggers a rebind pass but changes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.rallavio.alpharemote.ui.settings.SettingsViewModel ViewModel) {
        // Bit 0x10 appears in every view-model mask. A new view model therefore re-reads all three
        // flows, re-registers their observers and reattaches the seek bar and switch listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0 is
        // broadcast control, 1 is the button scale index and 2 is the UI state. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBroadcastControl((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonScaleIndex((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<org.rallavio.alpharemote.ui.settings.SettingsViewModel.SettingsUIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBroadcastControl(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelBroadcastControl, int fieldId) {
        // Only fieldId 0 is handled here; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonScaleIndex(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelButtonScaleIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<org.rallavio.alpharemote.ui.settings.SettingsViewModel.SettingsUIState> ViewModelUiState, int fieldId) {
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
        // Copying and clearing under the lock means a flow change that arrives mid-bind sets its
        // bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass works with the same view model.
        org.rallavio.alpharemote.ui.settings.SettingsViewModel viewModel = mViewModel;
        int viewModelButtonScaleStepsSizeInt1 = 0;
        boolean viewModelBroadcastControlValue = false;
        int viewModelButtonScaleIndexValue = 0;
        OnCheckedChangeListenerImpl viewModelSetBroadcastControlListener = null;
        OnProgressChangedImpl viewModelSetButtonScaleListener = null;
        StateFlow<SettingsViewModel.SettingsUIState> viewModelUiState = null;
        SettingsViewModel.SettingsUIState viewModelUiStateValue = null;
        String cameraName = null;
        String cameraErrorText = null;
        boolean bluetoothEnabled = false;
        boolean cameraNameNull = false;
        boolean cameraAssociated = false;
        int locationServiceVisibility = 0;
        int cameraErrorVisibility = 0;
        int connectedVisibility = 0;
        int notBondedVisibility = 0;
        int notAssociatedVisibility = 0;
        int remoteDisabledVisibility = 0;
        int associatedVisibility = 0;
        int offlineVisibility = 0;
        int bluetoothDisabledVisibility = 0;
        int bleScanningDisabledVisibility = 0;

        // 0x37 covers every source bit except 0x8, so this block is skipped when only the fragment
        // changed; no computed value depends on the fragment.
        if ((dirtyFlags & 0x37L) != 0) {
            // The listeners and the scale step list depend only on which view model is bound, so
            // they are rebuilt on 0x10 or 0x20 and not on flow changes.
            if ((dirtyFlags & 0x30L) != 0) {
                List<Float> viewModelButtonScaleSteps = null;
                if (viewModel != null) {
                    // Created lazily on the first bind that has a view model, and reused after
                    // that.
                    if (mViewModelSetBroadcastControlAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mViewModelSetBroadcastControlAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    viewModelSetBroadcastControlListener = mViewModelSetBroadcastControlAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
                    if (mViewModelSetButtonScaleAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) {
                        mViewModelSetButtonScaleAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl();
                    }
                    viewModelSetButtonScaleListener = mViewModelSetButtonScaleAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(viewModel);
                    viewModelButtonScaleSteps = viewModel.getButtonScaleSteps();
                }
                // the seek bar runs from 0 to the last index of the scale steps
                viewModelButtonScaleStepsSizeInt1 = (viewModelButtonScaleSteps != null ? viewModelButtonScaleSteps.size() : 0) - 1;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                MutableStateFlow<Boolean> viewModelBroadcastControl = null;
                if (viewModel != null) {
                    viewModelBroadcastControl = viewModel.getBroadcastControl();
                }
                // Re-registering ties slot 0 to the current view model's flow, with null passed
                // when no view model is bound.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBroadcastControl);
                // safeUnbox turns a null value or a missing flow into false, which leaves the
                // switch unchecked.
                viewModelBroadcastControlValue = ViewDataBinding.safeUnbox(viewModelBroadcastControl != null ? viewModelBroadcastControl.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableStateFlow<Integer> viewModelButtonScaleIndex = null;
                if (viewModel != null) {
                    viewModelButtonScaleIndex = viewModel.getButtonScaleIndex();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelButtonScaleIndex);
                // Likewise, a missing index unboxes to 0, which puts the seek bar at its first
                // step.
                viewModelButtonScaleIndexValue = ViewDataBinding.safeUnbox(viewModelButtonScaleIndex != null ? viewModelButtonScaleIndex.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelUiState = viewModel.getUiState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUiState);
                if (viewModelUiState != null) {
                    viewModelUiStateValue = viewModelUiState.getValue();
                }
                boolean locationServiceEnabled = false;
                String cameraError = null;
                boolean bleScanningEnabled = false;
                SettingsViewModel.SettingsUICameraState cameraState = null;
                // With no UI state, every field keeps its default: booleans are false, and strings
                // and cameraState are null. A null cameraState makes every equality test below
                // false but makes cameraAssociated true, so the associated views become visible.
                if (viewModelUiStateValue != null) {
                    locationServiceEnabled = viewModelUiStateValue.getLocationServiceEnabled();
                    cameraName = viewModelUiStateValue.getCameraName();
                    cameraError = viewModelUiStateValue.getCameraError();
                    bleScanningEnabled = viewModelUiStateValue.getBleScanningEnabled();
                    bluetoothEnabled = viewModelUiStateValue.getBluetoothEnabled();
                    cameraState = viewModelUiStateValue.getCameraState();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // These high bits only record which branch was taken. Of them, only the bits
                    // set from cameraAssociated and from the notification result are tested later
                    // in this method.
                    dirtyFlags |= locationServiceEnabled ? 0x20000000000L : 0x10000000000L;
                }
                // The location hint is shown while location services are off and hidden while they
                // are on.
                locationServiceVisibility = locationServiceEnabled ? View.GONE : View.VISIBLE;
                cameraNameNull = cameraName == null;
                // The error text is formatted even when cameraError is null; in that case the
                // error view's visibility, set below, hides it.
                cameraErrorText = mboundView11.getResources().getString(R.string.settings_camera_error, cameraError);
                boolean cameraErrorNotNull = cameraError != null;
                boolean cameraStateConnected = cameraState == SettingsViewModel.SettingsUICameraState.CONNECTED;
                boolean cameraStateNotBonded = cameraState == SettingsViewModel.SettingsUICameraState.NOT_BONDED;
                boolean cameraStateNotAssociated = cameraState == SettingsViewModel.SettingsUICameraState.NOT_ASSOCIATED;
                boolean cameraStateRemoteDisabled = cameraState == SettingsViewModel.SettingsUICameraState.REMOTE_DISABLED;
                cameraAssociated = cameraState != SettingsViewModel.SettingsUICameraState.NOT_ASSOCIATED;
                boolean cameraStateOffline = cameraState == SettingsViewModel.SettingsUICameraState.OFFLINE;
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= cameraNameNull ? 0x20080L : 0x10040L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= cameraErrorNotNull ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= !bleScanningEnabled ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= !bluetoothEnabled ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= cameraStateConnected ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= cameraStateNotBonded ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= cameraStateNotAssociated ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= cameraStateRemoteDisabled ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // an associated camera needs the permission states read below
                    dirtyFlags |= cameraAssociated ? 0x800200a00L : 0x400100500L;
                }
                cameraErrorVisibility = cameraErrorNotNull ? View.VISIBLE : View.GONE;
                notBondedVisibility = cameraStateNotBonded ? View.VISIBLE : View.GONE;
                notAssociatedVisibility = cameraStateNotAssociated ? View.VISIBLE : View.GONE;
                remoteDisabledVisibility = cameraStateRemoteDisabled ? View.VISIBLE : View.GONE;
                associatedVisibility = cameraAssociated ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= cameraStateOffline ? 0x800000L : 0x400000L;
                }
                offlineVisibility = cameraStateOffline ? View.VISIBLE : View.GONE;
                connectedVisibility = cameraStateConnected ? View.VISIBLE : View.GONE;
                // The Bluetooth-off and BLE-scanning-off hints appear when the matching feature is
                // disabled.
                bluetoothDisabledVisibility = !bluetoothEnabled ? View.VISIBLE : View.GONE;
                bleScanningDisabledVisibility = !bleScanningEnabled ? View.VISIBLE : View.GONE;
            }
        }
        String cameraConnectedText = null;
        String cameraOfflineText = null;
        // This check sits outside the 0x37 block but uses the same 0x34 mask, so cameraName and
        // cameraNameNull were set just above.
        if ((dirtyFlags & 0x34L) != 0) {
            // A missing camera name falls back to the unknown-name string. For example, a
            // CONNECTED camera with a null name shows the connected text with that string in place
            // of the name.
            String offlineCameraName = cameraNameNull ? mboundView9.getResources().getString(R.string.settings_camera_unknown_name) : cameraName;
            String connectedCameraName = cameraNameNull ? mboundView10.getResources().getString(R.string.settings_camera_unknown_name) : cameraName;
            cameraOfflineText = mboundView9.getResources().getString(R.string.settings_camera_offline, offlineCameraName);
            cameraConnectedText = mboundView10.getResources().getString(R.string.settings_camera_connected, connectedCameraName);
        }
        boolean bluetoothPermissionGranted = false;
        boolean bluetoothPermissionMissing = false;
        boolean notificationPermissionMissing = false;
        // This block runs only when cameraAssociated set its bits above, so permission state is
        // read only for an associated camera; otherwise both missing flags stay false.
        if ((dirtyFlags & 0x800200800L) != 0) {
            if (viewModel != null) {
                viewModelUiState = viewModel.getUiState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUiState);
            if (viewModelUiState != null) {
                viewModelUiStateValue = viewModelUiState.getValue();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModelUiStateValue != null) {
                    bluetoothPermissionGranted = viewModelUiStateValue.getBluetoothPermissionGranted();
                }
                bluetoothPermissionMissing = !bluetoothPermissionGranted;
            }
            if ((dirtyFlags & 0x800200000L) != 0) {
                boolean notificationPermissionGranted = false;
                if (viewModelUiStateValue != null) {
                    notificationPermissionGranted = viewModelUiStateValue.getNotificationPermissionGranted();
                }
                notificationPermissionMissing = !notificationPermissionGranted;
                if ((dirtyFlags & 0x800000000L) != 0) {
                    // Records the notification result: 0x80000000 when the permission is missing
                    // and 0x40000000 when it is granted, so that the combined flag below can pick
                    // its branch.
                    dirtyFlags |= notificationPermissionMissing ? 0x80000000L : 0x40000000L;
                }
            }
        }
        int bluetoothPermissionVisibility = 0;
        int notificationPermissionVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            // permission hints only appear once a camera is associated
            boolean showBluetoothPermission = cameraAssociated ? bluetoothPermissionMissing : false;
            boolean showNotificationPermission = cameraAssociated ? notificationPermissionMissing : false;
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= showBluetoothPermission ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= showNotificationPermission ? 0x2000L : 0x1000L;
            }
            bluetoothPermissionVisibility = showBluetoothPermission ? View.VISIBLE : View.GONE;
            notificationPermissionVisibility = showNotificationPermission ? View.VISIBLE : View.GONE;
        }
        // Traced through, anyPermissionMissing ends as Bluetooth missing or notification missing
        // when a camera is associated, and false otherwise. For example, an associated camera with
        // Bluetooth granted and notifications denied gives true, and the banner at mboundView1 is
        // shown.
        boolean anyPermissionMissing = bluetoothPermissionMissing;
        // When notifications are granted, the Bluetooth permission alone decides the result.
        if ((dirtyFlags & 0x40000000L) != 0) {
            anyPermissionMissing = !(viewModelUiStateValue != null ? viewModelUiStateValue.getBluetoothPermissionGranted() : bluetoothPermissionGranted);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (notificationPermissionMissing) {
                anyPermissionMissing = true;
            }
        } else {
            // Without the associated bit, neither permission was read, so the combined flag is
            // forced to false.
            anyPermissionMissing = false;
        }
        int permissionsVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            // Repeats the association guard, so the permissions banner stays hidden while no
            // camera is associated.
            if (!cameraAssociated) {
                anyPermissionMissing = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= anyPermissionMissing ? 0x80000000000L : 0x40000000000L;
            }
            permissionsVisibility = anyPermissionMissing ? View.VISIBLE : View.GONE;
        }
        // Click listeners and the two fixed texts depend on no data, so they are set only on a
        // full refresh (0x20). The callbacks read the view model and the fragment at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addCustomButton.setOnClickListener(mCallback6);
            this.buttonScaleLarger.setOnClickListener(mCallback9);
            this.buttonScaleSmaller.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13.getResources().getString(R.string.settings_camera_not_bonded));
            TextViewBindingAdapter.setText(this.mboundView14, mboundView14.getResources().getString(R.string.settings_camera_remote_disabled));
            this.mboundView15.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView17.setOnClickListener(mCallback5);
            this.mboundView19.setOnClickListener(mCallback7);
            this.mboundView24.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        // Several views share one visibility value. For example, the pair button mboundView15
        // follows the not-associated hint, and each permission button follows its own hint.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView1.setVisibility(permissionsVisibility);
            this.mboundView10.setVisibility(connectedVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, cameraConnectedText);
            this.mboundView11.setVisibility(cameraErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, cameraErrorText);
            this.mboundView12.setVisibility(notAssociatedVisibility);
            this.mboundView13.setVisibility(notBondedVisibility);
            this.mboundView14.setVisibility(remoteDisabledVisibility);
            this.mboundView15.setVisibility(notAssociatedVisibility);
            // The pair button stays visible while Bluetooth is off, but it cannot be pressed.
            this.mboundView15.setEnabled(bluetoothEnabled);
            this.mboundView16.setVisibility(associatedVisibility);
            this.mboundView2.setVisibility(bluetoothPermissionVisibility);
            this.mboundView3.setVisibility(locationServiceVisibility);
            this.mboundView4.setVisibility(bluetoothPermissionVisibility);
            this.mboundView5.setVisibility(notificationPermissionVisibility);
            this.mboundView6.setVisibility(notificationPermissionVisibility);
            this.mboundView7.setVisibility(bluetoothDisabledVisibility);
            this.mboundView8.setVisibility(bleScanningDisabledVisibility);
            this.mboundView9.setVisibility(offlineVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, cameraOfflineText);
        }
        // Max is set before progress in the same pass because SeekBar clamps progress to its max.
        // For example, with four steps the max becomes 3, and an index of 3 is kept.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView21.setMax(viewModelButtonScaleStepsSizeInt1);
            // Only the progress-changed hook is bound. The start and stop tracking hooks and the
            // inverse listener are null, so every user move reaches the view model through
            // setButtonScale.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView21, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, viewModelSetButtonScaleListener, (androidx.databinding.InverseBindingListener)null);
            // When no view model is bound, the listener local stays null, and the switch gets no
            // handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView23, viewModelSetBroadcastControlListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs when the scale index flow changes or a new view model is set, so the thumb
            // follows the flow's value.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView21, viewModelButtonScaleIndexValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The checked state follows the broadcast control flow; a false or missing value
            // unchecks the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView23, viewModelBroadcastControlValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with. Ids 1 to 9 call the view model and id
        // 10 calls the fragment, and each case does nothing when its target is not bound.
        switch(sourceId) {
            case 1: {
                if (mViewModel != null) {


                    mViewModel.requestBluetoothPermission();
                }
                break;
            }
            case 2: {
                if (mViewModel != null) {


                    mViewModel.requestNotificationPermission();
                }
                break;
            }
            case 3: {
                if (mViewModel != null) {


                    mViewModel.pair();
                }
                break;
            }
            case 4: {
                if (mViewModel != null) {


                    mViewModel.unpair();
                }
                break;
            }
            case 5: {
                if (mViewModel != null) {


                    mViewModel.helpConnection();
                }
                break;
            }
            case 6: {
                if (mViewModel != null) {


                    mViewModel.addCustomButton();
                }
                break;
            }
            case 7: {
                if (mViewModel != null) {


                    mViewModel.helpCustomButtons();
                }
                break;
            }
            case 8: {
                if (mViewModel != null) {


                    mViewModel.decrementButtonScale();
                }
                break;
            }
            case 9: {
                if (mViewModel != null) {


                    mViewModel.incrementButtonScale();
                }
                break;
            }
            case 10: {
                if (mFragment != null) {



                    // The link is a string resource, read at click time from the button's
                    // resources.
                    mFragment.openURL(mboundView24.getResources().getString(R.string.settings_broadcast_control_more_url));
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private org.rallavio.alpharemote.ui.settings.SettingsViewModel value;
        /**
         * Returning null for a null model lets the caller bind no listener to the switch;
         * otherwise the same instance is pointed at the new model.
         */
        public OnCheckedChangeListenerImpl setValue(org.rallavio.alpharemote.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards both the switch and its new checked state to the view model.
            this.value.setBroadcastControl(arg0, arg1); 
        }
    }
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private org.rallavio.alpharemote.ui.settings.SettingsViewModel value;
        /**
         * Same pattern as the switch listener: returns null for a null model and otherwise reuses
         * this instance for the new model.
         */
        public OnProgressChangedImpl setValue(org.rallavio.alpharemote.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the seek bar, the new progress and the fromUser flag to the view model.
            this.value.setButtonScale(arg0, arg1, arg2); 
        }
    }
}
