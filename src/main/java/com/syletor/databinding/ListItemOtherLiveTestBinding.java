/*
 * Holds the three views of an other-live-test row as public fields for callers, along with the
 * item, index and click listener that the subclass binds into them. The views are fixed at
 * construction because the fields are final, while the protected variables are written by the
 * subclass setters.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.model.CurrentLiveItem;

abstract public class ListItemOtherLiveTestBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final android.widget.TextView time;
    // variables
    protected CurrentLiveItem mItem;
    protected int mIndex;
    protected com.syletor.ui.adapter.OtherLiveTestAdapter.OnItemClickListener mItemClickListener;

    /**
     * Receives views already located by the subclass and passes the local field count unchanged to
     * ViewDataBinding.
     */
    protected ListItemOtherLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btn
        , android.widget.RelativeLayout dataOuter
        , android.widget.TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.dataOuter = dataOuter;
        this.time = time;
    }
}
