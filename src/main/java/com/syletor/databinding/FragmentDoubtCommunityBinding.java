/*
 * Declares typed references for the doubt community fragment layout: title and subtitle text, info
 * and exercise images with an info container, a shimmer recycler with swipe refresh, a data
 * container, and included network and empty-state bindings. The constructor sets up the base class
 * with the observed field count and then stores each reference in a final field. setFragment is
 * left abstract for the implementation.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDoubtCommunityBinding extends ViewDataBinding {
    /**
     * Bindable fragment variable, kept here for the implementation to read.
     */
    @Bindable
    protected com.syletor.ui.fragments.DoubtCommunityFragment mFragment;

    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final com.syletor.databinding.LayoutEmptyDataBinding emptyData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView info;
    @NonNull
    public final android.widget.RelativeLayout infoOuter;
    /**
     * Named layoutNetwork here, while the sibling bindings call the same include network, so code
     * that reaches it must use this name.
     */
    @NonNull
    public final com.syletor.databinding.LayoutNetworkBinding layoutNetwork;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myExercise;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView title;
    protected FragmentDoubtCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout dataOuter
        , com.syletor.databinding.LayoutEmptyDataBinding emptyData
        , androidx.appcompat.widget.AppCompatImageView info
        , android.widget.RelativeLayout infoOuter
        , com.syletor.databinding.LayoutNetworkBinding layoutNetwork
        , androidx.appcompat.widget.AppCompatImageView myExercise
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest
        , android.widget.TextView subTitle
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView title
    ) {
        // The base class receives the binding component, the root view and the local field count
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.info = info;
        this.infoOuter = infoOuter;
        this.layoutNetwork = layoutNetwork;
        this.myExercise = myExercise;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.subTitle = subTitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }
    /**
     * Abstract, so the subclass decides whether a new fragment marks bindings dirty.
     */
    public abstract void setFragment(@Nullable com.syletor.ui.fragments.DoubtCommunityFragment Fragment);
}
