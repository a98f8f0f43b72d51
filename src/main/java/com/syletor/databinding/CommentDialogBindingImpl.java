/*
 * Connects the comment layout to CommentDialogBinding by mapping five id-tagged views plus the
 * root into a six-slot array. The private constructor casts those slots into the parent's fields
 * in the parent's parameter order, keeps the root LinearLayout privately, then marks the binding
 * dirty. No variable is accepted, and executeBindings assigns nothing to any view.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class CommentDialogBindingImpl extends CommentDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v2, 1);
        sViewsWithIds.put(R.id.commentOuter, 2);
        sViewsWithIds.put(R.id.llComment, 3);
        sViewsWithIds.put(R.id.etComment, 4);
        // Slots by id are v2 1, commentOuter 2, llComment 3, etComment 4 and imgSend 5; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.imgSend, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public CommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in the order 2, 4, 5, 3, 1, so commentOuter arrives as a
        // RelativeLayout and v2 as a plain View. A wrong index here would fail with
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step, so an invalidateAll
            // from another thread lands either before or after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
