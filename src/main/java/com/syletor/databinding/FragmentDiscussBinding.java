/*
 * Declares typed view references for the discuss fragment layout: six social icon images, a
 * horizontal scroller, a recycler with swipe refresh, a data container, and included bindings for
 * the toolbar, network state and empty state. The subclass locates these views and passes them to
 * the constructor, which stores each one in a final field. The fragment variable is held in
 * mFragment and set through the abstract setFragment.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscussBinding extends ViewDataBinding {
    /**
     * Bindable variable that the implementation reads when it wires click listeners; it is null
     * until setFragment is called.
     */
    @Bindable
    protected com.syletor.ui.fragments.DiscussFragment mFragment;

    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final com.syletor.databinding.LayoutEmptyDataBinding emptyData;
    /**
     * Included layouts are held as their own binding objects rather than as views, so their
     * contents are reached through these.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fb;
    @NonNull
    public final com.syletor.databinding.HomeToolbarBinding homeToolbar;
    @NonNull
    public final android.widget.HorizontalScrollView horizental;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView insta;
    @NonNull
    public final com.syletor.databinding.LayoutNetworkBinding network;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerData;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView telegram;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView twitter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView whatsapp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView youtube;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * subclass passes 3.
     */
    protected FragmentDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout dataOuter
        , com.syletor.databinding.LayoutEmptyDataBinding emptyData
        , androidx.appcompat.widget.AppCompatImageView fb
        , com.syletor.databinding.HomeToolbarBinding homeToolbar
        , android.widget.HorizontalScrollView horizental
        , androidx.appcompat.widget.AppCompatImageView insta
        , com.syletor.databinding.LayoutNetworkBinding network
        , androidx.recyclerview.widget.RecyclerView recyclerData
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.AppCompatImageView telegram
        , androidx.appcompat.widget.AppCompatImageView twitter
        , androidx.appcompat.widget.AppCompatImageView whatsapp
        , androidx.appcompat.widget.AppCompatImageView youtube
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.fb = fb;
        this.homeToolbar = homeToolbar;
        this.horizental = horizental;
        this.insta = insta;
        this.network = network;
        this.recyclerData = recyclerData;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.telegram = telegram;
        this.twitter = twitter;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
    }
    /**
     * The subclass implements this and also marks the fragment dirty and requests a rebind.
     */
    public abstract void setFragment(@Nullable com.syletor.ui.fragments.DiscussFragment Fragment);
}
