/*
 * Fills the result header's view fields from the layout and keeps a single dirty flag. The public
 * constructor has mapBindings build a twelve-slot array, with the root in slot 0 and the ids in
 * sViewsWithIds in slots 1 to 11. The private constructor casts each slot into its parent field,
 * tags the root and schedules a first rebind. That rebind only resets the flag, because no view
 * value is bound here.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class ItemResultHeaderBindingImpl extends ItemResultHeaderBinding  {

    /**
     * Null, so mapBindings binds no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marksOuter, 1);
        sViewsWithIds.put(R.id.marks, 2);
        sViewsWithIds.put(R.id.toatalMarks, 3);
        sViewsWithIds.put(R.id.rankOuter, 4);
        sViewsWithIds.put(R.id.rank, 5);
        sViewsWithIds.put(R.id.toatalRanks, 6);
        sViewsWithIds.put(R.id.shareScore, 7);
        sViewsWithIds.put(R.id.solutionCard, 8);
        sViewsWithIds.put(R.id.viewSolution, 9);
        sViewsWithIds.put(R.id.vCard, 10);
        sViewsWithIds.put(R.id.videoSolution, 11);
    }

    public ItemResultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemResultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants headerOuter first, and that is the root in slot 0. marks (slot 2) then
        // comes before marksOuter (slot 1), so the casts follow the parameter order, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.syletor.extra.customCardView.AppCardView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.syletor.extra.customCardView.AppCardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Drops the tag left on the root from mapping, so that setRootTag can put this binding on
        // it.
        this.headerOuter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it. Every read and write holds this binding's lock.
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
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is written, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
