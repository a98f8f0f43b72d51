/*
 * Exposes the views of the home screen layout: the drawer root, a coordinator, two RecyclerViews,
 * a SwipeRefreshLayout, a PopupBubble and a text view. It also holds the bindings of three
 * included layouts, for the two toolbars and the network view. The constructor only stores what
 * the subclass passes in. Setting the fragment is left to the subclass's setFragment.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The fragment passed to setFragment, kept for subclasses.
     */
    protected HomeFragment mFragment;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public final android.widget.RelativeLayout dataOuter;

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    /**
     * Included layouts are held as their own bindings, so their views are reached through these
     * objects.
     */
    public final com.syletor.databinding.HomeSearchToolbarBinding homeSearchToolbar;

    public final com.syletor.databinding.HomeToolbarBinding homeToolbar;

    public final com.syletor.databinding.LayoutNetworkBinding network;

    public final android.widget.TextView noDescription;

    public final com.webianks.library.PopupBubble popupBubble;

    public final androidx.recyclerview.widget.RecyclerView recyclerData;

    public final androidx.recyclerview.widget.RecyclerView recyclerSubject;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;


    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.RelativeLayout dataOuter, androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.syletor.databinding.HomeSearchToolbarBinding homeSearchToolbar
        , com.syletor.databinding.HomeToolbarBinding homeToolbar, com.syletor.databinding.LayoutNetworkBinding
        network, android.widget.TextView noDescription
        , com.webianks.library.PopupBubble popupBubble
        , androidx.recyclerview.widget.RecyclerView recyclerData
        , androidx.recyclerview.widget.RecyclerView recyclerSubject
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // _localFieldCount tells the base class how many observed slots to track. The subclass
        // passes 3, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.drawerLayout = drawerLayout;
        this.homeSearchToolbar = homeSearchToolbar;
        this.homeToolbar = homeToolbar;
        this.network = network;
        this.noDescription = noDescription;
        this.popupBubble = popupBubble;
        this.recyclerData = recyclerData;
        this.recyclerSubject = recyclerSubject;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The subclass shown stores the fragment without scheduling a rebind.
     */
    public abstract void setFragment(@androidx.annotation.Nullable com.syletor.ui.fragments.HomeFragment fragment);

}
