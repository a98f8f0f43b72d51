/*
 * Binds a result-subject row: the ResultSubject's name is trimmed and shown in tvQuizname, and a
 * click on rlQuiz reports the view, row index and item to the click listener. Setters set bits in
 * mDirtyFlags and request a rebind; executeBindings clears the bits and updates only what they
 * cover. The index and listener appear in no view, so changing them triggers no view update and
 * they are read only at click time.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemResultSubjectBindingImpl extends ListItemResultSubjectBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // hintLine is found by its view id and placed in slot 3; the other views are found by tag,
        // so only their tags are cleared below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syletor.R.id.hintLine, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemResultSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemResultSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView, 1 rlQuiz, 2 tvQuizname and 3 hintLine; one local field slot is
        // kept for observing the item.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the item, 0x2 the index, 0x4 the listener and 0x8 a full pass, which
                // sets the font and click listener once.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 29, 22 and 30 map to item, index and click listener; any other id changes
        // nothing and returns false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.ResultSubject) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.ResultSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.ResultSubject Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bits 0x2 here and 0x4 in the listener setter match no mask in executeBindings, so both
     * setters only store a value for the click handler.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.ResultSubjectAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.ResultSubject) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all properties may have changed, triggers a rebind; any other field
     * id returns false and leaves the label as it is.
     */
    private boolean onChangeItem(com.syletor.ui.model.ResultSubject Item, int fieldId) {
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
            // The bits are taken and cleared under the lock, so changes during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syletor.ui.model.ResultSubject item = mItem;
        boolean itemDlbSjNameNull = false;
        java.lang.String tvQuiznameAndroidStringEmptyItemDlbSjNameTrim = null;
        java.lang.String itemDlbSjName = null;
        java.lang.String itemDlbSjNameTrim = null;

        // The name is reread only on a new item or a full pass; 0x20 records a non-null name and
        // 0x10 a null one.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.dlbSjName
                    itemDlbSjName = item.getDlbSjName();
                }


                // read item.dlbSjName != null
                itemDlbSjNameNull = (itemDlbSjName) != (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDlbSjNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Only a non-null name is trimmed, so "  Algebra " becomes "Algebra"; a null name or null
        // item yields an empty label.
        if ((dirtyFlags & 0x20L) != 0 && itemDlbSjName != null) {
                // read item.dlbSjName.trim()
                itemDlbSjNameTrim = itemDlbSjName.trim();
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.dlbSjName != null ? item.dlbSjName.trim() : ""
            tvQuiznameAndroidStringEmptyItemDlbSjNameTrim = ((itemDlbSjNameNull) ? (itemDlbSjNameTrim) : (""));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlQuiz.setOnClickListener(mCallback54);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, tvQuiznameAndroidStringEmptyItemDlbSjNameTrim);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.ResultSubject item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.ResultSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerNull = false;
        // True when a listener is set; the click then passes the view, the last index set (0 if
        // never set) and the current item, and without a listener does nothing.
        itemClickListenerNull = (itemClickListener) != (null);
        if (itemClickListenerNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
