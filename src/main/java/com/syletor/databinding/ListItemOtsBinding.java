/*
 * Holds the date text view and the RecyclerView of an OTS list row, plus the int type that the
 * subclass uses to show or hide the date; both views are fixed when the subclass constructs it.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ListItemOtsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideoList;
    // variables
    protected int mType;

    protected ListItemOtsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , androidx.recyclerview.widget.RecyclerView rvVideoList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.rvVideoList = rvVideoList;
    }
}
