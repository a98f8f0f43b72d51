/*
 * Holds four views of a list row and five @Bindable values meant to be bound into them: a colour
 * string, a current date string, a position, a PlusItem and a click listener. The class only
 * stores the views; writing the values and updating the views is left to a subclass.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.PlusAdapter;
import com.syletor.ui.model.PlusItem;

public abstract class ListItemPlusPromotionBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyDate;

    @NonNull
    public final LinearLayout dataOuter;

    @NonNull
    public final AppCompatImageView plusImage;

    @NonNull
    public final TextView price;

    @Bindable
    protected String mColor;

    @Bindable
    protected String mCurrentDate;

    @Bindable
    protected int mIndex;

    @Bindable
    protected PlusItem mItem;

    @Bindable
    protected PlusAdapter.OnItemClickListener mItemClickListener;

    /**
     * The views must arrive in the order applyDate, dataOuter, plusImage, price, and are assigned
     * to the fields as given.
     */
    protected ListItemPlusPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView applyDate, LinearLayout dataOuter, AppCompatImageView plusImage, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyDate = applyDate;
        this.dataOuter = dataOuter;
        this.plusImage = plusImage;
        this.price = price;
    }

}
