/*
 * Binds one answer row to a DoubtAnsItem, a list flag string, a row index and a click listener.
 * Setters and item property changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, clears them, works out texts, colours, visibilities and
 * enabled states for the bits present, and writes only the views those bits affect. All seven
 * clickable views share one dispatch method that passes the clicked view, the current index and
 * the item to the listener, so a change of index or listener needs no view update.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syletor.R;

/**
 * Dirty bits: 0x1 item replaced, 0x2 index, 0x4 list flag, 0x8 listener, 0x10 and 0x20 item
 * properties 12 and 31, 0x40 full rebind. Higher bits exist only inside one executeBindings pass,
 * where they choose branches.
 */
public class DoubtAnsListItemBindingImpl extends DoubtAnsListItemBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views used in no binding expression still get fixed slots 17 to 21 in the 22-entry
        // bindings array, so the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outerlayout, 17);
        sViewsWithIds.put(R.id.innerlayout, 18);
        sViewsWithIds.put(R.id.infoOuter, 19);
        sViewsWithIds.put(R.id.sortname, 20);
        sViewsWithIds.put(R.id.youranswerrecect, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    public DoubtAnsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 22 views, indexed by the
        // slot numbers used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DoubtAnsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, as local field 0, is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.syletor.extra.customCardView.AppCardView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag that each bound view carried so mapBindings could find it.
        this.doubtAnsComments.setTag(null);
        this.doubtAnsReport.setTag(null);
        this.dountAnsUser.setTag(null);
        this.downvote.setTag(null);
        this.imgAns.setTag(null);
        this.markedBestLayout.setTag(null);
        // The root card at slot 0 and the two views the base class does not expose are kept in
        // this class.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.name.setTag(null);
        this.sortnameLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.time.setTag(null);
        this.txtAns.setTag(null);
        this.upvote.setTag(null);
        this.verifiedAnsInfo.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.syletor.generated.callback.OnClickListener(this, 5);
        mCallback86 = new com.syletor.generated.callback.OnClickListener(this, 4);
        mCallback88 = new com.syletor.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback89 = new com.syletor.generated.callback.OnClickListener(this, 7);
        mCallback84 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.syletor.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind so the first pass sets fonts and the fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone matches every mask in executeBindings
                // (0x41, 0x55, 0x61), so this one bit makes the pass write all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, even when only the index or the
            // listener changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids are 29 item, 22 index, 13 list flag and 30 listener; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.ui.model.DoubtAnsItem) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (13 == variableId) {
            setDtsFlag((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.DoubtAnsItem Item) {
        // Moves the change observer from the previous item to this one under local field 0, so the
        // item's own property changes arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of all three masks in executeBindings, so a new item rewrites the texts,
            // the vote state and the answer layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index is read only when a click is dispatched, so 0x2 drives no view update.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setDtsFlag(@Nullable String DtsFlag) {
        // Only compared with "2" in executeBindings; null counts as not "2".
        this.mDtsFlag = DtsFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener ItemClickListener) {
        // Read only at click time; 0x8 is in no mask.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered by setItem; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.ui.model.DoubtAnsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.ui.model.DoubtAnsItem Item, int fieldId) {
        // Property id 0 stands for the whole item and is treated like a new item (0x1). Id 12 sets
        // 0x10, which refreshes only the answer layout visibility. Id 31 sets 0x20, which
        // refreshes only vote colours and enabled states. Other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.DoubtAnsItem Item = mItem;
        java.lang.String DtsFlag = mDtsFlag;
        java.lang.String dtsAnsMarked = null;
        java.lang.String dlbUId = null;
        java.lang.String itemDlbUImage = null;
        java.lang.String itemDlbUName = null;
        java.lang.String like = null;
        java.lang.String downvoteText = null;
        java.lang.String upvoteText = null;
        java.lang.String commentsText = null;
        java.lang.String AnsweredFormattedPostDate = null;
        boolean likeIsDownvote = false;
        boolean likeIsUpvote = false;
        boolean dtsFlagIs2 = false;
        boolean notOwnAnswer = false;
        boolean downvoteEnabled = false;
        boolean upvoteEnabled = false;
        int reportVisibility = 0;
        int userImageVisibility = 0;
        int sortnameVisibility = 0;
        int downvoteColor = 0;
        int upvoteColor = 0;
        int markedVisibility = 0;
        int answerLayoutVisibility = 0;

        // The vote and user values are recomputed when the item, its property 31 or everything
        // changed.
        if ((dirtyFlags & 0x61L) != 0) {

            // The item texts and the owner check need a new item or a full rebind (0x41); a change
            // of property 31 alone skips them.
            if ((dirtyFlags & 0x41L) != 0) {
                java.lang.String dtsAnsDownvote = null;
                java.lang.String dtsAnsUpvote = null;
                java.lang.String dtsAnsCommentCount = null;
                java.lang.String formattedPostDate = null;

                // With a null item every string stays null, and Java concatenation then gives
                // texts such as "Upvote(null)" and "Answered null".
                if (Item != null) {
                    dlbUId = Item.getDlbUId();
                    dtsAnsDownvote = Item.getDtsAnsDownvote();
                    dtsAnsUpvote = Item.getDtsAnsUpvote();
                    dtsAnsCommentCount = Item.getDtsAnsCommentCount();
                    itemDlbUImage = Item.getDlbUImage();
                    formattedPostDate = Item.getFormattedPostDate();
                    itemDlbUName = Item.getDlbUName();
                }

                // the answer was written by the logged-in user
                boolean ownAnswer = com.syletor.preferences.AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(dlbUId);
                // Chooses between the profile picture and the sortname layout; an empty or null
                // URL shows the sortname layout.
                boolean imageEmpty = android.text.TextUtils.isEmpty(itemDlbUImage);
                AnsweredFormattedPostDate = ("Answered ") + (formattedPostDate);

                if ((dirtyFlags & 0x22000L) != 0) {
                    if (ownAnswer) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (ownAnswer) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The report button is hidden on the user's own answers.
                reportVisibility = ownAnswer ? android.view.View.GONE : android.view.View.VISIBLE;
                // For example, a downvote count of "3" gives "Downvote(3)".
                downvoteText = ("Downvote(") + (dtsAnsDownvote) + (")");
                upvoteText = ("Upvote(") + (dtsAnsUpvote) + (")");
                commentsText = ("Comments(") + (dtsAnsCommentCount) + (")");

                if ((dirtyFlags & 0x41L) != 0) {
                    if (!imageEmpty) {
                            dirtyFlags |= 0x400L | 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x200000L;
                    }
                }
                userImageVisibility = !imageEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                sortnameVisibility = !imageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // like is read whenever this outer block runs, including when only property 31
                // changed.
                if (Item != null) {
                    like = Item.getLike();
                }

                // "2" marks a downvote, "1" an upvote
                if (like != null) {
                    likeIsDownvote = like.equalsIgnoreCase("2");
                    likeIsUpvote = like.equalsIgnoreCase("1");
                }

                // These bits choose branches later in this same pass only; they are never written
                // back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(likeIsDownvote) {
                            dirtyFlags |= 0x4000L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }

                if((dirtyFlags & 0x61L) != 0) {
                    if(likeIsUpvote) {
                            dirtyFlags |= 0x40000L | 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L | 0x2000000L;
                    }
                }
            // The direction already voted is shown in the accent colour and the other in black;
            // with like null, both are black.
            if (likeIsDownvote) {
                downvoteColor = androidx.databinding.ViewDataBinding.getColorFromResource(downvote, R.color.colorAccent);
            }
            else {
                downvoteColor = androidx.databinding.ViewDataBinding.getColorFromResource(downvote, R.color.black);
            }
            if (likeIsUpvote) {
                upvoteColor = androidx.databinding.ViewDataBinding.getColorFromResource(upvote, R.color.colorAccent);
            }
            else {
                upvoteColor = androidx.databinding.ViewDataBinding.getColorFromResource(upvote, R.color.black);
            }
        }

        // The answer layout depends on the list flag, a new item, its property 12 or a full
        // rebind.
        if ((dirtyFlags & 0x55L) != 0) {
                if (DtsFlag != null) {
                    dtsFlagIs2 = DtsFlag.equalsIgnoreCase("2");
                }

                if((dirtyFlags & 0x55L) != 0) {
                        if(dtsFlagIs2) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
        }

        // Runs when a vote direction is not yet taken (0x2000 or 0x20000) or when the list flag is
        // "2" (0x1000000).
        if ((dirtyFlags & 0x1022000L) != 0) {

            // like cannot equal both "1" and "2", so each vote pass sets 0x2000 or 0x20000, and
            // notOwnAnswer is computed whenever the vote mask matched.
            if ((dirtyFlags & 0x22000L) != 0) {
                // The owner id is read again so this check works when only property 31 changed and
                // the earlier block was skipped.
                java.lang.String ownerId = Item != null ? Item.getDlbUId() : dlbUId;
                boolean ownAnswer = com.syletor.preferences.AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(ownerId);

                if ((dirtyFlags & 0x22000L) != 0) {
                    if (ownAnswer) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (ownAnswer) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                notOwnAnswer = !ownAnswer;
            }

            // The marked state is read only when the list flag is "2"; otherwise markedVisibility
            // keeps its default, and the answer layout is hidden anyway.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (Item != null) {
                    dtsAnsMarked = Item.getDtsAnsMarked();
                }

                boolean markedBest = false;
                if (dtsAnsMarked != null) {
                    // Only exactly "1" counts as marked best; null or any other value hides the
                    // marked-best layout.
                    markedBest = dtsAnsMarked.equals("1");
                }

                if((dirtyFlags & 0x1000000L) != 0) {
                    if(markedBest) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                markedVisibility = markedBest ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // voting is only possible on others' answers and not twice in the same direction
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: on another user's answer with like "1", upvote is disabled and downvote
            // enabled; on the user's own answer, both are disabled.
            downvoteEnabled = likeIsDownvote ? false : notOwnAnswer;
            upvoteEnabled = likeIsUpvote ? false : notOwnAnswer;
        }

        if ((dirtyFlags & 0x55L) != 0) {
            // With flag "2", the layout follows the marked-best state, so it shows only for a best
            // answer; any other flag hides it.
            answerLayoutVisibility = dtsFlagIs2 ? markedVisibility : android.view.View.GONE;
        }

        // Only a full rebind (0x40) sets the fonts and the five fixed click listeners, since none
        // of them depend on data.
        if ((dirtyFlags & 0x40L) != 0) {
            this.doubtAnsComments.setOnClickListener(mCallback88);
            com.syletor.binding.DataBindingAdapter.setFont(this.doubtAnsComments, this.doubtAnsComments.getResources().getString(R.string.font_medium));
            this.doubtAnsReport.setOnClickListener(mCallback84);
            com.syletor.binding.DataBindingAdapter.setFont(this.downvote, this.downvote.getResources().getString(R.string.font_medium));
            this.imgAns.setOnClickListener(mCallback85);
            this.markedBestLayout.setOnClickListener(mCallback89);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView16, this.mboundView16.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.textView1, this.textView1.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.textView2, this.textView2.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.time, this.time.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.txtAns, this.txtAns.getResources().getString(R.string.font_medium));
            com.syletor.binding.DataBindingAdapter.setFont(this.upvote, this.upvote.getResources().getString(R.string.font_medium));
            this.verifiedAnsInfo.setOnClickListener(mCallback83);
        }
        // Item texts, report and picture visibility and the picture URL are written only for a new
        // item or a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doubtAnsComments, commentsText);
            this.doubtAnsReport.setVisibility(reportVisibility);
            this.dountAnsUser.setVisibility(userImageVisibility);
            com.syletor.binding.DataBindingAdapter.setQuizSrcUrl(this.dountAnsUser, itemDlbUImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downvote, downvoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbUName);
            this.sortnameLayout.setVisibility(sortnameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, AnsweredFormattedPostDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upvote, upvoteText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.downvote.setTextColor(downvoteColor);
            // Attaches the listener and sets the view's clickable state from the enabled flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.downvote, mCallback87, downvoteEnabled);
            this.upvote.setTextColor(upvoteColor);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.upvote, mCallback86, upvoteEnabled);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // Hides or shows the whole answer layout inside the card.
            this.mboundView1.setVisibility(answerLayoutVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id does the same thing: it reads the current item, index and listener and
        // passes them with the clicked view, so the listener tells the buttons apart by the view.
        // With no listener set, the click is dropped.
        switch(sourceId) {
            case 1: {
                com.syletor.ui.model.DoubtAnsItem Item = mItem;
                int Index = mIndex;
                com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                boolean itemClickListenerNotNull = (itemClickListener) != (null);
                if (itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 2: {
                com.syletor.ui.model.DoubtAnsItem Item = mItem;
                int Index = mIndex;
                com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                boolean itemClickListenerNotNull = (itemClickListener) != (null);
                if (itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 3: {
                com.syletor.ui.model.DoubtAnsItem Item = mItem;
                int Index = mIndex;
                com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                boolean itemClickListenerNotNull = (itemClickListener) != (null);
                if (itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 4: {
                com.syletor.ui.model.DoubtAnsItem Item = mItem;
                int Index = mIndex;
                com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                boolean itemClickListenerNotNull = (itemClickListener) != (null);
                if (itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 5: {
                com.syletor.ui.model.DoubtAnsItem Item = mItem;
                int Index = mIndex;
                com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                boolean itemClickListenerNotNull = (itemClickListener) != (null);
                if (itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 6: {
                com.syletor.ui.model.DoubtAnsItem Item = mItem;
                int Index = mIndex;
                com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                boolean itemClickListenerNotNull = (itemClickListener) != (null);
                if (itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 7: {
                com.syletor.ui.model.DoubtAnsItem Item = mItem;
                int Index = mIndex;
                com.syletor.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                boolean itemClickListenerNotNull = (itemClickListener) != (null);
                if (itemClickListenerNotNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
