/*
 * Declares the views of the preparation fragment layout as public final fields: a background
 * include, empty-data and network includes, a list and a swipe refresh wrapper. Subclasses supply
 * every view already resolved and implement setFragment; this class adds no binding logic.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentPreparationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Included background layout, exposed as its own binding so its views are reachable too.
     */
    @NonNull
    public final LayoutBackgroundBinding background;
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bindable fragment reference, set only by subclasses through setFragment.
     */
    @Bindable
    protected com.syletor.ui.fragments.PreparationFragment mFragment;

    protected FragmentPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutBackgroundBinding background
        , android.widget.RelativeLayout dataOuter
        , LayoutEmptyDataBinding emptyData
        , LayoutNetworkBinding network
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The local field count is how many observed children the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Whether a new fragment causes a rebind is up to each subclass.
     */
    public abstract void setFragment(@Nullable com.syletor.ui.fragments.PreparationFragment Fragment);
}
