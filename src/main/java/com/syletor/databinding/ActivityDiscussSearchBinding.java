/*
 * Declares the public view fields and the activity variable for the discussion search layout; a
 * subclass supplies the views through the protected constructor and must implement setActivity.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiscussSearchBinding extends ViewDataBinding {
    /**
     * Protected so that a subclass's setActivity can store the activity.
     */
    protected com.syletor.ui.activities.DiscussSearchActivity mActivity;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clear;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * emptyData is the nested binding of an included layout, not a view.
     */
    @NonNull
    public final com.syletor.databinding.LayoutEmptyDataBinding emptyData;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchList;

    /**
     * localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
     * in the public final field of the same name.
     */
    protected ActivityDiscussSearchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.appcompat.widget.AppCompatImageView clear
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.syletor.databinding.LayoutEmptyDataBinding emptyData
        , android.widget.EditText etSearch
        , android.widget.LinearLayout linearLayout1
        , androidx.recyclerview.widget.RecyclerView searchList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.clear = clear;
        this.coordinator = coordinator;
        this.emptyData = emptyData;
        this.etSearch = etSearch;
        this.linearLayout1 = linearLayout1;
        this.searchList = searchList;
    }
    public abstract void setActivity(@Nullable com.syletor.ui.activities.DiscussSearchActivity Activity);
}
