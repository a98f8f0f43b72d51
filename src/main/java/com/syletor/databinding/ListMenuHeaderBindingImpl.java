/*
 * Connects the side-menu header layout to its binding. The constructor finds the root LinearLayout
 * and seven id-mapped views in one pass, hands the views to the base class, then schedules a first
 * bind. The dirty flags record what changed: setFragment sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings, which the binding library runs later, clears the flags without writing to any
 * view.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

/**
 * The side-menu header: views found by id only; the fragment variable is kept for the layout.
 */
public class ListMenuHeaderBindingImpl extends ListMenuHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * seven ids take slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileLayout, 1);
        sViewsWithIds.put(R.id.imgUser, 2);
        sViewsWithIds.put(R.id.tvPhoto, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.rlGroupOuter, 5);
        sViewsWithIds.put(R.id.tvGroupName, 6);
        sViewsWithIds.put(R.id.txtChangeGroup, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ListMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root in slot 0 plus slots 1 to 7 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 15 is the id setFragment passes to notifyPropertyChanged. Any other id returns false,
        // which tells the caller this layout has no such variable.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.SideMenuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.syletor.ui.fragments.SideMenuFragment Fragment) {
        this.mFragment = Fragment;
        // Sets bit 0x1 inside the same lock executeBindings uses to read and clear the flags, so a
        // change made between the read and the reset is not lost.
        synchronized(this) {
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
        // Takes and clears the flags in one locked step. No view here reads the fragment, so
        // nothing is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
