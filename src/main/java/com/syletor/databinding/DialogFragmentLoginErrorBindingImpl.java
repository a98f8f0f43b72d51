/*
 * Binds the login-error dialog's views to a fragment. It tracks changes in a bitmask: bit 0x1 is
 * the fragment and bit 0x2 is a full refresh. Setters and invalidateAll only set bits and request
 * a rebind. executeBindings later reads and clears the mask under the object lock, then updates
 * only the views whose bits are set. The first pass after construction applies fonts and the login
 * label; no fragment is set yet, so it installs null click listeners.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class DialogFragmentLoginErrorBindingImpl extends DialogFragmentLoginErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private com.syletor.databinding.DialogFragmentLoginErrorBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public DialogFragmentLoginErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects five view slots, indices 0 to 4, which match the casts in the private
        // constructor; both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLoginErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btnChange.setTag(null);
        this.btnLogin.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        this.mobileEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing it. Only the full-refresh bit 0x2 is needed,
                // because every mask tested in executeBindings includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, and it goes to setFragment; any other id returns false so the
        // caller knows this layout has no such variable.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.dialogs.LoginErrorDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syletor.ui.fragments.dialogs.LoginErrorDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks bit 0x1 even for a null or unchanged fragment, so the next pass rewires only
            // the click listeners and leaves fonts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs while views are
        // updated marks bits for a later pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.fragments.dialogs.LoginErrorDialogFragment fragment = mFragment;
        com.syletor.databinding.DialogFragmentLoginErrorBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches a fragment change or a full refresh. A null fragment leaves the
        // listener null, which clears click handling; otherwise one cached listener is created
        // once and repointed at the current fragment.
        if ((dirtyFlags & 0x3L) != 0) {

            if (fragment != null) {
                // read Fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new com.syletor.databinding.DialogFragmentLoginErrorBindingImpl.OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh, since bit 0x2 comes from invalidateAll alone. The login
        // button gets the forgot_password string with every question mark removed.
        if ((dirtyFlags & 0x2L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.btnChange, this.btnChange.getResources().getString(R.string.font_bold));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, this.btnLogin.getResources().getString(R.string.forgot_password).replace("?",""));
            com.syletor.binding.DataBindingAdapter.setFont(this.btnLogin, this.btnLogin.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.cancel, this.cancel.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mobileEmail, this.mobileEmail.getResources().getString(R.string.font_medium));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.dialogs.LoginErrorDialogFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.dialogs.LoginErrorDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment so no listener is installed and onClick never runs
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
