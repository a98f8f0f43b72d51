/*
 * Finds the ten views of the transparent toolbar and passes them to ToolBarTransBinding. The
 * static table gives each child ID a slot in the array that mapBindings fills, and slot 0 holds
 * the root Toolbar. The constructor hands all slots to the parent. It then clears the root's plain
 * tag, attaches this binding to the root and sets the dirty flag. There are no variables or
 * observed fields, so executeBindings only resets that flag.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class ToolBarTransBindingImpl extends ToolBarTransBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by ID: rlToolbar 1, back 2, title 3, homeLive 4, multiIcon 5, Refresh 6, overflow
        // 7, toolbarCard 8, otsPurchase 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.homeLive, 4);
        sViewsWithIds.put(R.id.multiIcon, 5);
        sViewsWithIds.put(R.id.Refresh, 6);
        sViewsWithIds.put(R.id.overflow, 7);
        sViewsWithIds.put(R.id.toolbarCard, 8);
        sViewsWithIds.put(R.id.otsPurchase, 9);
    }

    public ToolBarTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 is the nine IDs above plus the root at slot 0. If an ID's slot is 10 or
        // more, it falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolBarTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, so the indexes jump: Refresh [6], back [2],
        // homeLive [4], multiIcon [5], otsPurchase [9], overflow [7], rlToolbar [1], title [3],
        // toolbar [0], toolbarCard [8].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.syletor.extra.customCardView.AppCardView) bindings[8]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
