/*
 * Abstract binding for a winner list row: it holds the row's WinnerItem, its index and the
 * adapter's click listener, plus two views fixed at construction.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.QuizzoWinnerAdapter;
import com.syletor.ui.model.WinnerItem;

public abstract class ListItemQuizzoWinnerBinding extends ViewDataBinding {

    protected WinnerItem mItem;

    public final RelativeLayout imgOuter;

    public final TextView points;

    protected int mIndex;

    protected QuizzoWinnerAdapter.OnItemClickListener mItemClickListener;

    /**
     * Stores the two views passed in from the mapped layout after the base class sets up the root
     * view.
     */
    protected ListItemQuizzoWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , RelativeLayout imgOuter
            , TextView points
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOuter = imgOuter;
        this.points = points;
    }

}
