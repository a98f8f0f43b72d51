/*
 * Connects the exam-list fragment layout to its views and four included bindings, and on a full
 * rebind sets the date label's font and the list's divider. Static tables map tagged views,
 * includes and one id-only view into ten slots, and the private constructor hands those slots to
 * the parent class. Changes reported by the children set per-child bits through onFieldChange.
 * executeBindings reads and clears the bits under the lock, applies the static styling only for
 * the full-rebind bit, and then rebinds each child.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;

public class FragmentPlusOtsExamBindingImpl extends FragmentPlusOtsExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 coordinator, 1 relative layout, 2 outer linear layout, 3 date, 4 list, 5 to
        // 8 included bindings, 9 swipe refresh.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The bottom sheet is included inside the view at slot 0 and its binding is placed in slot
        // 8.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_exam_wise"},
            new int[] {8},
            new int[] {R.layout.bottom_sheet_exam_wise});
        // The network and empty-data includes both live under slot 1 and receive slots 5 and 6 in
        // the given order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // The toolbar include lives under slot 2 and goes to slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"tool_bar_trans"},
            new int[] {7},
            new int[] {R.layout.tool_bar_trans});
        sViewsWithIds = new SparseIntArray();
        // The swipe refresh view has no tag, so mapBindings finds it by id and stores it in slot
        // 9.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bit 0x1 toolbar, 0x2 empty data, 0x4 bottom sheet, 0x8 network, 0x20 full rebind; the
     * constructor resets the all-ones start to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlusOtsExamBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings exists only for the constructor call and is not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPlusOtsExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one for each included binding, numbered as in onFieldChange.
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
        // Marks this binding as the container of the included bottom sheet binding; the other
        // three includes get the same call below.
        setContainedBinding(this.bottmSheet);
        this.coordinator.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        setContainedBinding(this.emptyData);
        // The relative layout has no public field, so it is kept privately here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        setRootTag(root);
        // Runs after all fields are set, since it calls invalidateAll on each child binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any child bits with the single full-rebind bit; the children are
                // invalidated separately right after.
                mDirtyFlags = 0x20L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        testToolbar.invalidateAll();
        bottmSheet.invalidateAll();
        // Queues a call to executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for this binding too, even when its own
        // flags are zero.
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
        // Id 15 is the only variable this layout accepts; other ids leave state untouched and
        // return false.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.PlusOtsExamFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Just keeps the fragment; it neither marks a flag nor requests a rebind.
     */
    public void setFragment(@Nullable com.syletor.ui.fragments.PlusOtsExamFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 match the order the children are observed in; any other id reports no
        // change.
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
        // Ignores changes to single fields of the toolbar binding; only BR._all marks bit 0x1.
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
        // A whole-binding change of the bottom sheet sets bit 0x4 and returns true to report it.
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
        synchronized(this) {
            // Local copy under the lock lets the rest of the pass run without holding it, and
            // zeroing ensures each bit is handled once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With flags 0x24 the block runs; with 0x4 alone only the children below are rebound.
        if ((dirtyFlags & 0x20L) != 0) {
                    com.syletor.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_light));
                    com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_line_light));
        }
        // Every child is rebound in each pass, whichever bit caused it.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(testToolbar);
        executeBindingsOn(bottmSheet);
    }
}
