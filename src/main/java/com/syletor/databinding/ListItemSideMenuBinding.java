/*
 * Holds public references to the seven views of a side menu row: the image, the info icon, the
 * card holding the image, the llData container, the switch, the row layout and the text. A
 * subclass locates these views and passes them to the constructor. The constructor stores each one
 * after the base binding has been set up.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSideMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView img;
    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView imgInfo;
    @NonNull

    public final com.syletor.extra.customCardView.AppCardView imgLayout;
    protected ListItemSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView img
        ,androidx.appcompat.widget.AppCompatImageView imgInfo
        ,com.syletor.extra.customCardView.AppCardView imgLayout
        ,android.widget.LinearLayout llData
        ,com.syletor.customviews.rmswitches.RMSwitch rmSwitch
        ,android.widget.RelativeLayout row
        ,android.widget.TextView txt
) {
        // _localFieldCount tells the base binding how many observable objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgInfo = imgInfo;
        this.imgLayout = imgLayout;
        this.llData = llData;
        this.rmSwitch = rmSwitch;
        this.row = row;
        this.txt = txt;
    }

    @NonNull

    public final android.widget.LinearLayout llData;
    @NonNull

    public final com.syletor.customviews.rmswitches.RMSwitch rmSwitch;
    @NonNull

    public final android.widget.RelativeLayout row;
    @NonNull

    public final android.widget.TextView txt;

}
