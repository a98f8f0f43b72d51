/*
 * Holds the views of an OTS list row plus four bindable values. The constructor receives the root
 * and sixteen views and stores each in a public final field. The item, type, index and click
 * listener sit in protected fields for a subclass to set and bind.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * Abstract, so only a subclass can be instantiated, and it must supply every view to the protected
 * constructor.
 */
public abstract class ListItemPlusOtsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected com.syletor.ui.model.OtsItem mItem;
    @Bindable
    protected int mType;
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.syletor.ui.adapter.OtsListAdapter.OnItemClickListener mItemClickListener;

    protected ListItemPlusOtsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout dataOuter, androidx.appcompat.widget.AppCompatImageView ivLogo, android.widget.LinearLayout layout
        , android.widget.RelativeLayout layout1, androidx.appcompat.widget.AppCompatImageView liveBatch
        , android.widget.RelativeLayout mockOuter, android.widget.RelativeLayout price
        , android.widget.LinearLayout pypOuter, android.widget.LinearLayout sectionOuter, android.widget.TextView title
        , com.syletor.extra.customCardView.AppCardView titleOuter, android.widget.TextView tvMockTest
        , android.widget.TextView tvOfferPrice, android.widget.TextView tvPrevPaper
        , android.widget.TextView tvPrice, android.widget.TextView tvSectionTest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.ivLogo = ivLogo;
        this.layout = layout;
        this.layout1 = layout1;
        this.liveBatch = liveBatch;
        this.mockOuter = mockOuter;
        this.price = price;
        this.pypOuter = pypOuter;
        this.sectionOuter = sectionOuter;
        this.title = title;
        this.titleOuter = titleOuter;
        this.tvMockTest = tvMockTest;
        this.tvOfferPrice = tvOfferPrice;
        this.tvPrevPaper = tvPrevPaper;
        this.tvPrice = tvPrice;
        this.tvSectionTest = tvSectionTest;
    }
    /**
     * Although these fields are declared after the constructor, each is final and is assigned
     * exactly once inside it.
     */
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView liveBatch;
    @NonNull
    public final android.widget.RelativeLayout mockOuter;
    @NonNull
    public final android.widget.RelativeLayout price;
    @NonNull
    public final android.widget.LinearLayout pypOuter;
    @NonNull
    public final android.widget.LinearLayout sectionOuter;
    @NonNull
    public final com.syletor.extra.customCardView.AppCardView titleOuter;
    @NonNull
    public final android.widget.TextView tvMockTest;
    @NonNull
    public final android.widget.TextView tvOfferPrice;
    @NonNull
    public final android.widget.TextView tvPrevPaper;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSectionTest;
}
