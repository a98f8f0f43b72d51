/*
 * Binds the home video layout and coordinates its four included bindings. The constructor maps 10
 * slots, attaches the network, empty-data, toolbar and bottom sheet bindings as children, and
 * marks setup as pending. A change reported by a child sets that child's bit (0x1 to 0x8) in
 * mDirtyFlags, and 0x20 marks the one-time setup. executeBindings applies the light font and a
 * list divider on setup and then always runs each child's pending work. invalidateAll and
 * hasPendingBindings cover the four children in the same order.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.ui.fragments.HomeVideoFragment;

public class FragmentHomeVideoBindingImpl extends FragmentHomeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the coordinator root, 1 to 4 are tagged views, 5 to 8 are included
        // bindings, and 9 is the SwipeRefreshLayout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The network and empty-data layouts are included inside the view in slot 1 and land in
        // slots 5 and 6.
        sIncludes.setIncludes(1, new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // The toolbar layout is included inside slot 2, the LinearLayout exposed as dataOuter, and
        // its binding goes to slot 7.
        sIncludes.setIncludes(2, new String[] {"tool_bar_trans"},
            new int[] {7},
            new int[] {R.layout.tool_bar_trans});
        // The bottom sheet is included directly under the root in slot 0, and its binding goes to
        // slot 8.
        sIncludes.setIncludes(0, new String[] {"bottom_sheet_exam_wise"},
            new int[] {8},
            new int[] {R.layout.bottom_sheet_exam_wise});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHomeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields match cases 0 to 3 in onFieldChange.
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
        // Each included binding is attached as a child before invalidateAll runs, so the first
        // pass reaches them through executeBindingsOn.
        setContainedBinding(this.bottmSheet);
        this.coordinator.setTag(null);
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        setContainedBinding(this.emptyData);
        // mboundView1 has no public field; it is held only so its tag can be cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 queues the font and divider setup; the children are reset next.
                mDirtyFlags = 0x20L;
        }
        // The four included bindings are invalidated in the same order in which they are checked
        // and executed below.
        network.invalidateAll();
        emptyData.invalidateAll();
        testToolbar.invalidateAll();
        bottmSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, checked only after this binding's own flags are found
        // clear.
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
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.HomeVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable HomeVideoFragment Fragment) {
        // The fragment is stored without setting a flag or requesting a rebind; no binding step
        // here reads it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map as 0 toolbar, 1 empty data, 2 bottom sheet and 3 network. Each sets its
        // own bit from 0x1 to 0x8, and unknown ids return false.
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
        // Only fieldId 0 sets the toolbar bit 0x1; other ids are left unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // The same rule, with bit 0x2 for the empty-data binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottmSheet(com.syletor.databinding.BottomSheetExamWiseBinding BottmSheet, int fieldId) {
        // The same rule, with bit 0x4 for the bottom sheet binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        // The same rule, with bit 0x8 for the network binding.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Child bits alone skip this block. For example, flags of 0x2 after an empty-data change
        // reach only the executeBindingsOn calls below.
        if ((dirtyFlags & 0x20L) != 0) {

                // The date view gets the light font string resource, not the medium one used for
                // the other text views in these bindings.
                com.syletor.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_light));
                // Uses the same second argument 1 and the same light divider drawable as the home
                // screen's recyclerData.
                com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_line_light));
        }
        // Every pass runs the children, so a change in an included layout is applied even when
        // this binding's setup bit is clear.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(testToolbar);
        executeBindingsOn(bottmSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testToolbar
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): bottmSheet
        flag 3 (0x8L): network
        flag 5 (0x20L): null
    flag mapping end*/
}
