/*
 * Declares the views of the video fragment layout as public final fields: two lists, a date label,
 * a swipe refresh wrapper and three included bindings. Subclasses pass each view in already
 * resolved, store nothing else here and must implement setFragment.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Only holds references; all binding logic comes from subclasses.
 */
public abstract class FragmentPlusVideoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout dataOuter;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final LayoutNetworkBinding network;
    /**
     * Second list, besides recyclerOnlineTest; the subclass gives it a different divider.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCategory;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolBarTransBinding testToolbar;
    /**
     * Bindable so the layout can name it as a variable; written only through setFragment in
     * subclasses.
     */
    @Bindable
    protected com.syletor.ui.fragments.PlusVideoFragment mFragment;

    protected FragmentPlusVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dataOuter
        , android.widget.TextView date
        , LayoutEmptyDataBinding emptyData
        , LayoutNetworkBinding network
        , androidx.recyclerview.widget.RecyclerView recyclerCategory
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , ToolBarTransBinding testToolbar
    ) {
        // The local field count is how many included bindings the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.date = date;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerCategory = recyclerCategory;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.testToolbar = testToolbar;
    }

    /**
     * Subclasses decide whether a new fragment triggers a rebind.
     */
    public abstract void setFragment(@Nullable com.syletor.ui.fragments.PlusVideoFragment Fragment);
}
