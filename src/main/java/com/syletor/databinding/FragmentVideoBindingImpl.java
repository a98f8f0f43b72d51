/*
 * Binds the video list layout, whose root is also the coordinator view and contains network and
 * empty-data includes, a list and a swipe-refresh container. Construction maps six slots,
 * registers the two includes as children and fully invalidates. Dirty bits 0x1 and 0x2 note
 * changes reported by the network and empty-data children through onFieldChange, and 0x8 notes a
 * full rebind. executeBindings clears the bits, applies the list divider only when 0x8 was set and
 * then lets both children run their own pending work.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 under the root receive the included network and empty-data layouts, named
        // by layout and resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_network", "layout_empty_data"},
                new int[] {2, 3},
                new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // Slots 4 and 5 are id-only views passed straight to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed on as the coordinator field; the local field count of 2
        // covers the two children.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[3]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.coordinator.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setRootTag(root);
        // The invalidation comes last, after all fields exist, because invalidateAll reaches into
        // network and emptyData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first and then each child, so pending work anywhere makes this
        // return true.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the "fragment" variable
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.VideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.VideoFragment Fragment) {
        // Stores the fragment only; nothing is marked dirty.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Child changes arrive as localFieldId 0 for network or 1 for emptyData; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding NetworkIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyDataIn, int fieldId) {
        // A field id other than 0 from the empty-data child is not treated as a change.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps a bit set by another thread from being
            // lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView recyclerOnlineTest = this.recyclerOnlineTest;
        // the divider is only applied on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            android.graphics.drawable.Drawable drawableRecyclerOnlineTestBindingAdapterDividerDecoration = AppCompatResources.getDrawable(recyclerOnlineTest.getContext(), R.drawable.divider_hor_line_dark);
            com.syletor.binding.DataBindingAdapter.setDivider(recyclerOnlineTest, 0x1, drawableRecyclerOnlineTestBindingAdapterDividerDecoration);
        }
        // The children are always told to execute, and each decides from its own flags whether
        // there is anything to do.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
