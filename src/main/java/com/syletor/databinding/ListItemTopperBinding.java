package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the topper card views. The subclass passes them by position from its bindings array, so
 * the parameter order must match the casts there.
 */
public abstract class ListItemTopperBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btns;
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.LinearLayout imgOuter;
    @NonNull
    public final com.syletor.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final android.widget.TextView logo;
    @NonNull
    public final android.widget.RelativeLayout titleOuter;
    // variables
    protected int mIndex;
    @Nullable
    protected com.syletor.ui.model.TopperData mItem;

    protected ListItemTopperBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout btns
        , @NonNull androidx.cardview.widget.CardView dataOuter
        , @NonNull android.widget.LinearLayout imgOuter
        , @NonNull com.syletor.customviews.RoundedCornerLayout layoutcolor
        , @NonNull android.widget.TextView logo
        , @NonNull android.widget.RelativeLayout titleOuter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.btns = btns;
                this.dataOuter = dataOuter;
                this.imgOuter = imgOuter;
                this.layoutcolor = layoutcolor;
                this.logo = logo;
                this.titleOuter = titleOuter;

    }
}
