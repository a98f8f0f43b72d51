/*
 * Binds one comment row's views to a CommentItem and passes taps on four of its views to a
 * CommentAdapter.OnItemClickListener. Setters and observed changes to the item OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * same lock and refreshes only the views those bits cover. The item is the only observed object
 * (slot 0), so its property changes arrive through onFieldChange. Index and listener are stored
 * but read only when a click fires, so changing them repaints nothing.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import com.syletor.R;

public class ListItemCommentBindingImpl extends ListItemCommentBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so sIncludes stays null. sViewsWithIds lists views that have
     * an id but no binding expression, so mapBindings finds them by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 reaches the base constructor as the RelativeLayout and slot 11 as a TextView;
        // both sit beyond the views this class writes to.
        sViewsWithIds.put(R.id.uerlayput, 10);
        sViewsWithIds.put(R.id.lastcommentImageName, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 receives the commenter name and mboundView5 the comment text in executeBindings.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each wrapper calls back into _internalCallbackOnClick with its own source id: 94 is id 1, 95
     * is 2, 96 is 3 and 97 is 4.
     */
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;
    // fields
    private long mDirtyFlags = -1L;

    public ListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots, indices 0 to 11, which covers every index read in the private
        // constructor; slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count that setItem uses through updateRegistration(0, ...).
        // The view arguments must follow the base constructor's parameter order, each slot cast to
        // the type that parameter expects.
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.syletor.customviews.RoundedCornerLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[10]
        );
        // Each bound view's tag is cleared once mapping has located it, so the view's tag slot is
        // free again.
        this.commentUserImage.setTag(null);
        this.date.setTag(null);
        this.dislike.setTag(null);
        this.imgFile.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.reply.setTag(null);
        this.roundColorComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback96 = new com.syletor.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.syletor.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit, so the first executeBindings runs every block, including the
        // one-time fonts and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: this replaces the initial all-ones value and any
                // pending bits with just 0x10, which still triggers every block because each mask
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x4, even though executeBindings draws nothing
            // for those two.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 29, 22 and 30 route to setItem, setIndex and setItemClickListener; the casts throw
        // ClassCastException for a value of the wrong type.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.CommentItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.CommentAdapter.OnItemClickListener) variable);
        }
        else {
            // An unknown id changes nothing and returns false so the caller can tell the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.CommentItem Item) {
        // Moves the slot-0 observer to the new item, so property changes on the previous item no
        // longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives every item-derived view in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is checked by no block in executeBindings; the stored index is read only when a
     * click fires.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise checked by no block; the listener is read only inside
     * _internalCallbackOnClick.
     */
    public void setItemClickListener(com.syletor.ui.adapter.CommentAdapter.OnItemClickListener ItemClickListener) {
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
                // Slot 0 is the only registered slot, so any other id falls through and reports no
                // change.
                return onChangeItem((com.syletor.ui.model.CommentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.CommentItem Item, int fieldId) {
        // Field id 0 is the data binding code for "all properties changed", so it gets the same
        // full item refresh as setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means any bit set during this pass survives and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass reflects the same item even if setItem
        // runs meanwhile.
        com.syletor.ui.model.CommentItem Item = mItem;
        java.lang.String itemCommenterName = null;
        java.lang.Integer itemCommentLikeCount = null;
        java.lang.String itemCommenterImage = null;
        java.lang.String itemComment = null;
        java.lang.Integer itemMyLike = null;
        java.lang.String itemCommentFile = null;
        java.lang.String contextItemGetFormattedDateContext = null;
        java.util.List itemReply = null;
        java.lang.String itemCommentLikeCountText = null;
        java.lang.String replySizeText = null;
        android.graphics.drawable.Drawable dislikeDrawable = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        int commenterImageVisibility = 0;
        int roundColorCommentVisibility = 0;
        int commentFileVisibility = 0;

        // Mask 0x19 combines item set (0x1), property 40 changed (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x11 excludes 0x8, so a property-40 change alone skips these reads and their
            // view writes.
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null item every value stays null. The avatar is then hidden, the coloured
                // placeholder shown, the file image hidden, and the texts are set to null.
                if (Item != null) {
                    // read item.commenterName
                    itemCommenterName = Item.getCommenterName();
                    // read item.commentLikeCount
                    itemCommentLikeCount = Item.getCommentLikeCount();
                    // read item.commenterImage
                    itemCommenterImage = Item.getCommenterImage();
                    // read item.comment
                    itemComment = Item.getComment();
                    // read item.myLike
                    itemMyLike = Item.getMyLike();
                    // read item.commentFile
                    itemCommentFile = Item.getCommentFile();
                    // read item.getFormattedDate(context)
                    contextItemGetFormattedDateContext = Item.getFormattedDate(getRoot().getContext());
                }

                // read !TextUtils.isEmpty(item.commenterImage)
                boolean hasCommenterImage = !android.text.TextUtils.isEmpty(itemCommenterImage);
                // read TextUtils.isEmpty(item.commentFile) ? View.GONE : View.VISIBLE
                commentFileVisibility = ((android.text.TextUtils.isEmpty(itemCommentFile)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // the user image shows when there is one, the coloured placeholder otherwise
                commenterImageVisibility = ((hasCommenterImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                roundColorCommentVisibility = ((hasCommenterImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The reply list is read for all three bits, so a property-40 change refreshes the
            // count.
            if (Item != null) {
                // read item.getReply()
                itemReply = Item.getReply();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // myLike: -1 disliked, 1 liked
            int myLike = androidx.databinding.ViewDataBinding.safeUnbox(itemMyLike);
            // The null check matters because safeUnbox turns null into 0. For example, myLike 1
            // gives the active like icon and the plain dislike icon; null or 0 gives both plain.
            boolean dislikedByMe = itemMyLike != null && myLike == -1;
            boolean likedByMe = itemMyLike != null && myLike == 1;

            // read item.commentLikeCount != null ? item.commentLikeCount + "" : ""
            itemCommentLikeCountText = ((itemCommentLikeCount != null) ? ("" + itemCommentLikeCount) : (""));
            // The context comes from the target view, so the drawable resolves against that view's
            // theme.
            dislikeDrawable = AppCompatResources.getDrawable(this.dislike.getContext(), dislikedByMe ? R.drawable.ic_dislike_active : R.drawable.ic_dislike);
            likeDrawable = AppCompatResources.getDrawable(this.like.getContext(), likedByMe ? R.drawable.ic_like_active : R.drawable.ic_like);
        }
        // Example: a null or empty reply list shows "0", and three replies show "3".
        if ((dirtyFlags & 0x19L) != 0) {
            // read (item.getReply() != null) & (item.getReply().size() > 0) ? item.getReply().size() + "" : "0"
            replySizeText = ((itemReply != null && itemReply.size() > 0) ? ("" + itemReply.size()) : ("0"));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.commentUserImage.setVisibility(commenterImageVisibility);
            // The image URL is handed to setblurimage even when the view was just set to GONE.
            com.syletor.binding.DataBindingAdapter.setblurimage(this.commentUserImage, itemCommenterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, contextItemGetFormattedDateContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            com.syletor.binding.DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
            this.imgFile.setVisibility(commentFileVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, itemCommentLikeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCommenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemComment);
            this.roundColorComment.setVisibility(roundColorCommentVisibility);
        }
        // Bit 0x10 appears only through invalidateAll, so fonts and click listeners are applied
        // once per full refresh rather than on every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Font names come from string resources, looked up through each view's own Resources.
            com.syletor.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_medium));
            this.dislike.setOnClickListener(mCallback96);
            com.syletor.binding.DataBindingAdapter.setFont(this.dislike, this.dislike.getResources().getString(R.string.font_bold));
            this.imgFile.setOnClickListener(mCallback94);
            this.like.setOnClickListener(mCallback95);
            com.syletor.binding.DataBindingAdapter.setFont(this.like, this.like.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_bold));
            this.reply.setOnClickListener(mCallback97);
            com.syletor.binding.DataBindingAdapter.setFont(this.reply, this.reply.getResources().getString(R.string.font_bold));
        }
        // Runs after the one-time block, so reply gets both its font and its count text on a full
        // refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reply, replySizeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is imgFile, 2 is like, 3 is dislike and 4 is reply. All four make the same
        // onItemClick call, so the listener must tell them apart by the View argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.CommentItem Item = mItem;
                // index
                int Index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.CommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;


                // With no listener set, the tap is ignored.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);


                if (itemClickListenerJavaLangObjectNull) {


                    // Index is whatever setIndex last stored, or 0 if it was never called; Item
                    // may be null.
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.CommentItem Item = mItem;
                // index
                int Index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.CommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;


                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);


                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.CommentItem Item = mItem;
                // index
                int Index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.CommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;


                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);


                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.CommentItem Item = mItem;
                // index
                int Index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.CommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;


                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);


                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
        }
    }
}
