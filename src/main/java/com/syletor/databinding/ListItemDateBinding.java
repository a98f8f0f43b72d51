/*
 * Base binding for a date row that holds two views, a TextView and a plain View, each stored once
 * by the constructor after a subclass has located them.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final View dateTopView;


    protected ListItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , View dateTopView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dateTopView = dateTopView;
    }
}
