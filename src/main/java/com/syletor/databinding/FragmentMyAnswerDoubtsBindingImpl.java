/*
 * Connects the answer-doubts layout to FragmentMyAnswerDoubtsBinding. The constructor maps the
 * inflated tree into a three-slot array, hands the views to the base class and queues a first
 * bind. The dirty-flag long is the only state: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it without writing to any view.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class FragmentMyAnswerDoubtsBindingImpl extends FragmentMyAnswerDoubtsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so only the two inner views need id entries; mapBindings puts the
        // view with each id at the index given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvDoubts, 1);
        sViewsWithIds.put(R.id.noText, 2);
    }

    public FragmentMyAnswerDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyAnswerDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed child fields, which is why onFieldChange always returns false;
        // the root SwipeRefreshLayout comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the layout tag read during mapping; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2, so hasPendingBindings reports
                // true until executeBindings runs once.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.syletor.ui.fragments.MyAnswerDoubtFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, so assigning a
     * fragment changes nothing on screen.
     */
    @Override
    public void setFragment(com.syletor.ui.fragments.MyAnswerDoubtFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
