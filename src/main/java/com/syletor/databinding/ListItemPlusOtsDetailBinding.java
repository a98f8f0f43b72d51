/*
 * Declares the views of a list row that shows one test and the three @Bindable values bound into
 * it. ListItemPlusOtsDetailBindingImpl passes every view through the constructor and writes the
 * values through its setters; this abstract class reads none of them itself.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.adapter.PlusOtsDetailAdapter;
import com.syletor.ui.model.PlusOtsItem;

public abstract class ListItemPlusOtsDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryName;

    @NonNull
    public final AppCardView categoryNameLayout;

    @NonNull
    public final LinearLayout categoryOuter;

    @NonNull
    public final RelativeLayout dataOuter;

    @NonNull
    public final TextView date;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final RelativeLayout iconOuter;

    @NonNull
    public final RelativeLayout icons;

    @NonNull
    public final LinearLayout infoOuter;

    /**
     * Row position; the subclass reads it only when forwarding a click.
     */
    @Bindable
    protected int mIndex;

    /**
     * The item whose test name, question count, marks and category the subclass displays.
     */
    @Bindable
    protected PlusOtsItem mItem;

    /**
     * Receives row clicks; the subclass drops clicks while it is null.
     */
    @Bindable
    protected PlusOtsDetailAdapter.OnItemClickListener mItemClickListener;

    @NonNull
    public final AppCompatImageView lock;

    @NonNull
    public final AppCompatImageView testIcon;

    @NonNull
    public final View view;

    /**
     * Stores each view as passed; the subclass supplies them in this order from its bindings
     * array, so reordering parameters would swap views.
     */
    protected ListItemPlusOtsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView categoryName, AppCardView categoryNameLayout, LinearLayout categoryOuter,
                                           RelativeLayout dataOuter, TextView date, View dividerLine, RelativeLayout iconOuter,
                                           RelativeLayout icons, LinearLayout infoOuter, AppCompatImageView lock,
                                           AppCompatImageView testIcon, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.categoryNameLayout = categoryNameLayout;
        this.categoryOuter = categoryOuter;
        this.dataOuter = dataOuter;
        this.date = date;
        this.dividerLine = dividerLine;
        this.iconOuter = iconOuter;
        this.icons = icons;
        this.infoOuter = infoOuter;
        this.lock = lock;
        this.testIcon = testIcon;
        this.view = view;
    }

}
