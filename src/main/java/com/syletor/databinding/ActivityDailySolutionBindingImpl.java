/*
 * Connects the daily solution layout to its binding fields: the static block records which layout
 * slots hold the three included layouts and which ids map to the other named views, and the
 * constructor casts the mapped views into the superclass fields by slot. Pending work is tracked
 * in mDirtyFlags, one bit per included binding plus a bit that invalidateAll sets, always changed
 * under this object's lock. A change reported by an included binding only marks its bit;
 * executeBindings clears the flags and runs the included bindings in the order network, emptyData,
 * solutionLayout. The activity variable is stored but not read while binding.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityDailySolutionBindingImpl extends ActivityDailySolutionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 11 match the twelve entries of the bindings array that mapBindings fills and
        // the constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1, kept as mboundView1, holds the network and empty-data layouts, which get slots 3
        // and 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // Slot 2, cast to dataOuter, holds the solution layout in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_solution"},
            new int[] {5},
            new int[] {R.layout.layout_solution});
        // Views found by these ids fill slots 6 to 11; the root, slot 0, becomes solutionOuter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.imgLanguage, 8);
        sViewsWithIds.put(R.id.solQueBookmark, 9);
        sViewsWithIds.put(R.id.indexRecycler, 10);
        sViewsWithIds.put(R.id.expandArrow, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDailySolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDailySolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the three included bindings; onFieldChange
        // numbers them 0 network, 1 emptyData, 2 solutionLayout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.syletor.databinding.LayoutSolutionBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.solutionOuter.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.emptyData);
        this.dataOuter.setTag(null);
        setContainedBinding(this.solutionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than combined, then each included binding is
                // invalidated before a rebind is requested.
                mDirtyFlags = 0x10L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any included binding counts as pending here, so the answer covers
            // the whole screen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (solutionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false, telling the caller
        // it was not applied.
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.DailySolutionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.DailySolutionActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 return false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeSolutionLayout((com.syletor.databinding.LayoutSolutionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Only a whole-binding change (BR._all) marks a bit; a change to a single field of the
        // included binding returns false.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included bindings run, so a change reported while
            // they run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(solutionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
