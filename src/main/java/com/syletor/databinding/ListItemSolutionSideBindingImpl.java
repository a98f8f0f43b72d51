/*
 * Binds a solution sidebar card whose visible content is set elsewhere. On a full rebind, marked
 * by bit 0x8, the binding only attaches the click callback to dataOuter and gives tvNum the bold
 * font. The item, index and listener setters set bits 0x1, 0x2 and 0x4 and request a rebind, but
 * executeBindings reads none of these bits. The stored values are used by
 * _internalCallbackOnClick, which passes the current position and item to the listener's
 * onItemClick.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.adapter.SolutionSideBarAdapter;
import com.syletor.ui.model.QuestionItem;

public class ListItemSolutionSideBindingImpl extends ListItemSolutionSideBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // dataOuter and tvNum are found by tag at slots 0 and 1. imgReview and direction come from
        // this id map at slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgReview, 2);
        sViewsWithIds.put(R.id.direction, 3);
    }
    /**
     * Built once with source id 1, this callback routes card clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback22;

    public ListItemSolutionSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSolutionSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setItem registers the item in.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        mCallback22 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, discarding any bits from earlier setter calls.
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
        // These are the same three ids the index cell accepts. Any other id returns false and
        // changes nothing.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.QuestionItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.SolutionSideBarAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QuestionItem Item) {
        // Registering under slot 0 swaps observation from any earlier item to this one.
        updateRegistration(0, Item);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.SolutionSideBarAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.syletor.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(QuestionItem Item, int fieldId) {
        // Only fieldId 0, a change of the whole item, sets 0x1. Changes to single properties
        // return false and schedule no rebind.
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
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind updates views here. A pass caused by an item or index change consumes
        // its bits without touching any view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dataOuter.setOnClickListener(mCallback22);
            DataBindingAdapter.setFont(this.tvNum, this.tvNum.getResources().getString(R.string.font_bold));
        }
    }
    /**
     * The fields are read when the click happens, so the newest item and index are reported. With
     * no listener set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        QuestionItem Item = mItem;
        int Index = mIndex;
        SolutionSideBarAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerNotNull = (itemClickListener) != (null);
        if (itemClickListenerNotNull) {
            itemClickListener.onItemClick(callbackArg_0, Index, Item);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
