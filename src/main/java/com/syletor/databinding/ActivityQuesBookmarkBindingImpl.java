/*
 * Connects the bookmark screen's inflated layout to its fields and keeps the included sync toolbar
 * in step with it. The constructor collects the views with mapBindings into a five-slot array and
 * hands them to the parent. It then calls invalidateAll, which marks this binding and the toolbar
 * dirty and requests a rebind. mDirtyFlags, guarded by synchronized(this), records pending work:
 * invalidateAll and toolbar changes set bits, and executeBindings clears them and runs the
 * toolbar's bindings.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityQuesBookmarkBindingImpl extends ActivityQuesBookmarkBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root coordinator, 1 the RelativeLayout, 2 the included
        // toolbar, 3 the list and 4 the empty text. The include is declared inside the view in
        // slot 1, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back_sync"},
            new int[] {2},
            new int[] {R.layout.tool_bar_back_sync});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerBookList, 3);
        sViewsWithIds.put(R.id.nobookmark, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;

    public ActivityQuesBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuesBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.syletor.databinding.ToolBarBackSyncBinding) bindings[2]
            );
        // Clears the tag the layout placed on these views, which mapBindings used to locate them.
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.MyBookmarkQueList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no flag is set, no rebind is requested, and executeBindings never
     * reads it.
     */
    @Override
    public void setActivity(com.syletor.ui.activities.MyBookmarkQueList Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syletor.databinding.ToolBarBackSyncBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all from the toolbar. It sets 0x1 so hasPendingBindings stays true until
     * executeBindings clears the flags; other field ids return false.
     */
    private boolean onChangeToolbar(com.syletor.databinding.ToolBarBackSyncBinding Toolbar, int fieldId) {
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
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
