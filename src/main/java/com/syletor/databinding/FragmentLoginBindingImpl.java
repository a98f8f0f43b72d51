/*
 * Wires the login layout's three clickable views to the current fragment through numbered click
 * relays. The constructor builds relays 1 to 3, which call back into this class. executeBindings
 * attaches them only when bit 0x2, the full-invalidate bit, is set. Each click is then forwarded
 * to whatever fragment is stored at that moment, so setting a new fragment needs no re-attaching.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are absent from this table; they hold the image, the text and btnSubmit,
        // which the constructor reads directly.
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tilName, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 covers slot 0, the root, through slot 6, the password field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag used to find each bound view; the root then gets this binding as its tag
        // from setRootTag.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Each relay carries a source id, but _internalCallbackOnClick does not branch on it, so
        // all three reach the same fragment method.
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syletor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so the next executeBindings attaches all three listeners.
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
        if (BR.fragment == variableId) {
            setFragment((com.syletor.ui.fragments.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syletor.ui.fragments.LoginFragment Fragment) {
        // Unlike the other screens' setters, this one marks 0x1, notifies observers of BR.fragment
        // and requests a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            mDirtyFlags = 0;
        }
        // After setFragment alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so nothing is
        // re-attached; after invalidateAll it is 0x2 and all three listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.btnSubmit.setOnClickListener(mCallback3);
        }
    }

    /**
     * Entry point for every relay; the clicked view, not the source id, is what reaches the
     * fragment.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click goes to the fragment that is set when it happens
        com.syletor.ui.fragments.LoginFragment fragment = mFragment;
        // A click that arrives before any fragment is set is ignored.
        if (fragment != null) {
            fragment.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
