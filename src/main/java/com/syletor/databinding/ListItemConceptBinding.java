/*
 * Abstract base for the concept row binding: it holds final references to seven layout views
 * passed in by the subclass constructor. It also declares the item, index and click listener that
 * the subclass setters fill in and its click handling reads.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemConceptBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView dataOuter;
    public final android.widget.RelativeLayout icons;
    public final android.widget.LinearLayout imgOuter;
    public final com.syletor.customviews.RoundedCornerLayout layoutcolor;
    public final ImageView lock;
    public final android.widget.TextView logo;
    public final android.widget.RelativeLayout titleOuter;
    // variables
    protected com.syletor.ui.model.ConceptItem mItem;
    protected int mIndex;
    protected com.syletor.ui.adapter.ConceptAdapter.OnItemClickListener mItemClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass uses. Each view argument is stored exactly as given, with no null check.
     */
    protected ListItemConceptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView dataOuter
        , android.widget.RelativeLayout icons
        , android.widget.LinearLayout imgOuter
        , com.syletor.customviews.RoundedCornerLayout layoutcolor
        , ImageView lock
        , android.widget.TextView logo
        , android.widget.RelativeLayout titleOuter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.icons = icons;
        this.imgOuter = imgOuter;
        this.layoutcolor = layoutcolor;
        this.lock = lock;
        this.logo = logo;
        this.titleOuter = titleOuter;
    }
}
