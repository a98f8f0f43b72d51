/*
 * Declares the bookmark screen's binding: fourteen typed view fields plus two bindable variables,
 * an int index and the activity. The subclass passes the views in constructor order and implements
 * the activity setter. Each view field is final and assigned once.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.activities.MyBookmarkActivity;

public abstract class ActivityMyBookmarkBinding extends ViewDataBinding {

    @Bindable
    protected int mIndex;
    @Bindable
    protected MyBookmarkActivity mActivity;


    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCardView bookmarkCard;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView doubtBookmarkCount;
    @NonNull
    public final LinearLayout doubtCountOuter;
    @NonNull
    public final AppCompatImageView imgInfo;
    @NonNull
    public final LinearLayout llSync;
    @NonNull
    public final TextView nobookmark;
    @NonNull
    public final TextView queBookmarkCount;
    @NonNull
    public final LinearLayout queBookmarkCountOuter;
    @NonNull
    public final RecyclerView recyclerBookList;
    @NonNull
    public final TextView sync;
    @NonNull
    public final LinearLayout toollayout;

    /**
     * Only the activity setter is abstract here. The index setter exists only in the subclass, so
     * code holding this base type sets the index through setVariable.
     */
    public abstract void setActivity(@Nullable MyBookmarkActivity Activity);


    protected ActivityMyBookmarkBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView arrow
        , AppCompatImageView back
        , AppCardView bookmarkCard
        , CoordinatorLayout coordinator
        , TextView doubtBookmarkCount
        , LinearLayout doubtCountOuter
        , AppCompatImageView imgInfo
        , LinearLayout llSync
        , TextView nobookmark
        , TextView queBookmarkCount
        , LinearLayout queBookmarkCountOuter
        , RecyclerView recyclerBookList
        , TextView sync
        , LinearLayout toollayout
    ) {
        // The base class reserves localFieldCount observed slots before the views are stored. The
        // parameter order fixes the order in which the subclass must pass its slots.
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.back = back;
        this.bookmarkCard = bookmarkCard;
        this.coordinator = coordinator;
        this.doubtBookmarkCount = doubtBookmarkCount;
        this.doubtCountOuter = doubtCountOuter;
        this.imgInfo = imgInfo;
        this.llSync = llSync;
        this.nobookmark = nobookmark;
        this.queBookmarkCount = queBookmarkCount;
        this.queBookmarkCountOuter = queBookmarkCountOuter;
        this.recyclerBookList = recyclerBookList;
        this.sync = sync;
        this.toollayout = toollayout;
    }
}
