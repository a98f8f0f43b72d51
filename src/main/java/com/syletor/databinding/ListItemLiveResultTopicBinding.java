/*
 * Declares the abstract binding for a live-result topic row, exposing its arrow image, two
 * container layouts, three text views (subject name, score and total score) and a plain view as
 * public final fields. It also holds the variables for a ResultSubject item, its index and a
 * topic-adapter click listener, which an implementing subclass sets and binds.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveResultTopicBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView icArrowImage;
    public final android.widget.RelativeLayout rlQuiz;
    public final android.widget.LinearLayout rlSubject;
    public final android.widget.TextView tvSubjectName;
    public final android.widget.TextView tvSubjectScore;
    public final android.widget.TextView tvSubjectTotalScore;
    public final android.view.View view;
    // variables
    protected com.syletor.ui.model.ResultSubject mItem;
    protected int mIndex;
    protected com.syletor.ui.adapter.LiveResultTopicAdapter.OnItemClickListener mItemClickListener;

    protected ListItemLiveResultTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icArrowImage, android.widget.RelativeLayout rlQuiz, android.widget.LinearLayout rlSubject, android.widget.TextView tvSubjectName
        , android.widget.TextView tvSubjectScore, android.widget.TextView tvSubjectTotalScore, android.view.View view) {
        // The views arrive already resolved and are kept as final fields for direct access, while
        // _localFieldCount goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrowImage = icArrowImage;
        this.rlQuiz = rlQuiz;
        this.rlSubject = rlSubject;
        this.tvSubjectName = tvSubjectName;
        this.tvSubjectScore = tvSubjectScore;
        this.tvSubjectTotalScore = tvSubjectTotalScore;
        this.view = view;
    }
}
