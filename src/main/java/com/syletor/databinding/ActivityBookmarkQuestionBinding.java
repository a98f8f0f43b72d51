/*
 * Holds the views of a bookmarked-question layout: a CoordinatorLayout plus two nested bindings,
 * one for a transparent toolbar and one for a solution layout. It also holds a
 * BookmarkQuestionActivity variable set through setActivity.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.BookmarkQuestionActivity;

public abstract class ActivityBookmarkQuestionBinding extends ViewDataBinding {

    protected BookmarkQuestionActivity mActivity;
    public final CoordinatorLayout coordinator;
    /**
     * A nested binding for the included toolbar layout rather than a plain view; the toolbar's own
     * views are reached through it.
     */
    public final ToolBarTransBinding mToolbar;
    public final LayoutSolutionBinding solutionLayout;

    protected ActivityBookmarkQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinator, ToolBarTransBinding mToolbar,
            LayoutSolutionBinding solutionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.mToolbar = mToolbar;
        this.solutionLayout = solutionLayout;
    }

    public abstract void setActivity(BookmarkQuestionActivity activity);
}
