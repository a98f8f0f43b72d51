/*
 * Holds the three mapped views of a package row as final fields, plus the color, index,
 * PackageItem and click listener that the subclass sets and reads when binding and on clicks.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMyPackageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView startDate;
    // variables
    protected String mColor;
    protected int mIndex;
    protected com.syletor.ui.model.PackageItem mItem;
    protected com.syletor.ui.adapter.MyPackageAdapter.OnItemClickListener mItemClickListener;

    /**
     * Keeps each view as given; the subclass passes the card at index 1, date at index 4 and
     * startDate at index 3 of its mapped array.
     */
    protected ListItemMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView dataOuter
            , TextView date
            , TextView startDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.date = date;
        this.startDate = startDate;
    }

}
