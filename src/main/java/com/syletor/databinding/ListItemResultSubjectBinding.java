/*
 * Declares the view references and bindable state of a result-subject row: a card, a hint line, a
 * clickable container and a name label, plus the row index, the ResultSubject item and the click
 * listener. ListItemResultSubjectBindingImpl fills these fields through its setters.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.ResultSubjectAdapter;
import com.syletor.ui.model.ResultSubject;

public abstract class ListItemResultSubjectBinding extends ViewDataBinding {

    public final CardView cardView;
    public final View hintLine;
    public final RelativeLayout rlQuiz;
    public final TextView tvQuizname;
    @Bindable
    protected int mIndex;
    @Bindable
    protected ResultSubject mItem;
    @Bindable
    protected ResultSubjectAdapter.OnItemClickListener mItemClickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects a subclass may register.
     */
    protected ListItemResultSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, View hintLine, RelativeLayout rlQuiz, TextView tvQuizname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.hintLine = hintLine;
        this.rlQuiz = rlQuiz;
        this.tvQuizname = tvQuizname;
    }
}
