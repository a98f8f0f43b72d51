/*
 * Binds the forgot-password layout to a ForgotPasswordFragment. The constructor collects seven
 * views from the inflated tree. Each rebind connects the fragment's onClick to the back and submit
 * views and applies the medium font to three text views. mDirtyFlags holds the state: bit 0x1
 * marks a new fragment and bit 0x2 marks the one-time setup. setFragment and invalidateAll set
 * bits and request a rebind, and executeBindings reads and clears those bits under the object's
 * lock. One click listener object is created and then reused, with only its target fragment
 * swapped.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.ui.fragments.ForgotPasswordFragment;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are found by resource id. Slots 5 and 6 follow the tagged
        // slots 0 to 4, so the array passed to the super constructor holds all seven views.
        sViewsWithIds.put(R.id.layoutContent, 5);
        sViewsWithIds.put(R.id.tilName, 6);
    }
    // listeners
    @Nullable
    private FragmentForgotPasswordBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 slots filled from the root's view tree. The slot order
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syletor.customviews.CustomEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the tags left on these views once mapBindings has located them.
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.coordinator.setTag(null);
        this.etEmail.setTag(null);
        this.forgetPassMsg.setTag(null);
        setRootTag(root);
        // Marks the setup as pending, so fonts and listeners are applied on the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 instead of OR-ing drops any pending fragment bit. The fragment block still
        // runs, because executeBindings tests the mask 0x3, which includes 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id accepted here. Any other id is refused, and the false result
        // tells the caller the value was not taken. A value that is not a ForgotPasswordFragment
        // fails the cast.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.ForgotPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.ForgotPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 tells executeBindings that the click listeners must be reconnected for the
            // new fragment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 are notified before the rebind is scheduled.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while the views are
            // updating then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.fragments.ForgotPasswordFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the fragment bit and the setup bit. Listeners are therefore set on
        // the first pass and whenever the fragment changes. With a null fragment, both views get a
        // null listener, which removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

                // The shared listener is created lazily on first use. setValue points it at the
                // fragment and returns the listener itself, so one instance serves both views.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = ((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new FragmentForgotPasswordBindingImpl.OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment);
                }

                this.back.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
                this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Fonts are applied only on the setup pass, since they depend on no variable.
        if ((dirtyFlags & 0x2L) != 0) {

                com.syletor.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_medium));
                com.syletor.binding.DataBindingAdapter.setFont(this.etEmail, this.etEmail.getResources().getString(R.string.font_medium));
                com.syletor.binding.DataBindingAdapter.setFont(this.forgetPassMsg, this.forgetPassMsg.getResources().getString(R.string.font_medium));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks. It is replaced on each rebind instead of a new
         * listener being created.
         */
        private ForgotPasswordFragment value;
        public OnClickListenerImpl setValue(ForgotPasswordFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the click listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the fragment's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
