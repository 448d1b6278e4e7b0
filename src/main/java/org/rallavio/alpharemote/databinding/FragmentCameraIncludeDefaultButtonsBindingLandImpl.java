/*
 * Concrete binding for a second variant of the camera default-buttons layout, with the same
 * dirty-flag and listener logic as the default variant. It maps thirteen slots from the inflated
 * hierarchy, passes ten buttons and two cards to the base, and on rebind gives every button one
 * shared touch listener that calls CameraViewModel.defaultRemoteButtonOnTouchListener. Only the
 * slot mapping differs: buttonFocusFar and buttonFocusNear come from slots 8 and 7, buttonZoomIn
 * and buttonZoomOut from slots 10 and 9. setViewModel and invalidateAll mark mDirtyFlags and
 * request a rebind; executeBindings consumes the flags.
 */
package org.rallavio.alpharemote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.rallavio.alpharemote.BR;
import org.rallavio.alpharemote.R;

public class FragmentCameraIncludeDefaultButtonsBindingLandImpl extends FragmentCameraIncludeDefaultButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the two cards to slots 11 and 12; the buttons and root reach slots 0 to 10 through
     * mapBindings without entries here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttons_focus, 11);
        sViewsWithIds.put(R.id.buttons_zoom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reused on every rebind; setValue repoints it at the current model, so at most one listener
     * object exists per binding.
     */
    private FragmentCameraIncludeDefaultButtonsBindingLandImpl.OnTouchListenerImpl mViewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener;
    /**
     * Every bit is set at first, yet the constructor's invalidateAll overwrites it with 0x2 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;
    public FragmentCameraIncludeDefaultButtonsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCameraIncludeDefaultButtonsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order and from the other variant: buttonFocusFar is
        // slot 8 here rather than 7, buttonZoomIn slot 10 rather than 9. No observable fields are
        // registered, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[5]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[6]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[8]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[7]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[4]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[3]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[2]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[1]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[10]
            , (org.rallavio.alpharemote.ui.camera.DefaultRemoteButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        this.buttonAfOn.setTag(null);
        this.buttonC1.setTag(null);
        this.buttonFocusFar.setTag(null);
        this.buttonFocusNear.setTag(null);
        this.buttonRecord.setTag(null);
        this.buttonSelftimer3s.setTag(null);
        this.buttonShutter.setTag(null);
        this.buttonShutterHalf.setTag(null);
        this.buttonZoomIn.setTag(null);
        this.buttonZoomOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it again for that view.
        setRootTag(root);
        // Queues the initial bind; the buttons carry no listener from this binding until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 can discard a pending 0x1, which changes nothing because
                // executeBindings checks the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is not applied and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((org.rallavio.alpharemote.ui.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.rallavio.alpharemote.ui.camera.CameraViewModel ViewModel) {
        // Only the flag update is synchronized; the model itself is read by executeBindings after
        // its snapshot of the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked block, so any bit set later survives for the
            // following pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        org.rallavio.alpharemote.ui.camera.CameraViewModel viewModel = mViewModel;
        android.view.View.OnTouchListener viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener = null;

        // Either bit triggers the same work. Example: setViewModel(null) leaves flags at 0x1, the
        // mask test passes, viewModel is null, so the listener remains null and every button loses
        // its listener below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel::defaultRemoteButtonOnTouchListener
            viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener = (((mViewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener == null) ? (mViewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mViewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener).setValue(viewModel));
        }
        // One listener instance, or null, goes to all ten buttons, so they never end up with
        // different handlers from this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonAfOn.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonC1.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonFocusFar.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonFocusNear.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonRecord.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonSelftimer3s.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonShutter.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonShutterHalf.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonZoomIn.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
            this.buttonZoomOut.setOnTouchListener(viewModelDefaultRemoteButtonOnTouchListenerAndroidViewViewOnTouchListener);
        }
    }

    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private org.rallavio.alpharemote.ui.camera.CameraViewModel value;
        /**
         * Gives back null for a null model and this otherwise; executeBindings calls it only with
         * a non-null model.
         */
        public OnTouchListenerImpl setValue(org.rallavio.alpharemote.ui.camera.CameraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The returned boolean reports whether the touch was consumed; value cannot be null
            // here because a null model never yields this listener.
            return this.value.defaultRemoteButtonOnTouchListener(arg0, arg1);
        }
    }
}
