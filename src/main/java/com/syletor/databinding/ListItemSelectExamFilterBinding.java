/*
 * Declares the views of an exam-filter row: two AppCardView containers, a forward arrow, a
 * clickable container and two labels. It also holds protected bindable fields for the row index,
 * the GroupExam item and the ExamSelectAdapter click listener. The class itself reads no data and
 * attaches no listeners; it only stores the view references passed to its constructor.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.adapter.ExamSelectAdapter;
import com.syletor.ui.model.GroupExam;

public abstract class ListItemSelectExamFilterBinding extends ViewDataBinding {

    public final AppCardView dataOuter;
    public final AppCompatImageView forwordArrow;
    public final RelativeLayout rlQuiz;
    public final AppCardView titleOuter;
    public final TextView tvQuizname;
    public final TextView tvTestCount;
    /**
     * These bindable fields hold 0 and null until a setter assigns them.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected GroupExam mItem;
    @Bindable
    protected ExamSelectAdapter.OnItemClickListener mItemClickListener;

    protected ListItemSelectExamFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCardView dataOuter, AppCompatImageView forwordArrow, RelativeLayout rlQuiz
        , AppCardView titleOuter, TextView tvQuizname, TextView tvTestCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.forwordArrow = forwordArrow;
        this.rlQuiz = rlQuiz;
        this.titleOuter = titleOuter;
        this.tvQuizname = tvQuizname;
        this.tvTestCount = tvTestCount;
    }
}
