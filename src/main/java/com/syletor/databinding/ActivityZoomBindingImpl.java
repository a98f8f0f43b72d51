/*
 * Ties the zoom layout to its binding. The root frame lands in slot 0 of a three-slot array, and
 * the image and close views, found by id, land in slots 1 and 2; the private constructor casts
 * these slots and hands them to the parent. No variable is accepted and executeBindings sets no
 * view, so each rebind just clears the dirty flag.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class ActivityZoomBindingImpl extends ActivityZoomBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    private final android.widget.FrameLayout mboundView0;

    public ActivityZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the highest index in sViewsWithIds plus one; a smaller count would leave
        // no slot for ivClose at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns false for every id, telling callers that no variable belongs to this binding.
        return false;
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
