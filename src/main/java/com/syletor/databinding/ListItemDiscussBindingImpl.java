/*
 * Binds one discussion post to a list row's views with the Android data binding library. setItem,
 * setIndex and setItemClickListener store the row's inputs and set bits in mDirtyFlags, and change
 * callbacks from the observed CommunityItem and its CommunityPostData set further bits.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views tied to them: the like count, the comment preview, the image and link visibility, and the
 * like/dislike icons. Thirteen click listeners, attached on a full rebind, all route through
 * _internalCallbackOnClick to the same adapter callback with the clicked view, the row index and
 * the item.
 */
package com.syletor.databinding;

import android.view.View;
import com.syletor.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor reports
 * its numeric source id back into _internalCallbackOnClick.
 */
public class ListItemDiscussBindingImpl extends ListItemDiscussBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * The row has no included layouts, so mapBindings receives null for includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 39 through 71 of the bindings array, for views that mapBindings
        // locates by their id; slots 0 through 38 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hideView, 39);
        sViewsWithIds.put(R.id.optionOuter, 40);
        sViewsWithIds.put(R.id.view1, 41);
        sViewsWithIds.put(R.id.progress1, 42);
        sViewsWithIds.put(R.id.ivLayout1, 43);
        sViewsWithIds.put(R.id.ivOption1, 44);
        sViewsWithIds.put(R.id.view2, 45);
        sViewsWithIds.put(R.id.progress2, 46);
        sViewsWithIds.put(R.id.ivLayout2, 47);
        sViewsWithIds.put(R.id.ivOption2, 48);
        sViewsWithIds.put(R.id.view3, 49);
        sViewsWithIds.put(R.id.progress3, 50);
        sViewsWithIds.put(R.id.ivLayout3, 51);
        sViewsWithIds.put(R.id.ivOption3, 52);
        sViewsWithIds.put(R.id.view4, 53);
        sViewsWithIds.put(R.id.progress4, 54);
        sViewsWithIds.put(R.id.ivLayout4, 55);
        sViewsWithIds.put(R.id.ivOption4, 56);
        sViewsWithIds.put(R.id.view5, 57);
        sViewsWithIds.put(R.id.progress5, 58);
        sViewsWithIds.put(R.id.ivLayout5, 59);
        sViewsWithIds.put(R.id.ivOption5, 60);
        sViewsWithIds.put(R.id.sideData, 61);
        sViewsWithIds.put(R.id.disComment, 62);
        sViewsWithIds.put(R.id.uerlayput, 63);
        sViewsWithIds.put(R.id.lastcommentImageName, 64);
        sViewsWithIds.put(R.id.lyrCommentLayout1, 65);
        sViewsWithIds.put(R.id.txtTime, 66);
        sViewsWithIds.put(R.id.txtLikes, 67);
        sViewsWithIds.put(R.id.txtReply, 68);
        sViewsWithIds.put(R.id.txtViewMoreComment, 69);
        sViewsWithIds.put(R.id.imgCameraImage, 70);
        sViewsWithIds.put(R.id.edtComment, 71);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are held only here and named by their slot in the bindings array.
     * executeBindings shows their roles: 23 gets the like count text, 26 the poster image, 27 the
     * user name, 28 the post date, 6 shows only when a post URL exists, 22 follows the
     * private-comment rule, and 2 takes a click listener.
     */
    private final android.view.View mboundView2;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.TextView mboundView23;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView26;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView28;
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 72-slot array (slots 0 to 71) with its
     * views. The private constructor then hands those views to the superclass.
     */
    public ListItemDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ListItemDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots: slot 0 for the item and slot 1 for
        // item.data, matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[71]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ProgressBar) bindings[58]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[69]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            );
        // Clears the binding tags that mapBindings used to find each view, so the layout's tag
        // values do not stay on the views after mapping.
        this.comment.setTag(null);
        this.commentUserImage.setTag(null);
        this.content.setTag(null);
        this.contentImg.setTag(null);
        this.dataOuter.setTag(null);
        this.dislike.setTag(null);
        this.like.setTag(null);
        this.llOption1.setTag(null);
        this.llOption2.setTag(null);
        this.llOption3.setTag(null);
        this.llOption4.setTag(null);
        this.llOption5.setTag(null);
        this.lyrComment.setTag(null);
        this.lyrCommentLayout.setTag(null);
        this.lyrShowComment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (de.hdodenhof.circleimageview.CircleImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.more.setTag(null);
        this.roundColorComment.setTag(null);
        this.tvMore.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption1Per.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption2Per.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption3Per.setTag(null);
        this.tvOption4.setTag(null);
        this.tvOption4Per.setTag(null);
        this.tvOption5.setTag(null);
        this.tvOption5Per.setTag(null);
        this.txtUserNamePlusComment.setTag(null);
        this.userComment.setTag(null);
        this.whatsapp.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.syletor.generated.callback.OnClickListener(this, 5);
        // Source ids as wired in executeBindings: 1 dataOuter, 2 mboundView2, 3 to 7 llOption1 to
        // llOption5, 8 dislike, 9 comment, 10 more, 11 lyrCommentLayout, 12 like, 13 whatsapp.
        mCallback30 = new com.syletor.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.syletor.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.syletor.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.syletor.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.syletor.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.syletor.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.syletor.generated.callback.OnClickListener(this, 13);
        mCallback24 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.syletor.generated.callback.OnClickListener(this, 11);
        mCallback29 = new com.syletor.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.syletor.generated.callback.OnClickListener(this, 12);
        // Sets the 0x80 bit, so the first executeBindings runs every block, including the listener
        // and font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every data block's mask in executeBindings includes
                // 0x80, so that bit alone selects them all, and dropping earlier bits loses
                // nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x4 and 0x8, which no view block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 29, 22 and 30 are the layout variables item, index and itemClickListener. Any other
        // id returns false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.CommunityItem) variable);
        }
        else if (22 == variableId) {
            // The Integer is unboxed into setIndex(int), so passing null for id 22 throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DiscussAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.ui.model.CommunityItem Item) {
        // Registers the new item as local slot 0 so its property changes reach onFieldChange. This
        // replaces the registration on the previously set item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every data mask used by executeBindings (0x83, 0x91, 0x81, 0xc1,
            // 0xa1), so a new item refreshes every item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index is only read at click time, so bit 0x4 triggers no view update; the next click
        // simply reports the new index.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.DiscussAdapter.OnItemClickListener ItemClickListener) {
        // The listener is read in _internalCallbackOnClick, not bound to any view, so bit 0x8
        // changes nothing on screen. While it is null, clicks do nothing.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 is the item and 1 is item.data.
        // Returning true asks for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.CommunityItem) object, fieldId);
            case 1 :
                return onChangeItemData((com.syletor.ui.model.CommunityPostData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property change on the item into one dirty bit, so executeBindings redoes only
     * that block. Field 0 sets 0x1 and refreshes everything. Field 54 sets 0x10 (like count), 35
     * sets 0x20 (like/dislike icons) and 53 sets 0x40 (comment count). Other ids return false.
     */
    private boolean onChangeItem(com.syletor.ui.model.CommunityItem Item, int fieldId) {
        // field id 0 means the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field 0) on item.data is acted on. It sets 0x2, which only the
     * 0x83 comment-preview block reads, so other property notifications from the data object leave
     * the views as they are.
     */
    private boolean onChangeItemData(com.syletor.ui.model.CommunityPostData ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Setters that run during this pass then set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item may be null; then every string and flag derived from it keeps the default
        // declared below.
        com.syletor.ui.model.CommunityItem item = mItem;
        com.syletor.ui.model.CommunityPostData itemData = null;
        java.lang.String itemDataCommentUsername = null;
        java.lang.String itemDataComment = null;
        java.lang.String itemDataCommentUserimage = null;
        boolean itemDataCommentUserimageNotEmpty = false;
        int commentUserImageVisibility = 0;
        int roundColorCommentVisibility = 0;
        java.lang.String itemTotalLike = null;
        java.lang.String itemTotalLikeText = null;
        java.lang.String itemCommentPrivate = null;
        boolean itemCommentPrivateOne = false;
        int commentLayoutVisibility = 0;
        java.lang.String itemFile = null;
        java.lang.String itemPostUrl = null;
        boolean itemFileNotEmpty = false;
        boolean itemPostUrlNotEmpty = false;
        int contentImgVisibility = 0;
        int postUrlVisibility = 0;
        java.lang.String itemUserName = null;
        java.lang.String itemUserImage = null;
        java.lang.String itemFormattedPostDate = null;
        java.lang.String itemTotalComment = null;
        boolean itemTotalCommentZero = false;
        java.lang.String itemTotalCommentText = null;
        int showCommentVisibility = 0;
        java.lang.Integer itemMyLke = null;
        boolean itemMyLkeNotNull = false;
        boolean itemMyLkeOne = false;
        boolean itemMyLkeMinusOne = false;
        boolean likeActive = false;
        boolean dislikeActive = false;
        android.graphics.drawable.Drawable likeDrawable = null;
        android.graphics.drawable.Drawable dislikeDrawable = null;

        // 0xf3 is the union of the data bits 0x1, 0x2, 0x10, 0x20, 0x40 and 0x80. When only 0x4 or
        // 0x8 are set, nothing below reads the item.
        if ((dirtyFlags & 0xf3L) != 0) {

                // Comment preview block, run for a new item (0x1), a change on item.data (0x2) or
                // a full rebind (0x80).
                if ((dirtyFlags & 0x83L) != 0) {

                        if (item != null) {
                            // read item.data
                            itemData = item.getData();
                        }
                        // Called even when itemData is null, so slot 1 always follows whatever
                        // data object the current item holds. A new data object on a new item
                        // moves the listener to it.
                        updateRegistration(1, itemData);

                        if (itemData != null) {
                            // read item.data.commentUsername
                            itemDataCommentUsername = itemData.getCommentUsername();
                            // read item.data.comment
                            itemDataComment = itemData.getComment();
                            // read item.data.commentUserimage
                            itemDataCommentUserimage = itemData.getCommentUserimage();
                        }
                        // read !TextUtils.isEmpty(item.data.commentUserimage)
                        itemDataCommentUserimageNotEmpty = !android.text.TextUtils.isEmpty(itemDataCommentUserimage);
                    if((dirtyFlags & 0x83L) != 0) {
                        if(itemDataCommentUserimageNotEmpty) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        // Exactly one of the two avatar views shows. With a non-empty
                        // commentUserimage, the image is VISIBLE and roundColorComment is GONE.
                        // With null or empty, it is the reverse.
                        commentUserImageVisibility = itemDataCommentUserimageNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                        roundColorCommentVisibility = itemDataCommentUserimageNotEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // Like count block, run on bit 0x10 (field 54), a new item or a full rebind. A
                // totalLike of 12 gives "12 Likes". String concatenation turns a null item or null
                // totalLike into "null Likes".
                if ((dirtyFlags & 0x91L) != 0) {

                        if (item != null) {
                            // read item.totalLike
                            itemTotalLike = item.getTotalLike();
                        }
                        // read item.totalLike + " Likes"
                        itemTotalLikeText = itemTotalLike + " Likes";
                }

                // Item-wide block, run only for a new item (0x1) or a full rebind (0x80), since no
                // single-field bit covers these values. comment_Private is compared with "1"
                // ignoring case; null or any other value leaves the comment section visible.
                if ((dirtyFlags & 0x81L) != 0) {

                        if (item != null) {
                            // read item.comment_Private
                            itemCommentPrivate = item.getComment_Private();
                            // read item.file
                            itemFile = item.getFile();
                            // read item.userName
                            itemUserName = item.getUserName();
                            // read item.userImage
                            itemUserImage = item.getUserImage();
                            // read item.formattedPostDate
                            itemFormattedPostDate = item.getFormattedPostDate();
                            // read item.post_url
                            itemPostUrl = item.getPost_url();
                        }
                        // read item.comment_Private.equalsIgnoreCase("1")
                        itemCommentPrivateOne = itemCommentPrivate != null ? itemCommentPrivate.equalsIgnoreCase("1") : false;
                    if((dirtyFlags & 0x81L) != 0) {
                        if(itemCommentPrivateOne) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        // private comments hide the comment section
                        commentLayoutVisibility = itemCommentPrivateOne ? android.view.View.GONE : android.view.View.VISIBLE;
                        // TextUtils.isEmpty treats null and "" alike. A missing file hides
                        // contentImg, and a missing post_url hides mboundView6.
                        itemFileNotEmpty = !android.text.TextUtils.isEmpty(itemFile);
                        itemPostUrlNotEmpty = !android.text.TextUtils.isEmpty(itemPostUrl);
                    if((dirtyFlags & 0x81L) != 0) {
                        if(itemFileNotEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x81L) != 0) {
                        if(itemPostUrlNotEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read !TextUtils.isEmpty(item.file) ? View.VISIBLE : View.GONE
                        contentImgVisibility = itemFileNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read !TextUtils.isEmpty(item.post_url) ? View.VISIBLE : View.GONE
                        postUrlVisibility = itemPostUrlNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // Comment count block, run on bit 0x40 (field 53), a new item or a full rebind.
                // For a totalComment of 5, the text built below ends in "5 Comments". A null item
                // or null count gives "null Comments".
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (item != null) {
                            // read item.totalComment
                            itemTotalComment = item.getTotalComment();
                        }
                        // read item.totalComment.equalsIgnoreCase("0")
                        itemTotalCommentZero = itemTotalComment != null ? itemTotalComment.equalsIgnoreCase("0") : false;
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(itemTotalCommentZero) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // the comment row is hidden whether or not there are comments
                        showCommentVisibility = android.view.View.GONE;

                        // read ("\u2022 " + item.totalComment) + " Comments"
                        itemTotalCommentText = ("\u2022 " + itemTotalComment) + " Comments";
                }

                // Like-state block, run on bit 0x20 (field 35), a new item or a full rebind. A
                // non-null myLke adds bits 0x800 and 0x800000 to the local flags so the unboxing
                // step below runs. A null myLke leaves them clear, and both icons end up inactive.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (item != null) {
                            // read item.myLke
                            itemMyLke = item.getMyLke();
                        }
                        // read (item.myLke) != null
                        itemMyLkeNotNull = (itemMyLke) != (null);
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(itemMyLkeNotNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
        }

        // Runs only when the like-state block found a non-null myLke in this pass. 0x800 guards
        // the == 1 test and 0x800000 guards the == -1 test.
        if ((dirtyFlags & 0x800800L) != 0) {

                // read safeUnbox(item.myLke)
                int itemMyLkeValue = androidx.databinding.ViewDataBinding.safeUnbox(itemMyLke);
                // read safeUnbox(item.myLke) == 1
                itemMyLkeOne = (dirtyFlags & 0x800L) != 0 && itemMyLkeValue == 1;
                // read safeUnbox(item.myLke) == -1
                itemMyLkeMinusOne = (dirtyFlags & 0x800000L) != 0 && itemMyLkeValue == -1;
        }

        // Maps myLke to icon states. 1 makes like active, -1 makes dislike active, and 0, any
        // other value or null leaves both inactive. For example, myLke = -1 yields ic_like and
        // ic_dislike_active.
        if ((dirtyFlags & 0xa1L) != 0) {

                likeActive = itemMyLkeNotNull ? itemMyLkeOne : false;
                dislikeActive = itemMyLkeNotNull ? itemMyLkeMinusOne : false;
            if((dirtyFlags & 0xa1L) != 0) {
                if(likeActive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(dislikeActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Each drawable is resolved from the context of the view it will be set on,
                // choosing the active or plain resource from the state above.
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), likeActive ? R.drawable.ic_like_active : R.drawable.ic_like);
                dislikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dislike.getContext(), dislikeActive ? R.drawable.ic_dislike_active : R.drawable.ic_dislike);
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

            // Click listeners and fonts do not depend on the data, so they are applied only when
            // 0x80 is set (construction or invalidateAll), not on each item change. Fonts are
            // passed to setFont as string resources.
            this.comment.setOnClickListener(mCallback31);
            com.syletor.binding.DataBindingAdapter.setFont(this.comment, this.comment.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.content, this.content.getResources().getString(R.string.font_medium));
            this.dataOuter.setOnClickListener(mCallback23);
            this.dislike.setOnClickListener(mCallback30);
            com.syletor.binding.DataBindingAdapter.setFont(this.dislike, this.dislike.getResources().getString(R.string.font_bold));
            this.like.setOnClickListener(mCallback34);
            com.syletor.binding.DataBindingAdapter.setFont(this.like, this.like.getResources().getString(R.string.font_bold));
            this.llOption1.setOnClickListener(mCallback25);
            this.llOption2.setOnClickListener(mCallback26);
            this.llOption3.setOnClickListener(mCallback27);
            this.llOption4.setOnClickListener(mCallback28);
            this.llOption5.setOnClickListener(mCallback29);
            this.lyrCommentLayout.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback24);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView23, this.mboundView23.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView27, this.mboundView27.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView28, this.mboundView28.getResources().getString(R.string.font_medium));
            this.more.setOnClickListener(mCallback32);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvMore, this.tvMore.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption1, this.tvOption1.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption1Per, this.tvOption1Per.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption2, this.tvOption2.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption2Per, this.tvOption2Per.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption3, this.tvOption3.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption3Per, this.tvOption3Per.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption4, this.tvOption4.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption4Per, this.tvOption4Per.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption5, this.tvOption5.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvOption5Per, this.tvOption5Per.getResources().getString(R.string.font_medium));
            this.whatsapp.setOnClickListener(mCallback35);
        }
        // Sets the comment count text and lyrShowComment's visibility; the latter is GONE on every
        // pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemTotalCommentText);
            this.lyrShowComment.setVisibility(showCommentVisibility);
        }
        // setDiscussImage receives the raw commentUserimage even when it is empty and
        // commentUserImage has just been hidden.
        if ((dirtyFlags & 0x83L) != 0) {

            this.commentUserImage.setVisibility(commentUserImageVisibility);
            com.syletor.binding.DataBindingAdapter.setDiscussImage(this.commentUserImage, itemDataCommentUserimage);
            this.roundColorComment.setVisibility(roundColorCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserNamePlusComment, itemDataCommentUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userComment, itemDataComment);
        }
        // mboundView22, lyrComment and lyrCommentLayout share one visibility, so a private-comment
        // setting of "1" hides all three together.
        if ((dirtyFlags & 0x81L) != 0) {

            this.contentImg.setVisibility(contentImgVisibility);
            com.syletor.binding.DataBindingAdapter.setDiscussImage(this.contentImg, itemFile);
            this.lyrComment.setVisibility(commentLayoutVisibility);
            this.lyrCommentLayout.setVisibility(commentLayoutVisibility);
            this.mboundView22.setVisibility(commentLayoutVisibility);
            // The poster's userImage goes to the circular image view through setSrcUrl. The user
            // name and formatted date fill mboundView27 and mboundView28.
            com.syletor.binding.DataBindingAdapter.setSrcUrl(this.mboundView26, itemUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, itemFormattedPostDate);
            this.mboundView6.setVisibility(postUrlVisibility);
        }
        // The icons are set as left compound drawables on the like and dislike text views.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
        }
        // Updates only the like count text, and does not depend on the other blocks' results.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, itemTotalLikeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.adapter.DiscussAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // Listener, item and index are read when the click happens, so a click reports the values
        // set most recently, even before the next executeBindings.
        com.syletor.ui.model.CommunityItem item = mItem;
        int index = mIndex;

        // Every source id makes the same call, so the listener tells the clicked control apart by
        // the view argument, not by the id. With no listener set, clicks are ignored.
        switch(sourceId) {
            case 8: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 7: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 9: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 12: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 1: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 6: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 11: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 10: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 5: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 13: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 4: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 3: {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
}
