/*
 * Binds the answer-editing layout: it maps views from the root into a ten-slot array, hands them
 * to the base constructor and applies fonts on the first rebind. State lives in mDirtyFlags, a bit
 * set guarded by synchronized(this). invalidateAll sets bit 0x2 and schedules a rebind.
 * executeBindings takes and clears the bits. onChangeItem sets bit 0x1 when the observed item
 * reports field 0. setVariable routes variable id 29 to setItem.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.model.DoubtItem;

public class ActivityAnswerEditBindingImpl extends ActivityAnswerEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doubtback, 3);
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.doubt_post_img, 5);
        sViewsWithIds.put(R.id.clear_img, 6);
        sViewsWithIds.put(R.id.footer_layout, 7);
        sViewsWithIds.put(R.id.doubt_take_img, 8);
        sViewsWithIds.put(R.id.doubtsubmit, 9);
    }

    public ActivityAnswerEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 must cover every slot index read below, the highest being 9, or the casts
        // would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[9]
            , (AppCompatEditText) bindings[2]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Removes the binding tags the layout placed on the tagged views, leaving their tag slots
        // empty for other use.
        this.edtComment.setTag(null);
        this.title.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so fonts are applied
        // without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means a full rebind, and it replaces the
                // all-ones start value from the field initializer.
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (29 == variableId) {
            setItem((DoubtItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(DoubtItem Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DoubtItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DoubtItem Item, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets flags raised during the rebind survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fonts depend only on resources, so they are applied only after invalidateAll; an
        // item change (bit 0x1) alone leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_bold));
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
