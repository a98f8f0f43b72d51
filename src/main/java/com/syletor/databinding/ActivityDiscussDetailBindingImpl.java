/*
 * Binds one CommunityItem post to the discussion detail screen. The constructor pulls every view
 * out of the inflated tree, and setItem stores the item and marks it dirty. executeBindings later
 * reads the item and writes the title, dates, like counts, icons and visibilities into the views.
 * A single long bit set, mDirtyFlags, is shared by all methods: setters and change callbacks OR
 * bits into it under a lock, and executeBindings takes and clears it, then rewrites only the views
 * whose masks match. The three included bindings (network, empty data, toolbar) are invalidated,
 * checked for pending work and bound alongside this one.
 */
package com.syletor.databinding;

import android.content.Context;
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
import com.syletor.preferences.AppPreferenceManager;

/**
 * Concrete binding for the discussion detail layout. It hands the parent constructor one flat
 * array of views and keeps all dirty-bit bookkeeping for the item and the included layouts.
 */
@SuppressWarnings("unchecked")
public class ActivityDiscussDetailBindingImpl extends ActivityDiscussDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds the network and empty-data layouts, whose bindings land in
        // slots 25 and 26, and slot 2 holds the back toolbar in slot 27. The 52 is the same slot
        // count later given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {25, 26},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sIncludes.setIncludes(2, 
            new String[] {"tool_bar_back"},
            new int[] {27},
            new int[] {R.layout.tool_bar_back});
        // Views with an id but no bound expression get slots 28 to 51 here, so mapBindings can
        // place them by id; the constructor reads the same slots back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 28);
        sViewsWithIds.put(R.id.exoplayerLayout, 29);
        sViewsWithIds.put(R.id.root, 30);
        sViewsWithIds.put(R.id.playerView, 31);
        sViewsWithIds.put(R.id.toolbar1, 32);
        sViewsWithIds.put(R.id.progress_bar, 33);
        sViewsWithIds.put(R.id.debugTextView, 34);
        sViewsWithIds.put(R.id.controlsRoot, 35);
        sViewsWithIds.put(R.id.retryButton, 36);
        sViewsWithIds.put(R.id.bottomLayout, 37);
        sViewsWithIds.put(R.id.watchYoutube, 38);
        sViewsWithIds.put(R.id.videoOuter, 39);
        sViewsWithIds.put(R.id.likeLayout, 40);
        sViewsWithIds.put(R.id.btnPost, 41);
        sViewsWithIds.put(R.id.cardComment, 42);
        sViewsWithIds.put(R.id.webview, 43);
        sViewsWithIds.put(R.id.lyrCommentLayout, 44);
        sViewsWithIds.put(R.id.commentInst, 45);
        sViewsWithIds.put(R.id.commentLayout, 46);
        sViewsWithIds.put(R.id.view, 47);
        sViewsWithIds.put(R.id.userView, 48);
        sViewsWithIds.put(R.id.llComment, 49);
        sViewsWithIds.put(R.id.imgBack, 50);
        sViewsWithIds.put(R.id.imgShare, 51);
    }
    /**
     * Every bit starts set, but the constructor's closing invalidateAll replaces the value with
     * 0x100. Bits used below: 0x1 item replaced or fully changed, 0x2 empty-data include, 0x4
     * network include, 0x8 toolbar include, 0x20 myLke, 0x40 totalLike, 0x80 totalComment, 0x100
     * full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The mboundView fields hold views that carry expressions but are not passed to the parent;
     * the number is each view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated root once and fills a 52-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityDiscussDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot, or inflation fails with
     * ClassCastException. The 4 is the count of local observable slots that onFieldChange handles,
     * ids 0 to 3.
     */
    private ActivityDiscussDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[44]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[27]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[25]
            , (com.syletor.ui.drmplayer.SimpleExoPlayerView) bindings[31]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Button) bindings[36]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.view.View) bindings[48]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (android.webkit.WebView) bindings[43]
            );
        // The layout tags used to locate these views are cleared once the views are captured.
        // Included bindings are attached with setContainedBinding instead.
        this.addComment.setTag(null);
        this.btnPdf.setTag(null);
        this.comment.setTag(null);
        this.commnetType.setTag(null);
        this.content.setTag(null);
        this.contentImg.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.date.setTag(null);
        this.dislike.setTag(null);
        setContainedBinding(this.emptyData);
        this.emptyText.setTag(null);
        this.etComment.setTag(null);
        this.like.setTag(null);
        this.likenew.setTag(null);
        this.loadMore.setTag(null);
        setContainedBinding(this.mToolbar);
        // These views are assigned after super() because the parent constructor does not take
        // them.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (de.hdodenhof.circleimageview.CircleImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.network);
        this.recylerView.setTag(null);
        this.watchYoutubeLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind so every view receives its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x100 alone suffices because every mask in
                // executeBindings includes it, so all item values, fonts, the avatar and the
                // divider are recomputed.
                mDirtyFlags = 0x100L;
        }
        // This class's flags do not cover the included bindings, so each is invalidated on its
        // own.
        network.invalidateAll();
        emptyData.invalidateAll();
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first, then each include is asked; pending work
            // anywhere makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variable ids shown are accepted; any other id returns false, so the caller
        // can tell the value was not applied. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
            if (29 == variableId) {
                setItem((com.syletor.ui.model.CommunityItem) variable);
            }
            else if (2 == variableId) {
                setActivity((com.syletor.ui.activities.DiscussDetailActivity) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.syletor.ui.model.CommunityItem Item) {
        // Registers Item as the observable in local slot 0, replacing any earlier item, so its
        // later property changes arrive through onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every item-derived value, not just one field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.syletor.ui.activities.DiscussDetailActivity Activity) {
        // The activity is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the local slot it was registered under. Returning true
        // tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.CommunityItem) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 3 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.CommunityItem Item, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as replacing the item. A
        // change to one tracked property sets only its own bit. For example, a totalLike change
        // leaves flags at 0x40, which passes mask 0x141 but not 0x101, 0x121 or 0x181, so only the
        // two like texts are rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // myLke
            case 35: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // totalLike
            case 54: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // totalComment
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only a whole-object change of the included empty-data binding sets a bit (0x2); any
        // other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        // The network and toolbar includes follow the same pattern, with bits 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.CommunityItem item = mItem;
        boolean isDisliked = false;
        java.lang.String itemTitle;
        int btnPdfVisibility;
        java.lang.String commentTypeText;
        int publicOnlyVisibility;
        int commentTypeColor;
        int contentImgVisibility;
        java.lang.String allCommentsText;
        java.lang.Integer itemMyLke;
        boolean hasMyLke;
        java.lang.String itemFile;
        java.lang.String itemFormattedPostDate;
        int watchYoutubeVisibility;
        java.lang.String likesText;

        // 0x1e1 covers item, myLke, totalLike, totalComment and full rebind. If none is set, every
        // item-derived local gets a default, and the item-based view writes below are skipped
        // because their masks fail too.
        if ((dirtyFlags & 0x1e1L) != 0) {

            // On an item replacement or full rebind, all plain string properties are read at once.
            // A null item makes each one null, which hides every optional section and shows the
            // comment type as public.
            if ((dirtyFlags & 0x101L) != 0) {
                java.lang.String itemPostPdfUrl;
                java.lang.String itemPostUrl;
                java.lang.String itemCommentPrivate;
                if (item != null) {
                    itemPostPdfUrl = item.getPost_pdf_url();
                    itemTitle = item.getTitle();
                    itemCommentPrivate = item.getComment_Private();
                    itemFile = item.getFile();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemPostUrl = item.getPost_url();
                } else {
                    itemPostPdfUrl = null;
                    itemTitle = null;
                    itemCommentPrivate = null;
                    itemFile = null;
                    itemFormattedPostDate = null;
                    itemPostUrl = null;
                }

                // TextUtils.isEmpty is true for both null and "", so a missing or blank URL or
                // file counts as absent.
                boolean itemPostPdfUrlEmpty = TextUtils.isEmpty(itemPostPdfUrl);
                boolean itemFileEmpty = TextUtils.isEmpty(itemFile);
                boolean itemPostUrlEmpty = TextUtils.isEmpty(itemPostUrl);
                // The extra high bits record which branch was taken. They live only in this local
                // copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x101L) != 0) {
                    if(itemPostPdfUrlEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // a comment is private when comment_Private is "1"
                boolean isCommentPrivate;
                // Null counts as public; only "1" in any case is private, so "0", "" or any other
                // text shows as public.
                if (itemCommentPrivate != null) {
                    isCommentPrivate = itemCommentPrivate.equalsIgnoreCase("1");
                } else {
                    isCommentPrivate = false;
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(isCommentPrivate) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // For example, post_pdf_url "" gives GONE for btnPdf, while any non-empty URL
                // gives VISIBLE.
                btnPdfVisibility = itemPostPdfUrlEmpty ? View.GONE : View.VISIBLE;
                if (isCommentPrivate) {
                        commentTypeText = commnetType.getResources().getString(R.string.private_comment);
                } else {
                        commentTypeText = commnetType.getResources().getString(R.string.public_comment);
                }
                // mboundView18 is shown only for public posts and is hidden for private ones.
                publicOnlyVisibility = isCommentPrivate ? View.GONE : View.VISIBLE;
                if (isCommentPrivate) {
                        commentTypeColor = ViewDataBinding.getColorFromResource(commnetType, R.color.red);
                } else {
                        commentTypeColor = ViewDataBinding.getColorFromResource(commnetType, R.color.green);
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(!itemFileEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(!itemPostUrlEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                contentImgVisibility = itemFileEmpty ? View.GONE : View.VISIBLE;
                watchYoutubeVisibility = itemPostUrlEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These are placeholders; the writes that use them sit behind the same 0x101 mask,
                // so they are never applied to views.
                btnPdfVisibility = 0;
                itemTitle = null;
                commentTypeColor = 0;
                contentImgVisibility = 0;
                commentTypeText = null;
                publicOnlyVisibility = 0;
                itemFile = null;
                itemFormattedPostDate = null;
                watchYoutubeVisibility = 0;
            }

            if ((dirtyFlags & 0x141L) != 0) {
                // String concatenation prints a null count as "null", so a null item shows "null
                // Likes"; a totalLike of 12 gives "12 Likes".
                likesText = (item != null ? item.getTotalLike() : null) + " Likes";
            } else {
                likesText = null;
            }

            if ((dirtyFlags & 0x181L) != 0) {
                // The all_comments text is followed by a space and the count, so a count of 5
                // appends " 5"; a null item appends "null".
                java.lang.String itemTotalComment = item != null ? item.getTotalComment() : null;
                allCommentsText = comment.getResources().getString(R.string.all_comments) + " " + itemTotalComment;
            } else {
                allCommentsText = null;
            }

            if ((dirtyFlags & 0x121L) != 0) {
                // Only whether myLke is present is decided here; its value is tested in the next
                // block.
                if (item != null) {
                    itemMyLke = item.getMyLke();
                } else {
                    itemMyLke = null;
                }
                // Bits 0x1000 and 0x1000000 mark myLke as present and gate the unboxing below;
                // 0x800 and 0x800000 mark it absent.
                hasMyLke = itemMyLke != null;
                if((dirtyFlags & 0x121L) != 0) {
                    if(hasMyLke) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                itemMyLke = null;
                hasMyLke = false;
            }
        } else {
            itemMyLke = null;
            allCommentsText = null;
            itemFile = null;
            btnPdfVisibility = 0;
            itemTitle = null;
            commentTypeColor = 0;
            contentImgVisibility = 0;
            commentTypeText = null;
            likesText = null;
            hasMyLke = false;
            itemFormattedPostDate = null;
            publicOnlyVisibility = 0;
            watchYoutubeVisibility = 0;
        }

        // myLke is 1 for a like and -1 for a dislike
        boolean myLkeIsLike;
        boolean myLkeIsDislike;
        // The value is unboxed and compared only when myLke is present. For example, myLke -1
        // gives myLkeIsLike false and myLkeIsDislike true, while a null myLke sets neither gate
        // bit, so both stay false.
        if ((dirtyFlags & 0x1001000L) != 0) {
            int myLkeValue = ViewDataBinding.safeUnbox(itemMyLke);
            myLkeIsLike = (dirtyFlags & 0x1000L) != 0 && myLkeValue == 1;
            if ((dirtyFlags & 0x1000000L) != 0) {
                myLkeIsDislike = myLkeValue == -1;
            } else {
                myLkeIsDislike = false;
            }
        } else {
            myLkeIsDislike = false;
            myLkeIsLike = false;
        }

        Drawable likenewDrawable;
        Drawable likeDrawable;
        Drawable dislikeDrawable;
        if ((dirtyFlags & 0x121L) != 0) {
            // The post counts as liked only when myLke is present and equals 1, and isDisliked
            // keeps its false default unless myLke is present. With myLke 1, like and likenew get
            // the active icon and dislike the plain one. With -1, the like icons are plain and
            // dislike is active. With null, all icons are plain.
            boolean isLiked = hasMyLke && myLkeIsLike;
            if (hasMyLke) {
                isDisliked = myLkeIsDislike;
            }
            if((dirtyFlags & 0x121L) != 0) {
                if(isLiked) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x121L) != 0) {
                if(isDisliked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // like and likenew always get the same icon from the same isLiked flag; each icon is
            // loaded with its own view's context.
            Context likeContext = like.getContext();
            if (isLiked) {
                    likeDrawable = AppCompatResources.getDrawable(likeContext, R.drawable.ic_like_active);
            } else {
                    likeDrawable = AppCompatResources.getDrawable(likeContext, R.drawable.ic_like);
            }
            likenewDrawable = isLiked ? AppCompatResources.getDrawable(likenew.getContext(), R.drawable.ic_like_active)
                    : AppCompatResources.getDrawable(likenew.getContext(), R.drawable.ic_like);
            dislikeDrawable = AppCompatResources.getDrawable(dislike.getContext(), isDisliked ? R.drawable.ic_dislike_active : R.drawable.ic_dislike);
        } else {
            likenewDrawable = null;
            dislikeDrawable = null;
            likeDrawable = null;
        }

        // Fonts, the user avatar and the list divider depend on no item data, so they are set only
        // on a full rebind (0x100). A later change to the stored user thumbnail appears only after
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
                DataBindingAdapter.setFont( addComment, addComment.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont( comment, comment.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont( commnetType, commnetType.getResources().getString(R.string.font_light));
                DataBindingAdapter.setFont( content, content.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont( date, date.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont( dislike, dislike.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont( emptyText, emptyText.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont( etComment, etComment.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont( like, like.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont( likenew, likenew.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont( loadMore, loadMore.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont( mboundView12, mboundView12.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setSrcUrl( mboundView19, AppPreferenceManager.getUserThumb(getRoot().getContext()));
                DataBindingAdapter.setFont( mboundView4, mboundView4.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont( mboundView7, mboundView7.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont( mboundView8, mboundView8.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setDivider( recylerView, 1, AppCompatResources.getDrawable(recylerView.getContext(), R.drawable.divider_comment));
        }
        // Each write block uses the same mask as the block that computed its values, so
        // placeholder defaults never reach a view. date and mboundView7 both show the formatted
        // post date.
        if ((dirtyFlags & 0x101L) != 0) {
            this.btnPdf.setVisibility(btnPdfVisibility);
            this.commnetType.setTextColor(commentTypeColor);
            TextViewBindingAdapter.setText(this.commnetType, commentTypeText);
            this.contentImg.setVisibility(contentImgVisibility);
            // setDiscussImage also runs when the file is empty; in that case contentImg has just
            // been set to GONE.
            DataBindingAdapter.setDiscussImage( contentImg, itemFile);
            TextViewBindingAdapter.setText(this.date, itemFormattedPostDate);
            this.mboundView18.setVisibility(publicOnlyVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView7, itemFormattedPostDate);
            this.watchYoutubeLayout.setVisibility(watchYoutubeVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.comment, allCommentsText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.likenew, likenewDrawable);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // like and likenew show the same likes text.
            TextViewBindingAdapter.setText(this.like, likesText);
            TextViewBindingAdapter.setText(this.likenew, likesText);
        }
        // The included bindings apply their own pending work after this layout's views are
        // updated.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(mToolbar);
    }
}
