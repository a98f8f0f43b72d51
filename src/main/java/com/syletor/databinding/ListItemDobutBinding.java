/*
 * Base binding for a DoubtCategory.CategoryList row: three public final views stored once by the
 * constructor, plus protected @Bindable item, index and click-listener fields that subclasses
 * write. The index reads 0 until set, and the other two fields start null.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDobutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;

    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;

    @NonNull
    public final com.syletor.customviews.RoundedCornerLayout img;
    // variables
    @Bindable
    protected com.syletor.ui.model.DoubtCategory.CategoryList mItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.syletor.ui.adapter.DobutAdapter.OnItemClickListener mItemClickListener;

    protected ListItemDobutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arrow
        , androidx.cardview.widget.CardView dataOuter
        , com.syletor.customviews.RoundedCornerLayout img
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.dataOuter = dataOuter;
        this.img = img;
    }
}
