/*
 * Holds the eleven views of an OTS detail row as public final fields, plus four protected
 * variables (item, index, click listener and selected tab string) for a subclass to bind into
 * them. All views are passed in once through the constructor and cannot be reassigned afterwards.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.OTSDetailDataAdapter;
import com.syletor.ui.model.OtsPackageItem;

abstract public class ListItemOtsDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.RelativeLayout icons;
    @NonNull
    public final android.widget.LinearLayout imgOuter;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final com.syletor.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final android.widget.ImageView lock;
    @NonNull
    public final android.widget.TextView logo;
    @NonNull
    public final android.widget.TextView marks;
    @NonNull
    public final android.widget.TextView mins;
    @NonNull
    public final android.widget.TextView ques;
    @NonNull
    public final android.widget.TextView title;
    // variables
    protected OtsPackageItem mItem;
    protected int mIndex;
    protected OTSDetailDataAdapter.OnItemClickListener mItemClickListener;
    protected String mSelectedTab;

    /**
     * Takes the views in the order the fields are declared and assigns each to the field of the
     * same name; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ListItemOtsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView dataOuter
        , android.widget.RelativeLayout icons
        , android.widget.LinearLayout imgOuter
        , android.widget.TextView info
        , com.syletor.customviews.RoundedCornerLayout layoutcolor
        , android.widget.ImageView lock
        , android.widget.TextView logo
        , android.widget.TextView marks
        , android.widget.TextView mins
        , android.widget.TextView ques
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.icons = icons;
        this.imgOuter = imgOuter;
        this.info = info;
        this.layoutcolor = layoutcolor;
        this.lock = lock;
        this.logo = logo;
        this.marks = marks;
        this.mins = mins;
        this.ques = ques;
        this.title = title;
    }
}
