/*
 * Builds the course screen binding, which includes the back toolbar layout inside a LinearLayout.
 * mapBindings inflates the include into a ToolBarBackBinding and fills the rest of the slots from
 * the ID table. The child binding is registered as observed field 0. Its changes set a dirty bit
 * here, and invalidate, pending checks and executeBindings all reach it too.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class VideoPlusDetailActivityBindingImpl extends VideoPlusDetailActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the slot count. Slot 1, the LinearLayout, holds the tool_bar_back
        // include, whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {2},
            new int[] {R.layout.tool_bar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public VideoPlusDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoPlusDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding. Slots: root 0, toolbar 2,
        // pager 4, tabLayout 3.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[2]
            , (com.syletor.customviews.WiFiViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.cordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child, so that its changes come back through onFieldChange with id 0.
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while 0x1 marks a toolbar change. The child
                // is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the toolbar has pending work, even when the flags here are 0.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // Only a change to all of the child's fields sets bit 0x1. Returning true makes the
        // framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after the flags here are cleared.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
