/*
 * Wires the video fragment layout to its views and three included bindings, and on a full rebind
 * applies the date font and a divider to each of the two lists. Static tables place tagged views,
 * includes and the untagged swipe refresh layout into nine slots, which the private constructor
 * casts into the parent's fields. Child changes arrive through onFieldChange and set a bit each.
 * executeBindings swaps the bits out under the lock, styles the views only for the full-rebind
 * bit, and rebinds the children every time.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.BR;
import com.syletor.R;

public class FragmentPlusVideoBindingImpl extends FragmentPlusVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 relative root, 1 outer layout, 2 date, 3 and 4 lists, 5 to 7 included
        // bindings, 8 swipe refresh.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Network and empty-data layouts are included inside slot 0 and receive slots 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {5, 6},
            new int[] {R.layout.layout_network,
                R.layout.layout_empty_data});
        // The toolbar is included inside slot 1 and its binding goes to slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_trans"},
            new int[] {7},
            new int[] {R.layout.tool_bar_trans});
        sViewsWithIds = new SparseIntArray();
        // Found by id because it carries no binding tag; stored in slot 8.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bits: 0x1 toolbar, 0x2 empty data, 0x4 network, 0x10 full rebind. The constructor replaces
     * the all-ones start with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlusVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPlusVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per included binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[6]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.syletor.databinding.ToolBarTransBinding) bindings[7]
            );
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        setContainedBinding(this.emptyData);
        // The root relative layout has no public field and is held privately here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.network);
        this.recyclerCategory.setTag(null);
        this.recyclerOnlineTest.setTag(null);
        setContainedBinding(this.testToolbar);
        setRootTag(root);
        // Called last because it invalidates the children, which are only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending child bits are dropped; each child is invalidated on its own just
                // after.
                mDirtyFlags = 0x10L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        testToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first under the lock, then each child; the first pending one returns true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 15; any other id returns false and changes nothing.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.PlusVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without a dirty bit or rebind request.
     */
    public void setFragment(@Nullable com.syletor.ui.fragments.PlusVideoFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The three children are observed under ids 0 to 2; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTestToolbar((com.syletor.databinding.ToolBarTransBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestToolbar(com.syletor.databinding.ToolBarTransBinding TestToolbar, int fieldId) {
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
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Only a whole-binding network change sets 0x4; other field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Flags 0x11 enter the block; flags 0x1 alone skip it and only rebind the children.
        if ((dirtyFlags & 0x10L) != 0) {
                    com.syletor.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_light));
                    // The category list and the test list get different divider drawables and
                    // different second arguments.
                    com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerCategory, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerCategory.getContext(), R.drawable.divider_vertical));
                    com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_line_light));
        }
        // Each child is rebound on every pass, whatever bits were set.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(testToolbar);
    }
}
