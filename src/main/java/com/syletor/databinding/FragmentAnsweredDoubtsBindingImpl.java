/*
 * Concrete binding for that layout. It maps the inflated tree into three slots (the
 * SwipeRefreshLayout at 0, the RecyclerView at 1 and the text view at 2) and clears the lookup
 * tags on the bound views. Its only binding step puts a divider drawable on the RecyclerView, and
 * that step runs only on a full rebind.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

public class FragmentAnsweredDoubtsBindingImpl extends FragmentAnsweredDoubtsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view is used in no expression, so it gets a fixed slot here.
        sViewsWithIds.put(R.id.noText, 2);
    }

    public FragmentAnsweredDoubtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAnsweredDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 is the only flag used; it means a full rebind and is set only here.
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
        boolean variableSet = true;
        // Variable id 15 is the fragment; any other id changes nothing and returns false.
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.AnsweredDoubtsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.AnsweredDoubtsFragment Fragment) {
        // Stores the fragment without setting a dirty bit or requesting a rebind; no view reads it
        // in executeBindings.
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
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rvDoubtsRvDoubtsGetContextDrawableDup = null;
        // the divider is set once, on the initial binding
        if ((dirtyFlags & 0x2L) != 0) {
                rvDoubtsRvDoubtsGetContextDrawableDup = androidx.appcompat.content.res.AppCompatResources.getDrawable(rvDoubts.getContext(), R.drawable.divider_line);
                // Passes 1 and the divider_line drawable to the app's divider adapter.
                com.syletor.binding.DataBindingAdapter.setDivider(this.rvDoubts, 1, rvDoubtsRvDoubtsGetContextDrawableDup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
