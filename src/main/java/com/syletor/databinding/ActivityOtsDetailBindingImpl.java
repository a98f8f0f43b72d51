/*
 * Builds the test-detail binding from nine slots. It tracks three included bindings as local
 * fields 0 to 2: the preparation header, the transparent toolbar and the network layout. The
 * constructor casts the slots, clears mapping tags and links each include. invalidateAll,
 * hasPendingBindings and executeBindings then each visit all three includes in that same order.
 * mDirtyFlags, synchronized on this, gets 0x1, 0x2 or 0x4 when an include reports BR._all, and
 * 0x10 on a full refresh. The activity variable is stored but never read.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityOtsDetailBindingImpl extends ActivityOtsDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the collapsing toolbar, includes the header and toolbar layouts, placed in slots
        // 3 and 4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"item_preparation_header", "tool_bar_trans"},
            new int[] {3, 4},
            new int[] {R.layout.item_preparation_header, R.layout.tool_bar_trans});
        // Slot 2, a LinearLayout, includes the network layout in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {5},
            new int[] {R.layout.layout_network});
        // The plain view, the tab layout and the pager are found by id in slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView2;

    public ActivityOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three includes handled in onFieldChange. The argument order follows
        // the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syletor.databinding.ItemPreparationHeaderBinding) bindings[3]
            , (com.syletor.databinding.ToolBarTransBinding) bindings[4]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[5]
            , (com.syletor.customviews.WiFiViewPager) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.coordinator.setTag(null);
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies above the three include bits, so a full refresh is never read as
                // an include change.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, because executeBindingsOn only runs work already
        // pending in that include.
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include with work pending, checking header, then toolbar, then
        // network.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted. The value is cast to OtsDetailActivity, so a different
        // type throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.OtsDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.OtsDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are local field ids: 0 header, 1 toolbar, 2 network. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.syletor.databinding.ItemPreparationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarTransBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.syletor.databinding.ItemPreparationHeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-object change counts. A single property id from the header leaves the flags
        // unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarTransBinding MToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the include passes, so a change reported while they run sets a
        // fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
