/*
 * Holds the handles for a question-index row: a container, an image and a number text as public
 * final views. It also keeps five variables in protected fields for a subclass: a question item,
 * an index, a click listener, a current flag and a solution flag.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemExtraQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView img;
    @NonNull
    public final android.widget.TextView tvNum;
    protected com.syletor.ui.model.QuestionItem mItem;
    protected int mIndex;
    protected com.syletor.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener mItemClickListener;
    /**
     * Primitive flags read false until set.
     */
    protected boolean mIsCurrent;
    protected boolean mFromSolution;

    protected ListItemExtraQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout dataOuter
        , androidx.appcompat.widget.AppCompatImageView img
        , android.widget.TextView tvNum
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.img = img;
        this.tvNum = tvNum;
    }
}
