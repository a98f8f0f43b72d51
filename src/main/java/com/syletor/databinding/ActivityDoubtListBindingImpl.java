/*
 * Builds the doubt list binding from a view tree whose root is the DrawerLayout, and keeps it in
 * step with its one included toolbar. mapBindings fills seven slots from the static tables, and
 * the private constructor passes them on and registers the toolbar as a child. mDirtyFlags records
 * a toolbar change (0x1) or a full invalidation (0x4) until executeBindings clears it and binds
 * the toolbar.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityDoubtListBindingImpl extends ActivityDoubtListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, container 1 holding the toolbar include in slot 2, and id-only
        // views 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public ActivityDoubtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.syletor.databinding.ToolBarBinding) bindings[2]
            , (com.syletor.customviews.WiFiViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, apart from the toolbar's 0x1.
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
        // Only BR.activity is taken; any other id returns false and changes nothing.
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.DoubtListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.DoubtListActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered in the constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBinding MToolbar, int fieldId) {
        // Only a whole-binding change from the toolbar sets bit 0x1 and triggers a rebind;
        // single-property changes return false.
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
            // Cleared before the toolbar binds, so a change raised meanwhile schedules a further
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
