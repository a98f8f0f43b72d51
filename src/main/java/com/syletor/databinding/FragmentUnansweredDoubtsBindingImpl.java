/*
 * Binds the doubts list layout, where the swipe-refresh container is the root and the list sits at
 * slot 1. The constructor maps three slots, passes them to the parent and starts with a full
 * invalidation that sets bit 0x2. executeBindings acts only on that bit, applying a horizontal
 * divider drawable to the list. The fragment variable is stored but drives no view.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class FragmentUnansweredDoubtsBindingImpl extends FragmentUnansweredDoubtsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view has an id but no expression, so it is mapped at slot 2 and its tag is left
        // alone.
        sViewsWithIds.put(R.id.noText, 2);
    }

    public FragmentUnansweredDoubtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUnansweredDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at slot 0 is the swipe-refresh layout itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.rvDoubts.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 15 is the only variable accepted; any other id returns false.
        boolean variableSet = true;
        // 15 is the "fragment" variable
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.UnansweredDoubtsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.UnansweredDoubtsFragment Fragment) {
        // No dirty bit is set, so setting the fragment never causes a rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bit is cleared here, the divider is added at most once per
            // invalidateAll.
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView rvDoubts = null;
        android.graphics.drawable.Drawable rvDoubtsBindingAdapterDividerDecoration = null;

        // the divider is only applied on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                rvDoubts = this.rvDoubts;
                // The drawable is resolved against the list's own context.
                rvDoubtsBindingAdapterDividerDecoration = androidx.appcompat.content.res.AppCompatResources.getDrawable(rvDoubts.getContext(), R.drawable.divider_hor_line_dark);

                com.syletor.binding.DataBindingAdapter.setDivider(rvDoubts, 0x1, rvDoubtsBindingAdapterDividerDecoration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
