/*
 * Holds typed references to the eighteen views of a quiz list row, together with eight bindable
 * variables: a Feed item, its index, a QuizListAdapter click listener, a current date string and
 * four boolean flags. The constructor receives each view already located by a subclass and stores
 * it in a final field. The variables are protected and have no setters here, so reading and
 * writing them is left to subclasses. Because the class is abstract, any row needs a concrete
 * subclass that supplies the views and renders the variables.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.db.model.Feed;

public abstract class ListItemQuizBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bookmark;
    @NonNull
    public final android.widget.TextView category;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView categoryNameLayout;
    @NonNull
    public final android.widget.LinearLayout icons;
    @NonNull
    public final android.widget.RelativeLayout info;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pdfHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView postImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView quizHome;
    @NonNull
    public final android.widget.TextView quizLive;
    @NonNull
    public final android.widget.TextView quizTime;
    @NonNull
    public final android.widget.LinearLayout rlQuiz;
    @NonNull
    public final android.widget.TextView teacherPostDate;
    @NonNull
    public final android.widget.TextView teacherPostMonth;
    @NonNull
    public final android.widget.LinearLayout timerInfo;
    @NonNull
    public final android.widget.TextView txtHour;
    @NonNull
    public final android.widget.TextView txtMin;
    @NonNull
    public final android.widget.TextView txtSec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoHome;
    /**
     * Until assigned, these keep Java defaults: mItem, mItemClickListener and mCurrentDate are
     * null, mIndex is 0 and the four booleans are false.
     */
    @Bindable
    protected Feed mItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.syletor.ui.adapter.QuizListAdapter.OnItemClickListener mItemClickListener;
    @Bindable
    protected boolean mIsCategorySelected;
    @Bindable
    protected String mCurrentDate;
    @Bindable
    protected boolean mFromBookmark;
    @Bindable
    protected boolean mFromTeacher;
    @Bindable
    protected boolean mIsProfileShow;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
     * the view arguments must arrive in this exact order, since several share a type and a swap
     * would still compile.
     */
    protected ListItemQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bookmark
        , android.widget.TextView category
        , com.syletor.extra.customCardView.AppCardView categoryNameLayout
        , android.widget.LinearLayout icons
        , android.widget.RelativeLayout info
        , androidx.appcompat.widget.AppCompatTextView pdfHome
        , androidx.appcompat.widget.AppCompatImageView postImage
        , androidx.appcompat.widget.AppCompatImageView quizHome
        , android.widget.TextView quizLive
        , android.widget.TextView quizTime
        , android.widget.LinearLayout rlQuiz
        , android.widget.TextView teacherPostDate
        , android.widget.TextView teacherPostMonth
        , android.widget.LinearLayout timerInfo
        , android.widget.TextView txtHour
        , android.widget.TextView txtMin
        , android.widget.TextView txtSec
        , androidx.appcompat.widget.AppCompatImageView videoHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned once and the fields are final, so callers may keep these
        // references for the life of the binding.
        this.bookmark = bookmark;
        this.category = category;
        this.categoryNameLayout = categoryNameLayout;
        this.icons = icons;
        this.info = info;
        this.pdfHome = pdfHome;
        this.postImage = postImage;
        this.quizHome = quizHome;
        this.quizLive = quizLive;
        this.quizTime = quizTime;
        this.rlQuiz = rlQuiz;
        this.teacherPostDate = teacherPostDate;
        this.teacherPostMonth = teacherPostMonth;
        this.timerInfo = timerInfo;
        this.txtHour = txtHour;
        this.txtMin = txtMin;
        this.txtSec = txtSec;
        this.videoHome = videoHome;
    }

}
