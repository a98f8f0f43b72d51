/*
 * Binds a DoubtAnsItem answer and a string flag to the views of a doubt answer screen. setItem and
 * setDtsFlag store their value, set a dirty bit and request a rebind. Field changes on the item
 * reach onChangeItem through onFieldChange and set their own bits. executeBindings takes the
 * accumulated bits and recomputes only the view groups whose mask they touch. These groups are
 * texts and avatar, vote state, marked-answer visibility, and fonts, which are set only on a full
 * rebind. All flag reads and writes happen under the object's lock, while view updates run outside
 * it.
 */
package com.syletor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.DoubtAnsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDoubtCommentOnAnswerBindingImpl extends ActivityDoubtCommentOnAnswerBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, mapped to slots 23 to 35 of the
        // bindings array, so the superclass can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outerlayout, 23);
        sViewsWithIds.put(R.id.doubtansback, 24);
        sViewsWithIds.put(R.id.verifiedAnsInfo, 25);
        sViewsWithIds.put(R.id.sortname, 26);
        sViewsWithIds.put(R.id.imgAns, 27);
        sViewsWithIds.put(R.id.dataOuter, 28);
        sViewsWithIds.put(R.id.doubtAnswerCommentList, 29);
        sViewsWithIds.put(R.id.doubtBottomLayout, 30);
        sViewsWithIds.put(R.id.acceptAnsLayout, 31);
        sViewsWithIds.put(R.id.ansEditDeleteLayout, 32);
        sViewsWithIds.put(R.id.doubtAnsPostLayout, 33);
        sViewsWithIds.put(R.id.commentBox, 34);
        sViewsWithIds.put(R.id.rlSend, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivityDoubtCommentOnAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 36 slots, 0 to 35, which covers every index used below.
        // The private constructor then reads views from it by those fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtCommentOnAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for the item. The views must be passed in the exact parameter order of the
        // superclass constructor, each cast to the type the layout declares at that slot.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[31]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[33]
            , (AppCompatImageView) bindings[9]
            , (RecyclerView) bindings[29]
            , (LinearLayout) bindings[30]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[4]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[12]
            , (AppCompatEditText) bindings[22]
            , (AppCompatImageView) bindings[27]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[35]
            , (TextView) bindings[26]
            , (RoundedCornerLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[25]
            , (TextView) bindings[21]
            );
        // Clears the tag that mapBindings used to locate each bound view, for every view that
        // carries expressions.
        this.acceptAnsNo.setTag(null);
        this.ansAcceptYes.setTag(null);
        this.ansDelete.setTag(null);
        this.ansEdit.setTag(null);
        this.commentCount.setTag(null);
        this.doubtAnsComments.setTag(null);
        this.doubtAnsReport.setTag(null);
        this.doubtback.setTag(null);
        this.dountAnsUser.setTag(null);
        this.downvote.setTag(null);
        this.edtComment.setTag(null);
        // Views with expressions but no id are kept only here, as private fields named by slot.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sortnameLayout.setTag(null);
        this.textView1.setTag(null);
        this.txtAns.setTag(null);
        this.upvote.setTag(null);
        this.whyTxt.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial values and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings (0x31, 0x21, 0x2d,
                // 0x20), so a full invalidation recomputes every section.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a set only made by setItem, setDtsFlag or an
            // item field change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged, 29 for the item and 13 for the
        // flag. An unrecognised id returns false so the caller knows this binding has no such
        // variable. For id 22 the Integer is unboxed into setIndex's int, so a null value there
        // throws.
        if (29 == variableId) {
            setItem((DoubtAnsItem) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (13 == variableId) {
            setDtsFlag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DoubtAnsItem Item) {
        // Registers the item in local slot 0 so its property changes arrive in onFieldChange.
        // Passing null clears any previous registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 sits in masks 0x21, 0x31 and 0x2d, so a new item refreshes texts, votes and
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mIndex.
        this.mIndex = Index;
    }
    @Override
    public void setDtsFlag(@Nullable String DtsFlag) {
        this.mDtsFlag = DtsFlag;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x2d, so a new flag recomputes just the doubtback and
            // mboundView1 visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DoubtAnsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DoubtAnsItem Item, int fieldId) {
        // Field id 0 signals a general change of the item and is treated like setting a new item.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                // Bit 0x8 is only in mask 0x2d, so this field change re-evaluates the
                // marked-answer visibility and nothing else.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                // Bit 0x10 is only in mask 0x31, so this field change re-reads the like value and
                // updates vote colours and clickability.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works on one consistent item
        // and flag.
        DoubtAnsItem item = mItem;
        String dtsFlag = mDtsFlag;
        String itemLike = null;
        String itemDtsAnsUpvote = null;
        String itemDtsAnsDownvote = null;
        String itemDtsAnsCommentCount = null;
        String itemDtsAnsText = null;
        String itemDlbUImage = null;
        String itemDlbUId = null;
        String itemFormattedPostDate = null;
        String itemDlbUName = null;
        String itemDtsAnsMarked = null;
        String upvoteText = null;
        String downvoteText = null;
        String commentsText = null;
        String answeredText = null;
        boolean itemDlbUImageEmpty = false;
        boolean itemDlbUImageNotEmpty = false;
        boolean isOwnAnswer = false;
        int doubtAnsReportVisibility = 0;
        int dountAnsUserVisibility = 0;
        int sortnameLayoutVisibility = 0;
        boolean itemLikeUpvoted = false;
        boolean itemLikeDownvoted = false;
        boolean upvoteClickable = false;
        boolean downvoteClickable = false;
        int upvoteTextColor = 0;
        int downvoteTextColor = 0;
        boolean dtsFlagEquals2 = false;
        boolean itemDtsAnsMarkedEquals1 = false;
        int markedDoubtbackVisibility = 0;
        int unmarkedMboundView1Visibility = 0;
        int doubtbackVisibility = 0;
        int mboundView1Visibility = 0;

        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    itemDtsAnsDownvote = item.getDtsAnsDownvote();
                    itemDtsAnsText = item.getDtsAnsText();
                    itemDtsAnsUpvote = item.getDtsAnsUpvote();
                    itemDtsAnsCommentCount = item.getDtsAnsCommentCount();
                    itemDlbUImage = item.getDlbUImage();
                    itemDlbUId = item.getDlbUId();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemDlbUName = item.getDlbUName();
                }

                // For example, a downvote count of "3" becomes "Downvote(3" here and "Downvote(3)"
                // once the bracket is appended below. The upvote and comment texts are built the
                // same way.
                downvoteText = ("Downvote(") + (itemDtsAnsDownvote);
                upvoteText = ("Upvote(") + (itemDtsAnsUpvote);
                commentsText = ("Comments(") + (itemDtsAnsCommentCount);
                itemDlbUImageEmpty = TextUtils.isEmpty(itemDlbUImage);
                // the answer belongs to the logged-in user
                isOwnAnswer = AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(itemDlbUId);
                answeredText = ("Answered ") + (itemFormattedPostDate);
                if((dirtyFlags & 0x21L) != 0) {
                    if(isOwnAnswer) {
                            // These extra bits exist only in the local copy and record which
                            // branch this pass took for later tests in the same call.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                downvoteText = (downvoteText) + (")");
                upvoteText = (upvoteText) + (")");
                commentsText = (commentsText) + (")");
                itemDlbUImageNotEmpty = !(itemDlbUImageEmpty);
                // users cannot report their own answer
                doubtAnsReportVisibility = ((isOwnAnswer) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemDlbUImageNotEmpty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // the user image is shown when present, otherwise the short name badge
                dountAnsUserVisibility = ((itemDlbUImageNotEmpty) ? (View.VISIBLE) : (View.GONE));
                sortnameLayoutVisibility = ((itemDlbUImageNotEmpty) ? (View.GONE) : (View.VISIBLE));
            }

                // This block runs for mask 0x31 as a whole, so a change to field 31 alone (0x10)
                // re-reads the like value without rebuilding the texts.
                if (item != null) {
                    itemLike = item.getLike();
                }


                if(itemLike != null) {
                    // "1" marks an upvote, "2" a downvote
                    itemLikeUpvoted = itemLike.equalsIgnoreCase("1");
                    itemLikeDownvoted = itemLike.equalsIgnoreCase("2");
                }

        if((dirtyFlags & 0x31L) != 0) {
            if(itemLikeUpvoted) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
            }
        }
        if((dirtyFlags & 0x31L) != 0) {
            if(itemLikeDownvoted) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
        }
                // Example: like "1" makes upvote accent-coloured and not clickable, while downvote
                // stays black and clickable. A null like leaves both black and clickable.
                upvoteClickable = !(itemLikeUpvoted);
                upvoteTextColor = ((itemLikeUpvoted) ? (getColorFromResource(upvote, R.color.colorAccent)) : (getColorFromResource(upvote, R.color.black)));
                downvoteClickable = !(itemLikeDownvoted);
                downvoteTextColor = ((itemLikeDownvoted) ? (getColorFromResource(downvote, R.color.colorAccent)) : (getColorFromResource(downvote, R.color.black)));
        }
        if((dirtyFlags & 0x2dL) != 0) {
            // A null flag leaves dtsFlagEquals2 false, taking the same path as any value other
            // than "2".
            if(dtsFlag != null) {
                dtsFlagEquals2 = dtsFlag.equalsIgnoreCase("2");
            }
            if((dirtyFlags & 0x2dL) != 0) {
                if(dtsFlagEquals2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Only the "2" branch above sets 0x800 or 0x2000000, so the marked state is read only when
        // the flag equals "2".
        if((dirtyFlags & 0x2000800L) != 0) {

                if (item != null) {
                    itemDtsAnsMarked = item.getDtsAnsMarked();
                }


                if (itemDtsAnsMarked != null) {
                    // Unlike the other comparisons this is case-sensitive, but "1" has no case, so
                    // the result is the same.
                    itemDtsAnsMarkedEquals1 = itemDtsAnsMarked.equals("1");
                }
        if((dirtyFlags & 0x800L) != 0) {
            if(itemDtsAnsMarkedEquals1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x2000000L) != 0) {
            if(itemDtsAnsMarkedEquals1) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
                // With flag "2" and marked "1", doubtback is GONE and mboundView1 is VISIBLE. With
                // flag "2" and any other marked value, doubtback is VISIBLE and mboundView1 is
                // GONE.
                markedDoubtbackVisibility = (((dirtyFlags & 0x800L) != 0) && itemDtsAnsMarkedEquals1) ? View.GONE : View.VISIBLE;
                unmarkedMboundView1Visibility = (((dirtyFlags & 0x2000000L) != 0) && !itemDtsAnsMarkedEquals1) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2dL) != 0) {
                // For any flag other than "2", mboundView1 is GONE and doubtback is VISIBLE,
                // whatever the marked value.
                mboundView1Visibility = ((!dtsFlagEquals2) ? (View.GONE) : (unmarkedMboundView1Visibility));
                doubtbackVisibility = ((dtsFlagEquals2) ? (markedDoubtbackVisibility) : (View.VISIBLE));
        }
        // Only bit 0x20, set by invalidateAll, reaches here, so fonts are applied on full rebinds
        // and not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

                DataBindingAdapter.setFont(this.acceptAnsNo, this.acceptAnsNo.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.ansAcceptYes, this.ansAcceptYes.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.ansDelete, this.ansDelete.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.ansEdit, this.ansEdit.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.commentCount, this.commentCount.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont(this.doubtAnsComments, this.doubtAnsComments.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.downvote, this.downvote.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.mboundView15, this.mboundView15.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.mboundView18, this.mboundView18.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.textView1, this.textView1.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.txtAns, this.txtAns.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.upvote, this.upvote.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.whyTxt, this.whyTxt.getResources().getString(R.string.font_medium));
        }
        // Texts, report button, avatar image and short-name badge are written only when the item
        // itself changed or a full rebind was requested.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.doubtAnsComments, commentsText);
            this.doubtAnsReport.setVisibility(doubtAnsReportVisibility);
            this.dountAnsUser.setVisibility(dountAnsUserVisibility);
            // Receives the raw image string, which is null when the item is null.
            DataBindingAdapter.setQuizSrcUrl(this.dountAnsUser, itemDlbUImage);
            TextViewBindingAdapter.setText(this.downvote, downvoteText);
            TextViewBindingAdapter.setText(this.mboundView7, itemDlbUName);
            TextViewBindingAdapter.setText(this.mboundView8, answeredText);
            this.sortnameLayout.setVisibility(sortnameLayoutVisibility);
            TextViewBindingAdapter.setText(this.txtAns, itemDtsAnsText);
            TextViewBindingAdapter.setText(this.upvote, upvoteText);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.doubtback.setVisibility(doubtbackVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Both vote buttons are updated together from the like value computed above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.downvote.setClickable(downvoteClickable);
            this.downvote.setTextColor(downvoteTextColor);
            this.upvote.setClickable(upvoteClickable);
            this.upvote.setTextColor(upvoteTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
