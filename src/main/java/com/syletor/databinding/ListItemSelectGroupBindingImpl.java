/*
 * Binds one group row: the group's name goes into an unnamed text view, and a tap on the card is
 * passed to the item click listener with the group and its position. The setters store values and
 * set dirty bits. executeBindings redraws only what those bits select. The tap handler reads the
 * fields when the tap happens.
 */
package com.syletor.databinding;

import android.view.View;

/**
 * Binds one group row: the group name; a click on the card goes to the item listener.
 */
public class ListItemSelectGroupBindingImpl extends ListItemSelectGroupBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist here, so every mapped view is a bound one in slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots hold the card (slot 0) and the name text view (slot 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syletor.extra.customCardView.AppCardView) bindings[0]
            );
        // The name text view has no public field, so it is kept privately from slot 1.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.groupCard.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 forces both branches of executeBindings on the next pass: name text and
                // card listener.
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
        // Id 29 sets the group, 22 the index and 30 the listener. Any other id returns false. A
        // null for id 22 fails when it is unboxed.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.GroupList) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.GroupListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.GroupList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the text branch, so only setItem changes what the row shows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Index (0x2) and listener (0x4) bits match no branch in executeBindings. They need no
            // redraw because the tap handler reads the fields live.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.GroupListAdapter.OnItemClickListener ItemClickListener) {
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
            // Snapshot and reset under the lock, so setters running during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.GroupList item = mItem;
        // For example, flags 0x1 gives 0x1 & 0x9 != 0, so the name is rewritten. A null group
        // leaves the text null.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String itemDlbGrpName = null;
            if (item != null) {
                itemDlbGrpName = item.getDlbGrpName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbGrpName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set on the card only when bit 0x8 is present, which is at
            // construction and after invalidateAll.
            this.groupCard.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletor.ui.model.GroupList item = mItem;
        int index = mIndex;
        com.syletor.ui.adapter.GroupListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // A missing listener makes the tap a no-op.
        if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index, item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
