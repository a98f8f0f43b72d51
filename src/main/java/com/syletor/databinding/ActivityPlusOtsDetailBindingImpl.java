/*
 * Builds the test series detail binding from a six-slot array filled by mapBindings. The
 * CoordinatorLayout root is in slot 0, and the back button, list, empty text, buy card and buy
 * text are in slots 1 to 5. setVariable dispatches BR.activity and BR.item to their setters. Both
 * setters only store the value, and executeBindings clears the flags without touching any view.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityPlusOtsDetailBindingImpl extends ActivityPlusOtsDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buy_now text sits in slot 5 and buyNowCard in slot 4. The constructor must cast them
        // with that same pairing, or the TextView and card fields would be swapped.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recyclerList, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.buyNowCard, 4);
        sViewsWithIds.put(R.id.buy_now, 5);
    }

    public ActivityPlusOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPlusOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.syletor.extra.customCardView.AppCardView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets 0x4 alone, leaving 0x1 and 0x2 clear; hasPendingBindings
                // treats any nonzero value as pending.
                mDirtyFlags = 0x4L;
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
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.PlusOtsDetailActivity) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.syletor.ui.model.OtsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.PlusOtsDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setItem(com.syletor.ui.model.OtsItem Item) {
        // Stores the item without setting a dirty bit or requesting a rebind, so no view changes
        // when the item does.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Neither variable feeds an expression, so nothing else runs in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
