/*
 * Binds one Feed and several flags to a quiz list row. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. Changes the observed item reports arrive
 * through onFieldChange and set their own bits. Three click listeners share one handler that
 * passes the current item and index to the adapter's listener.
 */
package com.syletor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.binding.DataBindingAdapter;
import com.syletor.db.model.Feed;
import com.syletor.ui.adapter.QuizListAdapter;
import com.syletor.R;

public class ListItemQuizBindingImpl extends ListItemQuizBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 18 to 21 of the array that mapBindings returns. The second
     * constructor passes those slots to the superclass as the card, post image, info and timer
     * views, which no expression in this class updates.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryNameLayout, 18);
        sViewsWithIds.put(R.id.postImage, 19);
        sViewsWithIds.put(R.id.info, 20);
        sViewsWithIds.put(R.id.timerInfo, 21);
    }
    // views
    private final android.widget.TextView mboundView10;
    /**
     * Shown only when the item has no video id, so it is the inverse of videoHome.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Receives the topic name; mboundView8 receives the test summary line. Both also get a font on
     * a full rebind.
     */
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback4 reports source id 3 from pdfHome, and mCallback3 reports source id 2 from
     * bookmark. mCallback2 reports id 1 from rlQuiz.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The bits of mDirtyFlags are: 0x1 item, 0x2 isProfileShow, 0x4 index, 0x8 fromTeacher, 0x10
     * currentDate, 0x20 isCategorySelected, 0x40 fromBookmark, 0x80 itemClickListener, 0x100 and
     * 0x200 item property changes, and 0x400 full rebind. The starting -1 is replaced by
     * invalidateAll before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 22 views, and the private constructor takes its views from
        // that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListItemQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed variable, the item, which setItem
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.syletor.extra.customCardView.AppCardView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        // Clears the tag on each bound view once the view is held in a field. setRootTag then
        // links the root view back to this binding.
        this.bookmark.setTag(null);
        this.category.setTag(null);
        this.icons.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pdfHome.setTag(null);
        this.quizHome.setTag(null);
        this.quizLive.setTag(null);
        this.quizTime.setTag(null);
        this.rlQuiz.setTag(null);
        this.teacherPostDate.setTag(null);
        this.teacherPostMonth.setTag(null);
        this.txtHour.setTag(null);
        this.txtMin.setTag(null);
        this.txtSec.setTag(null);
        this.videoHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.syletor.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.syletor.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only the full rebind bit set, so every view is filled
        // before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. This is enough because every mask tested in executeBindings
        // contains 0x400, so the pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags means a pass has not yet run since the last setter or item
        // change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Matches the variable id and casts the object to that setter's type. A wrong type throws
        // ClassCastException, and a null for a boolean or int setter throws NullPointerException
        // when unboxed. An unknown id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.db.model.Feed) variable);
        }
        else if (28 == variableId) {
            setIsProfileShow((boolean) variable);
        }
        else if (22 == variableId) {
            setIndex((int) variable);
        }
        else if (18 == variableId) {
            setFromTeacher((boolean) variable);
        }
        else if (6 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setIsCategorySelected((boolean) variable);
        }
        else if (16 == variableId) {
            setFromBookmark((boolean) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.QuizListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.syletor.db.model.Feed Item) {
        // Registering the item under local field 0 makes its property changes reach onFieldChange.
        // The new item then replaces any earlier one as the observed object.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask (0x401, 0x501, 0x601, 0x459, 0x411), so a new item
            // refreshes all views that depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIsProfileShow(boolean IsProfileShow) {
        // Same pattern as the other setters: store the value, mark its bit under the lock, notify
        // observers of the property id, then request a rebind.
        this.mIsProfileShow = IsProfileShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // No mask in executeBindings tests 0x4. The index is read only when a click is handled, so
        // a new index changes no view.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setFromTeacher(boolean FromTeacher) {
        this.mFromTeacher = FromTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setCurrentDate(java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsCategorySelected(boolean IsCategorySelected) {
        this.mIsCategorySelected = IsCategorySelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setFromBookmark(boolean FromBookmark) {
        this.mFromBookmark = FromBookmark;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.QuizListAdapter.OnItemClickListener ItemClickListener) {
        // Bit 0x80 is also never tested in executeBindings. The listener is read at click time, so
        // setting it never alters the layout.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.db.model.Feed) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.syletor.db.model.Feed Item, int fieldId) {
        // Field id 0 marks the item dirty the same way setItem does. Every item-dependent view is
        // refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Feed item = mItem;
        boolean isProfileShow = mIsProfileShow;
        boolean fromTeacher = mFromTeacher;
        java.lang.String currentDate = mCurrentDate;
        boolean isCategorySelected = mIsCategorySelected;
        boolean fromBookmark = mFromBookmark;
        // 8 is the value of View.GONE. It is used for quizTime, where 0 (View.VISIBLE) is the
        // other choice.
        int viewGone = 8;
        // Used for the summary only when the item bits are not set. In that case mboundView8 is
        // not written, so the null never reaches a view.
        java.lang.String noTestSummary = null;
        java.lang.String itemTestTotalQuestions;
        int videoHomeVisibility;
        boolean hasTestTotalQuestions;
        int mboundView2Visibility;
        int pdfHomeVisibility;
        java.lang.String itemPostedDate;
        java.lang.String itemTopicName;
        int quizHomeVisibility;
        Drawable quizHomeDrawable;
        int quizHomeTint;
        java.lang.String itemCategoryName;
        int bookmarkVisibility;

        // 0x759 is the union of every mask below that depends on the item or on currentDate,
        // fromTeacher and fromBookmark. The defaults in the else branch are never applied, because
        // each view setter below is gated by its own mask.
        if ((dirtyFlags & 0x759L) != 0) {
            if ((dirtyFlags & 0x401L) != 0) {
                java.lang.String itemVideoId;
                java.lang.String itemCapsuleId;
                java.lang.String itemTestId;
                // With a null item every string is null. TextUtils.isEmpty is true for null, so
                // the video, pdf and quiz icons become GONE and mboundView2 becomes VISIBLE.
                if (item != null) {
                    itemVideoId = item.getVideoId();
                    itemTestTotalQuestions = item.getTestTotalQuestions();
                    itemCapsuleId = item.getCapsuleId();
                    itemPostedDate = item.getPostedDate();
                    itemTopicName = item.getTopicName();
                    itemTestId = item.getTestId();
                    itemCategoryName = item.getCategoryName();
                } else {
                    itemVideoId = null;
                    itemTestTotalQuestions = null;
                    itemCapsuleId = null;
                    itemPostedDate = null;
                    itemTopicName = null;
                    itemTestId = null;
                    itemCategoryName = null;
                }
                boolean videoIdEmpty = TextUtils.isEmpty(itemVideoId);
                boolean testTotalQuestionsEmpty = TextUtils.isEmpty(itemTestTotalQuestions);
                boolean capsuleIdEmpty = TextUtils.isEmpty(itemCapsuleId);
                boolean testIdEmpty = TextUtils.isEmpty(itemTestId);
                if ((dirtyFlags & 0x401L) != 0) {
                    // These high bits only record which branch was taken in this local copy. Of
                    // all such bits, only 0x4000000000L, set when the item has a total question
                    // count, is read later, at the summary step.
                    dirtyFlags |= videoIdEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    dirtyFlags |= capsuleIdEmpty ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    dirtyFlags |= testIdEmpty ? 0x4000000L : 0x2000000L;
                }
                // Example: an item with video id "v1", an empty capsule id and test id "t1" shows
                // videoHome and quizHome and hides pdfHome.
                videoHomeVisibility = videoIdEmpty ? View.GONE : View.VISIBLE;
                boolean hasVideoId = !videoIdEmpty;
                hasTestTotalQuestions = !testTotalQuestionsEmpty;
                pdfHomeVisibility = capsuleIdEmpty ? View.GONE : View.VISIBLE;
                quizHomeVisibility = testIdEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x401L) != 0) {
                    dirtyFlags |= hasVideoId ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x401L) != 0) {
                    dirtyFlags |= hasTestTotalQuestions ? 0x4000000000L : 0x2000000000L;
                }
                // The image in mboundView2 stands in for the video icon: it is GONE when a video
                // id exists and VISIBLE otherwise.
                mboundView2Visibility = hasVideoId ? View.GONE : View.VISIBLE;
            } else {
                // Reached only when bits 0x100, 0x200 or the date and flag bits are set without
                // 0x1 or 0x400. The placeholders here are not applied, because every setter that
                // uses them is gated by 0x401.
                itemTestTotalQuestions = null;
                itemPostedDate = null;
                itemTopicName = null;
                itemCategoryName = null;
                mboundView2Visibility = 0;
                videoHomeVisibility = 0;
                pdfHomeVisibility = 0;
                quizHomeVisibility = 0;
                hasTestTotalQuestions = false;
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // the bookmark icon is hidden while the topic is not bookmarked
                boolean topicNotBookmarked = (item != null ? item.getTopicBookmark() : 0) == 0;
                if ((dirtyFlags & 0x501L) != 0) {
                    dirtyFlags |= topicNotBookmarked ? 0x400000000L : 0x200000000L;
                }
                bookmarkVisibility = topicNotBookmarked ? View.GONE : View.VISIBLE;
            } else {
                bookmarkVisibility = 0;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // Only a value of exactly 1 counts as attempted. A null item yields 0, which gives
                // the not-attempted icon.
                boolean testAttempted = (item != null ? item.getTestIsAttempted() : 0) == 1;
                if ((dirtyFlags & 0x601L) != 0) {
                    if (testAttempted) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                quizHomeDrawable = testAttempted ? AppCompatResources.getDrawable(quizHome.getContext(), R.drawable.ic_attempted)
                        : AppCompatResources.getDrawable(quizHome.getContext(), R.drawable.ic_not_attempted);
                // An attempted test is tinted with R.color.poor and an unattempted one with
                // R.color.execllent. The colour is resolved from quizHome's context.
                quizHomeTint = ViewDataBinding.getColorFromResource(quizHome, testAttempted ? R.color.poor : R.color.execllent);
            } else {
                quizHomeTint = 0;
                quizHomeDrawable = null;
            }
        } else {
            itemCategoryName = null;
            itemTopicName = null;
            itemTestTotalQuestions = null;
            itemPostedDate = null;
            quizHomeDrawable = null;
            bookmarkVisibility = 0;
            quizHomeVisibility = 0;
            mboundView2Visibility = 0;
            pdfHomeVisibility = 0;
            videoHomeVisibility = 0;
            quizHomeTint = 0;
            hasTestTotalQuestions = false;
        }

        int teacherPostVisibility;
        // The teacher date and month views are visible only while isProfileShow is true. The else
        // value is never applied because the view setters below use the same 0x402 mask.
        if ((dirtyFlags & 0x402L) != 0) {
            dirtyFlags |= isProfileShow ? 0x10000000L : 0x8000000L;
            teacherPostVisibility = isProfileShow ? View.VISIBLE : View.GONE;
        } else {
            teacherPostVisibility = 0;
        }

        boolean countNeed;
        int iconsVisibility;
        // countNeed is evaluated for the item against currentDate, and a null item gives false. It
        // runs under 0x459 because it also feeds the quizTime decision, which depends on
        // fromTeacher and fromBookmark as well.
        if ((dirtyFlags & 0x459L) != 0) {
            if (item != null) {
                countNeed = item.isCountNeed(currentDate);
            } else {
                countNeed = false;
            }
            if ((dirtyFlags & 0x459L) != 0) {
                dirtyFlags |= countNeed ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x411L) != 0) {
                dirtyFlags |= countNeed ? 0x400000L : 0x200000L;
            }
            // The icons row hides while a countdown is needed. It is recomputed only when the
            // item, currentDate or a full rebind marks it, not when the two flags change.
            if ((dirtyFlags & 0x411L) != 0) {
                iconsVisibility = countNeed ? View.GONE : View.VISIBLE;
            } else {
                iconsVisibility = 0;
            }
        } else {
            iconsVisibility = 0;
            countNeed = false;
        }

        // Only records the branch in the local flags. The category visibility itself is computed
        // inline where it is applied.
        if ((dirtyFlags & 0x420L) != 0) {
            dirtyFlags |= isCategorySelected ? 0x40000000L : 0x20000000L;
        }

        java.lang.String testSummary;
        // Set only when the item has a non-empty total question count. Example: totals "10",
        // duration "15" and marks "20" give "10 Qs • 15 Mins • 20 Marks", joined with bullet
        // characters.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            java.lang.String itemTestDuration;
            java.lang.String itemTestMarks;
            if (item != null) {
                itemTestDuration = item.getTestDuration();
                itemTestMarks = item.getTestMarks();
            } else {
                itemTestMarks = null;
                itemTestDuration = null;
            }
            testSummary = itemTestTotalQuestions + " Qs \u2022 " + itemTestDuration + " Mins \u2022 " + itemTestMarks + " Marks";
        } else {
            testSummary = null;
        }

        // Changes only the local copy: a countdown forces fromBookmark on for this pass.
        // mFromBookmark keeps the value the setter stored, so a later pass starts from it again.
        if ((dirtyFlags & 0x459L) != 0) {
            if (countNeed) {
                fromBookmark = true;
            }
            if ((dirtyFlags & 0x459L) != 0) {
                dirtyFlags |= fromBookmark ? 0x100000000L : 0x80000000L;
            }
        } else {
            fromBookmark = false;
        }
        // Without a total question count the summary is an empty string rather than null, so a
        // recycled row clears the previous item's text.
        java.lang.String summaryText = (dirtyFlags & 0x401L) != 0 ? (hasTestTotalQuestions ? testSummary : "") : noTestSummary;

        // the post time is hidden for a countdown, a bookmark list or a teacher list
        int quizTimeVisibility;
        // Chains through the local copies: countNeed forces fromBookmark, and fromBookmark forces
        // fromTeacher. Example: countNeed true with both flags false still ends with fromTeacher
        // true and quizTime GONE.
        if ((dirtyFlags & 0x459L) != 0) {
            if (fromBookmark) {
                fromTeacher = true;
            }
            if ((dirtyFlags & 0x459L) != 0) {
                dirtyFlags |= fromTeacher ? 0x1000000L : 0x800000L;
            }
            quizTimeVisibility = fromTeacher ? viewGone : 0;
        } else {
            quizTimeVisibility = 0;
        }

        // Runs only on a full rebind. The click listeners and fonts never change, so they are set
        // once and skipped when a single field changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.bookmark.setOnClickListener(mCallback3);
            DataBindingAdapter.setFont(this.mboundView10, this.mboundView10.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_medium));
            this.pdfHome.setOnClickListener(mCallback4);
            DataBindingAdapter.setFont(this.quizLive, this.quizLive.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.quizTime, this.quizTime.getResources().getString(R.string.font_medium));
            this.rlQuiz.setOnClickListener(mCallback2);
            DataBindingAdapter.setFont(this.teacherPostDate, this.teacherPostDate.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.teacherPostMonth, this.teacherPostMonth.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.txtHour, this.txtHour.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.txtMin, this.txtMin.getResources().getString(R.string.font_bold));
            DataBindingAdapter.setFont(this.txtSec, this.txtSec.getResources().getString(R.string.font_bold));
        }
        // Applied only under 0x501, so a change reported with field id 52 touches the bookmark
        // view alone.
        if ((dirtyFlags & 0x501L) != 0) {
            this.bookmark.setVisibility(bookmarkVisibility);
        }
        // All text and icon visibility that comes from the item's strings is written together,
        // only when the item itself changed or on a full rebind.
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.category, itemCategoryName);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemTopicName);
            TextViewBindingAdapter.setText(this.mboundView8, summaryText);
            this.pdfHome.setVisibility(pdfHomeVisibility);
            this.quizHome.setVisibility(quizHomeVisibility);
            TextViewBindingAdapter.setText(this.quizTime, itemPostedDate);
            this.videoHome.setVisibility(videoHomeVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // With a subject selected every row shares its category, so the category view is hidden.
            this.category.setVisibility(isCategorySelected ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.icons.setVisibility(iconsVisibility);
        }
        // The drawable and tint are always updated together so the icon and its colour match the
        // attempted state.
        if ((dirtyFlags & 0x601L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.quizHome, quizHomeDrawable);
            // setImageTintList exists only from API 21, so on older builds the icon keeps its
            // untinted drawable.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.quizHome.setImageTintList(Converters.convertColorToColorStateList(quizHomeTint));
            }
        }
        // Uses the same 0x459 mask under which quizTimeVisibility was computed, so the default 0
        // is never applied.
        if ((dirtyFlags & 0x459L) != 0) {
            this.quizTime.setVisibility(quizTimeVisibility);
        }
        // The date and month views share one visibility, so they show or hide as a pair.
        if ((dirtyFlags & 0x402L) != 0) {
            this.teacherPostDate.setVisibility(teacherPostVisibility);
            this.teacherPostMonth.setVisibility(teacherPostVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // All three sources make the same call and differ only in callbackView. The item and index
        // are read from the fields at click time, so they match the last setters even before a
        // pending rebind has run. With no listener set, the click is ignored.
        switch (sourceId) {
            case 1: {
                Feed item = mItem;
                int index = mIndex;
                QuizListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onQuizClick(callbackView, index, item);
                }
                break;
            }
            case 2: {
                Feed item = mItem;
                int index = mIndex;
                QuizListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onQuizClick(callbackView, index, item);
                }
                break;
            }
            case 3: {
                Feed item = mItem;
                int index = mIndex;
                QuizListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onQuizClick(callbackView, index, item);
                }
                break;
            }
            // Source ids other than 1, 2 and 3 do nothing.
            default: break;
        }
    }

}
