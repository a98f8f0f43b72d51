/*
 * Binds the preparation-detail layout, where the only work in each pass is running the two nested
 * included bindings for the header and toolbar. It resolves an 8-slot view tree once and records
 * changes from the nested bindings as bits in a mask. On each pass it clears the mask and runs
 * both nested bindings in order. The activity variable is stored for callers, and no binding pass
 * reads it.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syletor.R;
import com.syletor.customviews.WiFiViewPager;
import com.syletor.ui.activities.PreparationDetailActivity;

public class ActivityPreparationDetailBindingImpl extends ActivityPreparationDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the collapsing toolbar, contains the header and toolbar includes, whose bindings
        // go to slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_preparation_header", "tool_bar_trans"},
            new int[] {2, 3},
            new int[] {R.layout.item_preparation_header,
                R.layout.tool_bar_trans});
        // Slots 4 to 7 hold views found by id alone, which have no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewTab, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }
    // views
    private final CoordinatorLayout mboundView0;

    public ActivityPreparationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreparationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two nested bindings watched in onFieldChange:
        // layoutHeader as 0 and mToolbar as 1.
        super(bindingComponent, root, 2
            , (CollapsingToolbarLayout) bindings[1]
            , (ItemPreparationHeaderBinding) bindings[2]
            , (ToolBarTransBinding) bindings[3]
            , (WiFiViewPager) bindings[7]
            , (TabLayout) bindings[5]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        // The root coordinator layout has no public field. It is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask starts with every bit set before the constructor body runs, and this
                // call narrows it to 0x8. No step in executeBindings tests that bit, but a nonzero
                // mask keeps hasPendingBindings true until a pass runs.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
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
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids return false and change nothing.
        if (2 == variableId) {
            setActivity((PreparationDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(PreparationDetailActivity Activity) {
        // Only stores the reference. No dirty bit, observer notification or rebind request
        // follows, so changing the activity by itself triggers no binding pass.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for a handled change lets the base class request a rebind, which here
        // reruns the nested bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((ItemPreparationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(ItemPreparationHeaderBinding LayoutHeader, int fieldId) {
        // Only field id 0 of the header binding counts, recorded as bit 0x1. Other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarTransBinding MToolbar, int fieldId) {
        // Only field id 0 of the toolbar binding counts, recorded as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, since every pass runs both nested bindings
        // whichever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): mToolbar
        flag 2 (0x4L): Activity
        flag 3 (0x8L): null
    flag mapping end*/
}
