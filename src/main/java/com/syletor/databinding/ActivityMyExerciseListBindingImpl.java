/*
 * Wires up the views and keeps the included toolbar binding up to date; this layout has no bound
 * expressions of its own. The public constructor maps a 6-slot array from the root. The private
 * constructor casts the slots into the base fields, registers the toolbar and calls invalidateAll,
 * which schedules executeBindings. Each pass clears mDirtyFlags and hands the toolbar its own
 * pass.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syletor.R;

@SuppressWarnings("unchecked")
public class ActivityMyExerciseListBindingImpl extends ActivityMyExerciseListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the coordinator root, 1 is the AppBarLayout hosting the include, 2 is
        // the toolbar binding, and 3 to 5 are views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {2},
            new int[] {com.syletor.R.layout.tool_bar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewTab, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    // views
    private final AppBarLayout mboundView1;

    public ActivityMyExerciseListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyExerciseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot for the toolbar, local field 0; a change in it sets dirty bit 0x1.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[2]
            , (com.syletor.customviews.WiFiViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.coordinator.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; since nothing here reads the bits, any non-zero
                // value just keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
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
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; setActivity stores the activity without setting a
        // dirty bit or requesting a rebind.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.MyExerciseListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.MyExerciseListActivity Activity) {
        this.mActivity = Activity;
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
        // Only a whole-child change (fieldId 0) marks this binding dirty and returns true so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read because no view here depends on them; the toolbar
        // still rebinds from its own flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
