/*
 * Declares typed references for the doubt fragment layout: a root container, a data container, a
 * shimmer recycler with swipe refresh, and included network and empty-state bindings, each stored
 * by the constructor in a final field. The fragment variable lives in mFragment and is set through
 * the abstract setFragment, which the subclass implements.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDoubtBinding extends ViewDataBinding {
    /**
     * Bindable slot for the fragment; the implementation stores it here but binds nothing from it.
     */
    @Bindable
    protected com.syletor.ui.fragments.DoubtFragment mFragment;

    @NonNull
    public final android.widget.RelativeLayout coordinator;
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final com.syletor.databinding.LayoutEmptyDataBinding emptyData;
    @NonNull
    public final com.syletor.databinding.LayoutNetworkBinding network;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The subclass passes 2 as _localFieldCount, one for each included binding it observes.
     */
    protected FragmentDoubtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout coordinator
        , android.widget.RelativeLayout dataOuter
        , com.syletor.databinding.LayoutEmptyDataBinding emptyData
        , com.syletor.databinding.LayoutNetworkBinding network
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setFragment(@Nullable com.syletor.ui.fragments.DoubtFragment Fragment);
}
