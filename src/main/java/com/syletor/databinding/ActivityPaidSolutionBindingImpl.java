/*
 * Builds the solution-screen binding from fourteen slots: the DrawerLayout root at 0, three
 * container views at 1 to 3, four includes at 4 to 7 and six id-tagged views at 8 to 13. The four
 * includes are local fields 0 to 3 (network, empty data, solution, side bar), and every lifecycle
 * method walks them in that order. mDirtyFlags, synchronized on this, gets bits 0x1 to 0x8 for
 * include changes and 0x20 for a full refresh. executeBindings clears it and then runs each
 * include's pending work. The activity variable is only stored.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityPaidSolutionBindingImpl extends ActivityPaidSolutionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The RelativeLayout in slot 1 includes the network and empty-data layouts, bound into
        // slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // Slot 2, the dataOuter RelativeLayout, includes the solution layout in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_solution"},
            new int[] {6},
            new int[] {R.layout.layout_solution});
        // Slot 3, a LinearLayout, includes the side bar in slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"layout_solution_side_bar"},
            new int[] {7},
            new int[] {R.layout.layout_solution_side_bar});
        // The header icons, title and subject list are found by id in slots 8 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.imgQueBookmark, 10);
        sViewsWithIds.put(R.id.imgLanguage, 11);
        sViewsWithIds.put(R.id.imgList, 12);
        sViewsWithIds.put(R.id.subjectRecycler, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;

    public ActivityPaidSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaidSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one local field per include. Arguments follow the superclass order; for
        // example, back is slot 8 and title is slot 9.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[4]
            , (com.syletor.databinding.LayoutSolutionSideBarBinding) bindings[7]
            , (com.syletor.databinding.LayoutSolutionBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Mapping tags are cleared on every container kept as a field, including the root drawer
        // and dataOuter.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Includes are linked in the order network, empty data, solution, side bar, so their
        // rebind requests go through this binding.
        setContainedBinding(this.network);
        setContainedBinding(this.emptyData);
        this.dataOuter.setTag(null);
        setContainedBinding(this.solutionLayout);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.sideBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the four include bits 0x1 to 0x8, so a full refresh is never
                // mistaken for an include change.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, because executeBindingsOn only runs work already
        // pending inside that include.
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        sideBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include with pending work, in the same order as the local field ids.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (solutionLayout.hasPendingBindings()) {
            return true;
        }
        if (sideBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the activity untouched and returns false.
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.PaidSolutionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.PaidSolutionActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the include order: 0 network, 1 empty data, 2 solution, 3 side bar.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeSolutionLayout((com.syletor.databinding.LayoutSolutionBinding) object, fieldId);
            case 3 :
                return onChangeSideBar((com.syletor.databinding.LayoutSolutionSideBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Only BR._all marks the include dirty. A change to one of its single properties returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionLayout(com.syletor.databinding.LayoutSolutionBinding SolutionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideBar(com.syletor.databinding.LayoutSolutionSideBarBinding SideBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include passes, so a change arriving during them leaves a fresh
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in local field order.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(solutionLayout);
        executeBindingsOn(sideBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
