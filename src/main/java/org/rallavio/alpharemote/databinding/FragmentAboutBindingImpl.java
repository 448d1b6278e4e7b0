/*
 * Binds the fragment_about layout: five buttons that each pass a URL string resource to the
 * fragment's openURL, and a text view that shows version info from the view model. The constructor
 * takes the eight mapped views, creates one click callback per button with ids 1 to 5, and calls
 * invalidateAll. Setters record a dirty bit and request a rebind. executeBindings then copies and
 * clears the bits and writes only the views those bits cover. Clicks return through
 * _internalCallbackOnClick, which reads mFragment at click time, so a fragment change needs no new
 * listeners.
 */
package org.rallavio.alpharemote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.rallavio.alpharemote.BR;
import org.rallavio.alpharemote.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding implements org.rallavio.alpharemote.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; only linearLayout is looked up by id, and it is placed at index 7,
     * after the views at 0 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight entries: 0 is the ScrollView, 1 to 5 the buttons, 6
        // the text view and 7 the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view is taken from its array slot, and its tag is then reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 2);
        // Callback ids 1 to 5 match button numbers 1 to 5; only the id selects the branch in
        // _internalCallbackOnClick.
        mCallback3 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 3);
        mCallback1 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 1);
        mCallback4 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 4);
        mCallback5 = new org.rallavio.alpharemote.generated.callback.OnClickListener(this, 5);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules
        // the first pass, which installs the listeners and fills in the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. 0x4 lies inside
                // the 0x6 mask, so the text and the listeners are both redone anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 from setFragment alone, even though that
            // bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning the variable is not declared here.
        if (BR.fragment == variableId) {
            // The cast throws ClassCastException for an object of the wrong type; null passes
            // through and clears the variable.
            setFragment((org.rallavio.alpharemote.ui.about.AboutFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((org.rallavio.alpharemote.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable org.rallavio.alpharemote.ui.about.AboutFragment Fragment) {
        // The field is stored before the bit is set, so a pass that sees the bit also sees the new
        // value.
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 is outside both masks in executeBindings, so changing the fragment alone writes
            // no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.rallavio.alpharemote.ui.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so any new view model, even null, rebuilds the
            // version text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits a setter adds while the
            // views are being written stay in mDirtyFlags instead of being wiped when the pass
            // ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.rallavio.alpharemote.ui.about.AboutViewModel viewModel = mViewModel;
        java.lang.String viewModelStringResourceVersionVersionNameViewModelVersionCode = null;
        java.lang.String viewModelVersionName = null;
        int viewModelVersionCode = 0;

        // 0x6 covers the view model (0x2) and the invalidateAll bit (0x4). Example: after only
        // setFragment, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, null and 0 are passed as the format arguments, so the string
                // is still formatted rather than skipped.
                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                    // read viewModel.versionCode
                    viewModelVersionCode = viewModel.getVersionCode();
                }


                // read @string/about_version_info
                viewModelStringResourceVersionVersionNameViewModelVersionCode = mboundView6.getResources().getString(R.string.about_version_info, viewModelVersionName, viewModelVersionCode);
        }
        // Listeners are installed only on a pass with 0x4 set, which means after construction or
        // invalidateAll; each one dispatches by id, so it never needs replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same mask as the computation above, so the string written is the one just
            // built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStringResourceVersionVersionNameViewModelVersionCode);
        }
    }
    /**
     * Called on a click with the id the callback was given in the constructor; an id outside 1 to
     * 5 matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                org.rallavio.alpharemote.ui.about.AboutFragment fragment = mFragment;
                // A click before setFragment, or after the fragment is set to null, is ignored.
                if (fragment != null) {



                    // The URL string is read from the clicked button's resources when the click
                    // happens, not when the view is bound.
                    fragment.openURL(mboundView1.getResources().getString(R.string.about_blog_url));
                }
                break;
            }
            case 2: {
                org.rallavio.alpharemote.ui.about.AboutFragment fragment = mFragment;
                if (fragment != null) {



                    fragment.openURL(mboundView2.getResources().getString(R.string.about_youtube_url));
                }
                break;
            }
            case 3: {
                org.rallavio.alpharemote.ui.about.AboutFragment fragment = mFragment;
                if (fragment != null) {



                    fragment.openURL(mboundView3.getResources().getString(R.string.about_coffee_url));
                }
                break;
            }
            case 4: {
                org.rallavio.alpharemote.ui.about.AboutFragment fragment = mFragment;
                if (fragment != null) {



                    fragment.openURL(mboundView4.getResources().getString(R.string.about_github_code_url));
                }
                break;
            }
            case 5: {
                org.rallavio.alpharemote.ui.about.AboutFragment fragment = mFragment;
                if (fragment != null) {



                    fragment.openURL(mboundView5.getResources().getString(R.string.about_github_issues_url));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
