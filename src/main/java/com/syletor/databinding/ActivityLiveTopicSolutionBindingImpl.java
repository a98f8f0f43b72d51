/*
 * Binds the live-topic solution screen's views to typed fields and keeps three included
 * sub-layouts (network, empty data and solution) in step with it. The static tables tell
 * mapBindings where each view and include goes in a 15-slot array, and the private constructor
 * passes those slots to the parent in its fixed parameter order. invalidateAll, onFieldChange and
 * executeBindings share mDirtyFlags under the object's lock, and any set bit means work is
 * pending. executeBindings clears the flags and then lets each include run its own pending
 * bindings.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;

public class ActivityLiveTopicSolutionBindingImpl extends ActivityLiveTopicSolutionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots matches the array size given to mapBindings. setIncludes(1, ...) places
        // the network and empty-data layouts inside slot 1 (outerView) at slots 3 and 4.
        // setIncludes(2, ...) places the solution layout inside slot 2 (dataOuter) at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {com.syletor.R.layout.layout_network,
                com.syletor.R.layout.layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"layout_solution"},
            new int[] {5},
            new int[] {com.syletor.R.layout.layout_solution});
        // Views found only by id get the fixed slots 6 to 14. For example, R.id.back maps to 7, so
        // bindings[7] becomes the back image view in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.icThemeChange, 8);
        sViewsWithIds.put(R.id.imgLanguage, 9);
        sViewsWithIds.put(R.id.solQueBookmark, 10);
        sViewsWithIds.put(R.id.indexRecyclerOuter, 11);
        sViewsWithIds.put(R.id.indexRecycler, 12);
        sViewsWithIds.put(R.id.expandArrow, 13);
        sViewsWithIds.put(R.id.viewTab, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout outerView;

    public ActivityLiveTopicSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTopicSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange. The slot casts must follow the parent constructor's parameter order, or
        // views are swapped or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.syletor.databinding.LayoutSolutionBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        this.dataOuter.setTag(null);
        // Registering each include as a contained binding sends its rebind requests through this
        // binding.
        setContainedBinding(this.emptyData);
        this.outerView = (android.widget.RelativeLayout) bindings[1];
        this.outerView.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.solutionLayout);
        this.solutionOuter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; hasPendingBindings treats any non-zero value as
                // pending.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so one rebind pass refreshes the whole tree.
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (solutionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.LiveTopicSolutionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.syletor.ui.activities.LiveTopicSolutionActivity Activity) {
        // Stores the reference without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include reported the change: 0 is empty data, 1 is network and 2
        // is the solution layout. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeSolutionLayout((com.syletor.databinding.LayoutSolutionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids from this include are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionLayout(com.syletor.databinding.LayoutSolutionBinding SolutionLayout, int fieldId) {
        if (fieldId == 0) {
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
            // No expression here reads the flags, so they are cleared before the includes run
            // their own pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(network);
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyData);
        androidx.databinding.ViewDataBinding.executeBindingsOn(solutionLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
