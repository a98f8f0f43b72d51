/*
 * Connects the preparation layout, whose root includes three child layouts, to
 * FragmentPreparationBinding. The constructor maps seven slots, passes views and child bindings to
 * the base class, registers each child as contained and queues a bind. One dirty-flag long is
 * shared: onFieldChange sets one bit per child, invalidateAll sets its own bit and invalidates
 * every child, and executeBindings clears the bits and runs each child; nothing here writes to a
 * view itself.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class FragmentPreparationBindingImpl extends FragmentPreparationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root RelativeLayout, 1 to 3 hold the layouts included under the
        // root (index 0 in setIncludes), and 4 to 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_background", "layout_network", "layout_empty_data"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_background, R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts observed local fields, one per included binding; their order, 0 background,
        // 1 network, 2 emptyData, must match the cases in onFieldChange and the bits 0x1, 0x2 and
        // 0x4.
        super(bindingComponent, root, 3
            , (com.syletor.databinding.LayoutBackgroundBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[3]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[2]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Marks the child as contained by this binding so a rebind the child requests is routed
        // through this one.
        setContainedBinding(this.background);
        setContainedBinding(this.emptyData);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.network);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind; every child is invalidated too, so right after
                // construction both this binding and all three children report pending work.
                mDirtyFlags = 0x10L;
        }
        background.invalidateAll();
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
        // Any child with pending work makes this binding pending as well, even when its own flags
        // are zero.
        if (background.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.syletor.ui.fragments.PreparationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syletor.ui.fragments.PreparationFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackground((com.syletor.databinding.LayoutBackgroundBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the child (BR._all) sets bit 0x1 and returns true; a
     * single-property change returns false and leaves the flags alone.
     */
    private boolean onChangeBackground(com.syletor.databinding.LayoutBackgroundBinding Background, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are not consulted; each child is passed to executeBindingsOn in the
        // order background, network, emptyData whatever bits were set.
        executeBindingsOn(background);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
