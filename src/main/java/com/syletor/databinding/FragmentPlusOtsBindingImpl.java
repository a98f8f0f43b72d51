/*
 * Binds a fragment layout's views and four included sub-layouts, then on a full rebind applies a
 * font to the date label and a divider to the list. The static tables tell mapBindings which slot
 * each view or include lands in, and the private constructor casts those slots into the parent's
 * fields before invalidateAll queues the first pass. Children report changes through
 * onFieldChange, which sets one bit per child in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then rebinds every child.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;

public class FragmentPlusOtsBindingImpl extends FragmentPlusOtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots: 0 is the coordinator, 1 to 4 are tagged views, 5 to 8
        // hold included bindings, and 9 is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument is the slot of the view that contains the include, so the bottom
        // sheet sits inside slot 0 and its binding goes to slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_exam_wise"},
            new int[] {8},
            new int[] {R.layout.bottom_sheet_exam_wise});
        // Both includes share parent slot 1, the inner relative layout, and fill slots 5 and 6 in
        // array order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"tool_bar_trans"},
            new int[] {7},
            new int[] {R.layout.tool_bar_trans});
        // The swipe refresh layout carries no binding tag, so it is located by its resource id and
        // stored in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Pending-work bits: 0x1 toolbar, 0x2 empty data, 0x4 bottom sheet, 0x8 network, 0x20 full
     * rebind. The initial all-ones value is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlusOtsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPlusOtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.syletor.databinding.BottomSheetExamWiseBinding) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[6]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[5]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.syletor.databinding.ToolBarTransBinding) bindings[7]
            );
        // Each included binding is registered as contained so that this binding acts as its
        // container.
        setContainedBinding(this.bottmSheet);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.coordinator.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        setContainedBinding(this.emptyData);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        setRootTag(root);
        // Must come last, because it calls into the children, which are only assigned above, and
        // it queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards pending child bits; only 0x20 matters here,
                // since each child is invalidated on its own below.
                mDirtyFlags = 0x20L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        testToolbar.invalidateAll();
        bottmSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked first under the lock, then each child in turn, and
        // the first pending one ends the search.
        synchronized(this) {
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
        if (testToolbar.hasPendingBindings()) {
            return true;
        }
        if (bottmSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.PlusOtsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, so a new fragment
     * changes no view by itself.
     */
    public void setFragment(@Nullable com.syletor.ui.fragments.PlusOtsFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which each child is observed; an unknown id returns
        // false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeTestToolbar((com.syletor.databinding.ToolBarTransBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeBottmSheet((com.syletor.databinding.BottomSheetExamWiseBinding) object, fieldId);
            case 3 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestToolbar(com.syletor.databinding.ToolBarTransBinding TestToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar; any specific field id is
        // ignored and returns false.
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
    private boolean onChangeBottmSheet(com.syletor.databinding.BottomSheetExamWiseBinding BottmSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit applies font and divider. Flags 0x21 enter this block; flags
        // 0x1 alone skip it.
        if ((dirtyFlags & 0x20L) != 0) {
                    com.syletor.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_light));
                    com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_line_light));
        }
        // Children are rebound on every pass, whichever bits were set.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(testToolbar);
        executeBindingsOn(bottmSheet);
    }
}
