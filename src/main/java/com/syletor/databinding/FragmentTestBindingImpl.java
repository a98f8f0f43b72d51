/*
 * Binds a fragment layout whose root holds a list, a swipe-refresh container and two included
 * sub-layouts, one for network state and one for empty data. The constructor maps the inflated
 * views into a six-slot array, hands them to the parent type, registers the two included bindings
 * as children and starts with a full invalidation. Dirty bits record what needs redoing: 0x1 and
 * 0x2 mark changes reported by the network and empty-data children, and 0x8 marks a full rebind.
 * executeBindings consumes the bits, sets the list divider only on a full rebind and then runs
 * pending work in both children.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class FragmentTestBindingImpl extends FragmentTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the two includes at slots 2 and 3; six is the total number of
        // slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_network", "layout_empty_data"},
                new int[] {2, 3},
                new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // Views that carry ids but no bound expression are placed at slots 4 and 5, so they can be
        // handed to the parent like the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of 6 objects indexed as in the
        // static tables; the private constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two children handled in
        // onFieldChange under ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[3]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried into mapBindings.
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation means the first executeBindings applies the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit 0x8 instead of ORing it in, then
                // cascades the invalidation to both children.
                mDirtyFlags = 0x8L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or either child does; the
            // lock only guards the read of the shared flags.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the "fragment" variable
        if (15 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 15.
            setFragment((com.syletor.ui.fragments.TestFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.TestFragment Fragment) {
        // Only stores the fragment; no dirty bit is set, so this never causes a rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the network child and 1 the empty-data child; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding NetworkIn, int fieldId) {
        // Only field id 0 of the child counts as a change; it sets bit 0x1 so a rebind runs, while
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyDataIn, int fieldId) {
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
            // The flags are read and reset together under the lock, so bits set during binding
            // land in a fresh set and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView recyclerOnlineTest = this.recyclerOnlineTest;
        // the divider is only applied on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            android.graphics.drawable.Drawable drawableRecyclerOnlineTestBindingAdapterDividerDecoration = AppCompatResources.getDrawable(recyclerOnlineTest.getContext(), R.drawable.divider_hor_line_dark);
            com.syletor.binding.DataBindingAdapter.setDivider(recyclerOnlineTest, 0x1, drawableRecyclerOnlineTestBindingAdapterDividerDecoration);
        }
        // Both children are told to run their pending bindings after this layout's, whether or not
        // their bits were set here.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
