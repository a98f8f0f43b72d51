/*
 * Declares the view fields of the home search layout that the implementation fills, plus the
 * activity variable slot. The constructor only stores each view it is given and hands the binding
 * component, root and local field count to ViewDataBinding. The subclass decides which array slot
 * feeds each field and how setActivity behaves.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.HomeSearchActivity;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView clear;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * This is the binding of the included empty-data layout rather than a plain view, so it has
     * its own rebind cycle.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final RecyclerView searchList;
    /**
     * Written only through the subclass's setActivity.
     */
    protected HomeSearchActivity mActivity;

    protected ActivityHomeSearchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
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

    public abstract void setActivity(@Nullable com.syletor.ui.activities.HomeSearchActivity Activity);

}
