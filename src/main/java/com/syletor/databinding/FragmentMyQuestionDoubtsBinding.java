/*
 * Holds the doubts-list screen's three views and its fragment variable. The subclass casts the
 * views out of the mapped slots, passes them to the constructor and implements setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMyQuestionDoubtsBinding extends ViewDataBinding {
    @NonNull
    public final TextView noText;
    @NonNull
    public final RecyclerView rvDoubts;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The subclass's setFragment stores this, but its executeBindings never reads it.
     */
    @Bindable
    protected com.syletor.ui.fragments.MyQuestionDoubtFragment mFragment;

    protected FragmentMyQuestionDoubtsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noText, RecyclerView rvDoubts, SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noText = noText;
        this.rvDoubts = rvDoubts;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setFragment(@Nullable com.syletor.ui.fragments.MyQuestionDoubtFragment Fragment);
}
