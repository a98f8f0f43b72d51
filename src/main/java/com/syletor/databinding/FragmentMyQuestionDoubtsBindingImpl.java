/*
 * Binds the doubts-list screen. The constructor maps three view slots and queues a full rebind,
 * and executeBindings then sets the recycler's divider. Only the full-rebind bit 0x2 drives any
 * work; the fragment variable is stored without marking anything dirty.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;

public class FragmentMyQuestionDoubtsBindingImpl extends FragmentMyQuestionDoubtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // noText is found by id into slot 2; the recycler fills slot 1 and the root
        // SwipeRefreshLayout fills slot 0.
        sViewsWithIds.put(R.id.noText, 2);
    }

    public FragmentMyQuestionDoubtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyQuestionDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 is the only bit that executeBindings tests.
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
        // Any id other than 15 returns false and changes nothing.
        boolean variableSet = true;
        // 15 is the binding id of the fragment variable
        if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.MyQuestionDoubtFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.MyQuestionDoubtFragment Fragment) {
        // No dirty bit is set and no rebind is requested, because no binding reads the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass applies the divider; later
        // passes without invalidateAll skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerView rvDoubts = this.rvDoubts;
            DataBindingAdapter.setDivider(rvDoubts, 1, AppCompatResources.getDrawable(rvDoubts.getContext(), R.drawable.divider_hor_line_dark));
        }
    }
    // dirty flag: 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
