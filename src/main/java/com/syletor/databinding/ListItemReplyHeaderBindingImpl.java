/*
 * Binds one reply-header row to a CommentItem and an OnHeaderClickListener. Setters and item
 * change notifications record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the item values they cover, and writes only
 * the matching views: name, avatar, comment text, date, attached image, like and dislike state,
 * and reply count. Fonts and the four click listeners are applied only on the full pass that
 * invalidateAll schedules. Every click is forwarded to the header listener together with the
 * current item.
 */
package com.syletor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.generated.callback.OnClickListener;

import java.util.List;

public class ListItemReplyHeaderBindingImpl extends ListItemReplyHeaderBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds every bound view through its binding tag
     * and no included layouts are bound.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects the root's nine bound views into an array and hands it to the private constructor,
     * which casts each slot to its view field.
     */
    public ListItemReplyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemReplyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is kept for observing the item; slots 3 and 5 to 8 fill the
        // superclass's view fields, while slots 0, 1, 2 and 4 stay here as private views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each view's tag is reset to null once the view has been found through it.
        this.date.setTag(null);
        this.dislike.setTag(null);
        this.imgFile.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // The four listeners carry source ids 1 to 4, which executeBindings attaches to imgFile,
        // like, dislike and reply in that order.
        mCallback62 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 3);
        // Schedules the first full pass, which applies fonts and click listeners as well as the
        // item data.
        invalidateAll();
    }

    /**
     * Bit meanings: 0x1 item replaced or all its properties changed, 0x2 header listener, 0x4 item
     * field 40, 0x8 everything; 0x8 alone reruns every branch because each mask executeBindings
     * tests contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind defers executeBindings, so bits set by several calls before it runs are
        // handled in one pass.
        requestRebind();
    }

    /**
     * Pending work exists whenever any dirty bit is still set, that is between a setter or field
     * change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 29 sets the item and 19 the header listener; any other id changes nothing and
     * returns false, and an object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.CommentItem) variable);
        }
        else if (19 == variableId) {
            setHeaderClickListener((com.syletor.ui.adapter.ReplyAdapter.OnHeaderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the item under local field id 0 routes its property notifications to
     * onFieldChange; bit 0x1 makes the next pass reread every item-derived value.
     */
    public void setItem(@Nullable com.syletor.ui.model.CommentItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so a new listener updates no view and is only
     * read when a click arrives.
     */
    public void setHeaderClickListener(@Nullable com.syletor.ui.adapter.ReplyAdapter.OnHeaderClickListener HeaderClickListener) {
        this.mHeaderClickListener = HeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Only local field 0, the item, is observed; any other source returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.CommentItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all item properties may have changed and sets the same bit as a new item;
     * field id 40 sets 0x4, which refreshes only the reply count; other fields return false.
     */
    private boolean onChangeItem(com.syletor.ui.model.CommentItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change during the pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syletor.ui.model.CommentItem item = mItem;
        boolean replyCountPositive = true;
        boolean showReplyCount = false;
        java.lang.String itemCommenterName = null;
        java.lang.Integer itemCommentLikeCount = null;
        java.lang.Integer itemMyLike = null;
        java.lang.String itemFormattedDate = null;
        boolean itemCommentLikeCountNotNull = false;
        boolean itemMyLikeNotNull = false;
        List<?> itemReply = null;
        boolean itemReplyNotNull = false;
        int imgFileVisibility = 0;
        java.lang.String itemCommenterImage = null;
        java.lang.String itemComment = null;
        java.lang.String itemCommentFile = null;

        if ((dirtyFlags & 0xdL) != 0) {
            // With a null item every value stays null, so the checks below pick the empty
            // branches: inactive icons, empty like label and a hidden image.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    itemCommenterName = item.getCommenterName();
                    itemCommentLikeCount = item.getCommentLikeCount();
                    itemCommenterImage = item.getCommenterImage();
                    itemComment = item.getComment();
                    itemMyLike = item.getMyLike();
                    itemCommentFile = item.getCommentFile();
                    itemFormattedDate = item.getFormattedDate(getRoot().getContext());
                }
                itemCommentLikeCountNotNull = (itemCommentLikeCount) != (null);
                itemMyLikeNotNull = (itemMyLike) != (null);
                boolean itemCommentFileEmpty = TextUtils.isEmpty(itemCommentFile);
                if ((dirtyFlags & 0x9L) != 0) {
                    // Each read outcome adds a branch bit to the local copy only, never to
                    // mDirtyFlags; 0x20000 marks a non-null like count.
                    if (itemCommentLikeCountNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemMyLikeNotNull) {
                            // 0x20 and 0x8000 both mark a non-null myLike and enable the like and
                            // dislike checks below; 0x10 and 0x4000 mark it null.
                            dirtyFlags |= 0x20L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // A null or zero-length file path sets 0x80000 and hides imgFile; any other
                    // path sets 0x40000.
                    if (itemCommentFileEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // the attached image is hidden when there is no file
                imgFileVisibility = ((itemCommentFileEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The reply list is reread for any of 0xd, so a field-40 change alone refreshes it
            // without rereading other fields; 0x200 marks a non-null list, 0x100 a null one.
            itemReply = ((item != null) ? (item.getReply()) : (null));
            itemReplyNotNull = (itemReply) != (null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemReplyNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // myLike is -1 for a dislike and 1 for a like
        boolean dislikeSelected = false;
        boolean likeSelected = false;
        // safeUnbox turns myLike into an int, so -1 selects dislike, 1 selects like, and any other
        // value such as 0 selects neither.
        if ((dirtyFlags & 0x8020L) != 0) {
            int itemMyLikeValue = ViewDataBinding.safeUnbox(itemMyLike);
            dislikeSelected = (dirtyFlags & 0x20L) != 0 && itemMyLikeValue == -1;
            likeSelected = (dirtyFlags & 0x8000L) != 0 && itemMyLikeValue == 1;
        }
        // A count of 12 becomes "12"; a null count is replaced with an empty string in the item
        // branch below.
        java.lang.String likeText = ((dirtyFlags & 0x20000L) != 0) ? ("" + itemCommentLikeCount) : (null);
        int itemReplySize = 0;
        // A list of 3 replies keeps replyCountPositive true, while an empty list or a null list
        // (0x100) sets it false.
        if ((dirtyFlags & 0x200L) != 0) {
            itemReplySize = ((itemReply != null) ? (itemReply.size()) : (0));
            if (itemReplySize <= 0) {
                replyCountPositive = false;
            }
        }
        else {
            replyCountPositive = false;
        }
        Drawable dislikeDrawable = null;
        Drawable likeDrawable = null;
        // A null myLike forces both buttons to their inactive icons; each selected flag then picks
        // the active or plain drawable, resolved with the context of the view that shows it.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!itemMyLikeNotNull) {
                dislikeSelected = false;
                likeSelected = false;
            }
            if (!itemCommentLikeCountNotNull) {
                likeText = "";
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (dislikeSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (likeSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            dislikeDrawable = AppCompatResources.getDrawable(this.dislike.getContext(), ((dislikeSelected) ? (R.drawable.ic_dislike_active) : (R.drawable.ic_dislike)));
            likeDrawable = AppCompatResources.getDrawable(this.like.getContext(), ((likeSelected) ? (R.drawable.ic_like_reply_active) : (R.drawable.ic_like_reply)));
        }
        else {
            // Outside an item pass the like label is left as it is, since the view writes below
            // use the same 0x9 guard.
            likeText = null;
        }
        // showReplyCount stays false for a null list and otherwise copies replyCountPositive;
        // 0x800 then marks that a count is shown.
        if ((dirtyFlags & 0xdL) != 0) {
            if (itemReplyNotNull) {
                showReplyCount = replyCountPositive;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (showReplyCount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Three replies give "3"; when no count is shown the next block writes "0", so a null or
        // an empty list both read "0".
        java.lang.String replyText = ((dirtyFlags & 0x800L) != 0) ? ("" + ((itemReply != null) ? (itemReply.size()) : (itemReplySize))) : (null);
        if ((dirtyFlags & 0xdL) != 0) {
            if (!showReplyCount) {
                replyText = "0";
            }
        }
        else {
            replyText = null;
        }

        // With a null item these writes clear the labels, set inactive icons, pass a null URL and
        // hide imgFile.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.date, itemFormattedDate);
            TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            this.imgFile.setVisibility(imgFileVisibility);
            DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
            TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            TextViewBindingAdapter.setText(this.like, likeText);
            DataBindingAdapter.setSrcUrl(this.mboundView1, itemCommenterImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemCommenterName);
            TextViewBindingAdapter.setText(this.mboundView4, itemComment);
        }
        // Fonts and click listeners depend on no variable, so they are set only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_medium));
            this.dislike.setOnClickListener(mCallback61);
            DataBindingAdapter.setFont(this.dislike, this.dislike.getResources().getString(R.string.font_bold));
            this.imgFile.setOnClickListener(mCallback59);
            this.like.setOnClickListener(mCallback60);
            DataBindingAdapter.setFont(this.like, this.like.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_bold));
            this.reply.setOnClickListener(mCallback62);
            DataBindingAdapter.setFont(this.reply, this.reply.getResources().getString(R.string.font_bold));
        }
        // The reply label is rewritten on any item, field-40 or full pass.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.reply, replyText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 to 4 (imgFile, like, dislike, reply) all behave alike: they read the current
        // item and listener and pass the clicked view and item on, so the listener tells buttons
        // apart by the view; without a listener a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
        com.syletor.ui.model.CommentItem item = mItem;
        com.syletor.ui.adapter.ReplyAdapter.OnHeaderClickListener headerClickListener = mHeaderClickListener;
                // headerClickListener != null
                boolean headerClickListenerNotNull = false;
                headerClickListenerNotNull = (headerClickListener) != (null);
                if(headerClickListenerNotNull) {
                    // listener callback
                    headerClickListener.onHeaderClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
        com.syletor.ui.model.CommentItem item = mItem;
        com.syletor.ui.adapter.ReplyAdapter.OnHeaderClickListener headerClickListener = mHeaderClickListener;
                // headerClickListener != null
                boolean headerClickListenerNotNull = false;
                headerClickListenerNotNull = (headerClickListener) != (null);
                if(headerClickListenerNotNull) {
                    // listener callback
                    headerClickListener.onHeaderClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
        com.syletor.ui.model.CommentItem item = mItem;
        com.syletor.ui.adapter.ReplyAdapter.OnHeaderClickListener headerClickListener = mHeaderClickListener;
                // headerClickListener != null
                boolean headerClickListenerNotNull = false;
                headerClickListenerNotNull = (headerClickListener) != (null);
                if(headerClickListenerNotNull) {
                    // listener callback
                    headerClickListener.onHeaderClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
        com.syletor.ui.model.CommentItem item = mItem;
        com.syletor.ui.adapter.ReplyAdapter.OnHeaderClickListener headerClickListener = mHeaderClickListener;
                // headerClickListener != null
                boolean headerClickListenerNotNull = false;
                headerClickListenerNotNull = (headerClickListener) != (null);
                if(headerClickListenerNotNull) {
                    // listener callback
                    headerClickListener.onHeaderClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
