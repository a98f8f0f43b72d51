/*
 * Declares the views of the exam-list fragment layout as public final fields and requires
 * subclasses to supply setFragment. The constructor receives every view and included binding
 * already resolved and stores each once, so callers reach views directly without lookups. It holds
 * no rebind logic of its own.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Subclasses resolve the views and pass them up through the constructor; this class only holds
 * them and the fragment reference.
 */
public abstract class FragmentPlusOtsExamBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final BottomSheetExamWiseBinding bottmSheet;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.LinearLayout dataOuter;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;
    /**
     * Stored like the other views even though nothing here binds data to it.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolBarTransBinding testToolbar;
    /**
     * Marked bindable so the layout can refer to it as a variable; subclasses write it through
     * setFragment.
     */
    @Bindable
    protected com.syletor.ui.fragments.PlusOtsExamFragment mFragment;

    protected FragmentPlusOtsExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomSheetExamWiseBinding bottmSheet
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.LinearLayout dataOuter
        , android.widget.TextView date
        , LayoutEmptyDataBinding emptyData
        , LayoutNetworkBinding network
        , com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , ToolBarTransBinding testToolbar
    ) {
        // The local field count tells the base class how many observable children the subclass
        // will track.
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
     * Each subclass decides whether setting the fragment triggers any rebind.
     */
    public abstract void setFragment(@Nullable com.syletor.ui.fragments.PlusOtsExamFragment Fragment);
}
