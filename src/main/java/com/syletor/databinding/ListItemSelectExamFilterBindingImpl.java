/*
 * Binds one exam row of a selection list: the exam's name and its test series text go into two
 * text views, and a tap on the row is passed to the item click listener. The setters store the
 * exam, position and listener and mark bits in mDirtyFlags. executeBindings later reads those bits
 * and refreshes only what changed. The click handler reads the stored fields when the tap happens,
 * so it always passes the latest exam, position and listener.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

/**
 * Binds one exam row: the exam name and its test series count; a click on the row goes to the item
 * listener.
 */
public class ListItemSelectExamFilterBindingImpl extends ListItemSelectExamFilterBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go into fixed slots 4 and 5 of the bindings
        // array, so mapBindings can place them next to the bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleOuter, 4);
        sViewsWithIds.put(R.id.forwordArrow, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemSelectExamFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots (0 to 5) cover every view this row maps, so the casts in the private
        // constructor stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSelectExamFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, the
        // arrow image comes second but sits in slot 5.
        super(bindingComponent, root, 0
            , (com.syletor.extra.customCardView.AppCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syletor.extra.customCardView.AppCardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views after mapping, so the views carry no binding tags
        // once they are found.
        this.dataOuter.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvTestCount.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which both branches of executeBindings test, so the next pass
                // rewrites the texts and reattaches the click listener.
                mDirtyFlags = 0x8L;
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
        if (29 == variableId) {
            setItem((com.syletor.ui.model.GroupExam) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.ExamSelectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.GroupExam Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the exam as changed. It is ORed in under the lock so bits set by other
            // setters are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The index is only read by the click
            // handler at tap time, so no view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.ExamSelectAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.GroupExam item = mItem;
        // Mask 0x9 is the exam bit plus the full-rebind bit. For example, after setItem only,
        // flags 0x1 & 0x9 = 0x1, so both texts are set, and a null exam sets both to null.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String itemDlbXmName = null;
            java.lang.String itemTestSerice = null;
            if (item != null) {
                itemDlbXmName = item.getDlbXmName();
                itemTestSerice = item.getTestSerice();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemDlbXmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestCount, itemTestSerice);
        }
        // Flags 0x1 & 0x8 = 0, so an exam change alone does not reattach the listener. It is
        // attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlQuiz.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletor.ui.model.GroupExam item = mItem;
        int index = mIndex;
        com.syletor.ui.adapter.ExamSelectAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // With no listener set, a tap does nothing.
        if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index, item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
