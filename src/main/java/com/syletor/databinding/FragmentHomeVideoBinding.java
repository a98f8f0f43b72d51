/*
 * Exposes the views of the home video screen: the coordinator root, a LinearLayout content area, a
 * date text view, a ShimmerRecyclerView list and a SwipeRefreshLayout. It also holds bindings for
 * four included layouts: a bottom sheet, an empty-data view, a network view and a toolbar. The
 * constructor only stores what the subclass passes in, and assigning the fragment is left to
 * setFragment.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.HomeVideoFragment;

public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
    protected HomeVideoFragment mFragment;

    /**
     * The subclass shown casts slot 8 to this binding and observes it as local field 2.
     */
    public final com.syletor.databinding.BottomSheetExamWiseBinding bottmSheet;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public final android.widget.LinearLayout dataOuter;

    public final android.widget.TextView date;

    public final com.syletor.databinding.LayoutEmptyDataBinding emptyData;

    public final com.syletor.databinding.LayoutNetworkBinding network;

    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public final com.syletor.databinding.ToolBarTransBinding testToolbar;


    protected FragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           com.syletor.databinding.BottomSheetExamWiseBinding bottmSheet
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.widget.LinearLayout dataOuter
        , android.widget.TextView date, com.syletor.databinding.LayoutEmptyDataBinding emptyData
        , com.syletor.databinding.LayoutNetworkBinding network
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.syletor.databinding.ToolBarTransBinding testToolbar
    ) {
        // The subclass passes 4 here, one local field for each included binding it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottmSheet = bottmSheet;
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.date = date;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.testToolbar = testToolbar;
    }

    /**
     * The subclass shown stores the fragment without rebinding.
     */
    public abstract void setFragment(@androidx.annotation.Nullable com.syletor.ui.fragments.HomeVideoFragment fragment);

}
