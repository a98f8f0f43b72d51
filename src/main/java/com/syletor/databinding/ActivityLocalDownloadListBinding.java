/*
 * Declares the typed view fields and the bindable activity variable for the local-download list
 * screen; the subclass supplies the view objects and the activity setter. Each view field is final
 * and assigned once in the constructor, so the references stay fixed for the life of the binding.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.ui.activities.LocalDownlaodsListActivity;

public abstract class ActivityLocalDownloadListBinding extends ViewDataBinding {

    @Bindable
    protected LocalDownlaodsListActivity mActivity;


    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RelativeLayout coordinator;
    @NonNull
    public final LinearLayout dataOuter;
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final RecyclerView localDownloads;
    @NonNull
    public final LayoutNetworkBinding networkLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public abstract void setActivity(@Nullable LocalDownlaodsListActivity Activity);


    protected ActivityLocalDownloadListBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView back
        , RelativeLayout coordinator
        , LinearLayout dataOuter
        , LayoutEmptyDataBinding emptyData
        , RecyclerView localDownloads
        , LayoutNetworkBinding networkLayout
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // localFieldCount tells the base class how many observed local fields to reserve before
        // the views are assigned.
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.localDownloads = localDownloads;
        this.networkLayout = networkLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
