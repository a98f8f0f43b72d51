/*
 * Binds the doubt post error layout to a DoubtPostErrorFragment. One shared listener sends clicks
 * from btnSubmit, mboundView2 and textView to the fragment, and btnSubmit and textView get their
 * fonts. Only two dirty bits exist: 0x1 for the fragment and 0x2 for full invalidation.
 * setFragment and invalidateAll set these bits, and executeBindings consumes them. With no
 * includes, there is nothing to observe or rebind beyond these views.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class FragmentDoubtpostErrorBindingImpl extends FragmentDoubtpostErrorBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings receives null and fills only view slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only mobileOuterLayout is found by id, at slot 4; slots 1 to 3 are tagged views and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.mobileOuterLayout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Reused across passes and pointed at the current fragment through setValue.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentDoubtpostErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDoubtpostErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed children; btnSubmit is slot 3, mobileOuterLayout slot 4 and textView slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass sets the listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because both branches of executeBindings include
                // 0x2.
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
        // Only variable id 15 is accepted; any other id gives false.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 reruns only the listener branch; the fonts need 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed children, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set later for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment Fragment = mFragment;

        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // 0x3 is 0x1 | 0x2. After setFragment alone the mask is 0x1, so this branch and the
        // listener branch run, but 0x1 & 0x2 = 0 skips the fonts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the local listener null, which clears the handlers on all
                // three views.
                if (Fragment != null) {
                    // read Fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance serves all three views, and the fragment's onClick
            // receives the view that was clicked.
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // The fonts depend only on resources, so they are set on full invalidation alone.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.textView, this.textView.getResources().getString(R.string.font_bold));
        }
    }
    /**
     * Delegates a click to the fragment's onClick(View); setValue yields null for a null fragment
     * so that no listener with a null target is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment value) {
            this.value = value;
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
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
