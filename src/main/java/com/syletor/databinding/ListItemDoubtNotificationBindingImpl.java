/*
 * Binds one notification row: its setup pass attaches a click listener to dataOuter and applies a
 * medium font to notText, and clicks are handed to the listener with the current index and item.
 * Setters store their value, set a bit in mDirtyFlags and request a rebind, but executeBindings
 * acts only on the setup bit, so item, index and listener matter only when a click is handled.
 * Nothing from the item is written to a view here.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;

public class ListItemDoubtNotificationBindingImpl extends ListItemDoubtNotificationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, in slot 2; slots 0 and 1 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.dot, 2);
    }
    // variables
    private final android.view.View.OnClickListener mCallback71;

    public ListItemDoubtNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDoubtNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: setItem registers nothing and onFieldChange reports no change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // dataOuter is slot 0, the root view itself, so no separate root field is kept.
        this.dataOuter.setTag(null);
        this.notText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((com.syletor.ui.model.NotificationItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DoubtNotificationAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.NotificationItem Item) {
        // The item is stored but not observed; a change inside it triggers no rebind.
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
    public void setItemClickListener(com.syletor.ui.adapter.DoubtNotificationAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the setup bit is tested. After setItem alone the flags are 0x1; this pass clears
        // them and changes no view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback71);
            // The font depends on no variable, so it is set only on setup passes.
            com.syletor.binding.DataBindingAdapter.setFont(this.notText, notText.getResources().getString(R.string.font_medium));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.syletor.ui.model.NotificationItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.DoubtNotificationAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener the click is ignored; item and index are passed as they were at click
        // time.
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
