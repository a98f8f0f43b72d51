/*
 * Shows a group's name in one filter row. setItem and setIndex store values and mark dirty bits.
 * executeBindings rewrites the name text only when the group changed or a full rebind was asked
 * for. No click callback is wired, so the row itself reacts to no taps through this binding.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

/**
 * Binds one group filter row: the group name.
 */
public class ListItemSelectGroupFilterBindingImpl extends ListItemSelectGroupFilterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio button has no binding expression, so it is mapped by id into slot 2 after the
        // row (0) and the name text (1).
        sViewsWithIds.put(R.id.selectedExamCB, 2);
    }

    public ListItemSelectGroupFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots cover the layout, the name text and the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSelectGroupFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x4, because only two variable bits (0x1, 0x2) come
                // before it.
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
        // Only ids 29 and 22 are accepted. Id 30, which the other rows take as a listener, returns
        // false here.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.GroupList) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.GroupList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index bit 0x2 is outside mask 0x5, so setting the position never redraws the
            // row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a concurrent setter is seen by
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.GroupList item = mItem;
        // Mask 0x5 is the group bit plus the full bit. For example, flags 0x2 (index only) & 0x5 =
        // 0, so nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemDlbGrpName = null;
            if (item != null) {
                itemDlbGrpName = item.getDlbGrpName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemDlbGrpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
