/*
 * Fills the help dialog from its view model and routes clicks on its button to the fragment.
 * Setters store a variable, set its bit in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears the flags under the lock and updates only the views that the set bits cover.
 * Bit 0x1 marks the fragment, 0x2 the view model and 0x4 a full rebind, which the constructor
 * forces once through invalidateAll.
 */
package org.rallavio.alpharemote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.rallavio.alpharemote.BR;
import org.rallavio.alpharemote.R;

public class DialogFragmentHelpBindingImpl extends DialogFragmentHelpBinding implements org.rallavio.alpharemote.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogFragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array indexed 0 to 3, holding
        // the root, title, text and button, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags the views carried for mapBindings, so the tags no longer hold
        // binding markers.
        this.helpText.setTag(null);
        this.helpTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, so the first binding pass can attach it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x4 alone falls under both masks in
                // executeBindings, so the texts and the click listener are all applied.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and leaves nothing changed.
        if (BR.fragment == variableId) {
            setFragment((org.rallavio.alpharemote.ui.help.HelpDialogFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((org.rallavio.alpharemote.ui.help.HelpDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable org.rallavio.alpharemote.ui.help.HelpDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only bit 0x1 changes, and neither mask in executeBindings includes it, so a new
            // fragment updates no view; the click handler reads mFragment when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.rallavio.alpharemote.ui.help.HelpDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so the next pass rereads both text ids from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the zero passed to the base constructor also shows,
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step keeps any bit set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        org.rallavio.alpharemote.ui.help.HelpDialogViewModel viewModel = mViewModel;
        int viewModelTitleId = 0;
        int viewModelTextId = 0;

        // 0x6 covers a new view model (0x2) or a full rebind (0x4); with a null view model both
        // ids keep the value 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleId
                    viewModelTitleId = viewModel.getTitleId();
                    // read viewModel.textId
                    viewModelTextId = viewModel.getTextId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.helpText.setText(viewModelTextId);
            this.helpTitle.setText(viewModelTitleId);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the fragment set most recently is used; sourceId is not checked,
        // since mCallback1 is the only callback and was created with id 1.
        org.rallavio.alpharemote.ui.help.HelpDialogFragment fragment = mFragment;



        // A null fragment makes the click do nothing.
        if (fragment != null) {


            fragment.openURL(mboundView3.getResources().getString(R.string.faq_url));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
