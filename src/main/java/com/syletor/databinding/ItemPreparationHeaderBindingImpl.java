/*
 * Binds the views of the preparation header layout to the fields of its base class, and keeps a
 * dirty flag that no variable sets. The public constructor has mapBindings walk the root view into
 * a ten-slot array, with the root in slot 0 and each view with an id in the slot that
 * sViewsWithIds gives it. The private constructor casts those slots into the parent's fields, tags
 * the root and calls invalidateAll. Rebinding only clears the flag, because executeBindings writes
 * to no view.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class ItemPreparationHeaderBindingImpl extends ItemPreparationHeaderBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerOuter, 1);
        sViewsWithIds.put(R.id.halfView, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.testOuter, 4);
        sViewsWithIds.put(R.id.testText, 5);
        sViewsWithIds.put(R.id.videoOuter, 6);
        sViewsWithIds.put(R.id.videoTxt, 7);
        sViewsWithIds.put(R.id.expires, 8);
        sViewsWithIds.put(R.id.buy_now, 9);
    }

    public ItemPreparationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPreparationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 9
        // (buy_now) comes first, and slot 0, the root, goes to headerOuterMost. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag the root carried during mapping before setRootTag stores this binding on
        // it.
        this.headerOuterMost.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first executeBindings is scheduled.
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
