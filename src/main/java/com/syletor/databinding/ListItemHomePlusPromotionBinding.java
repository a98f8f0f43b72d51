/*
 * Declares the abstract binding for a home plus promotion row: it exposes the root LinearLayout
 * dataOuter and holds the item, index, color, current-date and click-listener variables that the
 * implementing subclass sets and reads when binding.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemHomePlusPromotionBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout dataOuter;
    // variables
    protected com.syletor.ui.model.PlusItem mItem;
    protected int mIndex;
    protected java.lang.String mColor;
    protected java.lang.String mCurrentDate;
    protected com.syletor.ui.adapter.HomePlusAdapter.OnItemClickListener mItemClickListener;

    protected ListItemHomePlusPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dataOuter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
    }
}
