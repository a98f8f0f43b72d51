/*
 * Fills LayoutSolutionSideBarBinding. mapBindings gathers seven views, with slot 0 being the root
 * LinearLayout and slots 1 to 6 coming from the id table, and the private constructor casts them
 * into the parent's parameter order. No variables are bound, so the flag methods only record
 * whether the empty first binding pass is still due.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class LayoutSolutionSideBarBindingImpl extends LayoutSolutionSideBarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts below. For example, R.id.recycler lands in
        // slot 6 and is cast to RecyclerView, while alinklayout's slot 5 is passed first because
        // the parent constructor lists it first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.correct, 1);
        sViewsWithIds.put(R.id.incorrect, 2);
        sViewsWithIds.put(R.id.unanswered, 3);
        sViewsWithIds.put(R.id.tvTotalView, 4);
        sViewsWithIds.put(R.id.alinklayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutSolutionSideBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSolutionSideBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit keeps hasPendingBindings true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x1L;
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
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
