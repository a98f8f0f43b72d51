/*
 * Binds a reply row from the item and click listener held in the parent's protected fields. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings then copies the
 * item's photo, name, date and text into the row and shows or hides the attachment. One click
 * wrapper on the attachment reports to a handler that reads the current item and listener at click
 * time.
 */
package com.syletor.databinding;

import android.view.View;

/**
 * Binds one reply row: the replier's photo, name, date, text and attached image; a click on the
 * image goes to the item listener.
 */
public class ListItemReplyBindingImpl extends ListItemReplyBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all six views are found by their binding tags: slot 0 is the root
        // RelativeLayout and slot 5 is the attachment view passed to the parent.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.imgFile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit and matches both the 0x5 mask and the
                // listener mask, so the next pass rewrites every view and attaches the click
                // wrapper.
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
        boolean variableSet = true;
        // Returns false for any id it does not match; a value of the wrong type throws
        // ClassCastException in the cast.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.ReplyItem) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.ReplyAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.ReplyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.ReplyAdapter.OnItemClickListener ItemClickListener) {
        // The listener bit 0x2 lies outside both masks, so the pass after this setter updates no
        // view. The handler still sees the new listener, because it reads the field at click time.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.ReplyItem item = mItem;
        // Mask 0x5 joins the item bit 0x1 and the full bit 0x4. For example, setItem alone gives
        // 0x1, and 0x1 & 0x5 = 0x1, so all five views are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemCommenterImage = null;
            java.lang.String itemCommenterName = null;
            java.lang.String itemFormattedDate = null;
            java.lang.String itemComment = null;
            java.lang.String itemCommentFile = null;
            if (item != null) {
                itemCommenterImage = item.getCommenterImage();
                itemCommenterName = item.getCommenterName();
                // Date formatting takes the root view's Context.
                itemFormattedDate = item.getFormattedDate(getRoot().getContext());
                itemComment = item.getComment();
                itemCommentFile = item.getCommentFile();
            }
            com.syletor.binding.DataBindingAdapter.setSrcUrl(this.mboundView1, itemCommenterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCommenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemComment);
            // the attached image is hidden when there is no file
            this.imgFile.setVisibility(android.text.TextUtils.isEmpty(itemCommentFile) ? View.GONE : View.VISIBLE);
            // setSrcUrl runs even when the view was just hidden, so a reply whose file is null or
            // empty still passes that value to it.
            com.syletor.binding.DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the full bit; the same wrapper serves every later item.
            this.imgFile.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syletor.ui.model.ReplyItem item = mItem;
        com.syletor.ui.adapter.ReplyAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // A null listener drops the click; otherwise the listener gets the clicked view and the
        // current item, which may be null.
        if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
