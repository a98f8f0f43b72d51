/*
 * Declares the views and nested bindings of a cart-detail layout: a coordinator root, an app bar
 * with a back toolbar, a list, coupon entry controls and a submit button. It also declares
 * included layouts for background, network, empty data, a cart item and a new address. The
 * constructor keeps each one in a public final field. Two variables are held, a PreparationItem
 * and a MyCartActivity. Only the activity has an abstract setter here;
 * ActivityCartDetailBindingImpl adds setMainitem for the item.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.model.PreparationItem;

public abstract class ActivityCartDetailBinding extends ViewDataBinding {

    /**
     * The item variable; it is null until set through the implementation's setMainitem or
     * setVariable.
     */
    protected PreparationItem mMainitem;
    protected MyCartActivity mActivity;
    /**
     * The fields typed as bindings (address, background, cartviewLyaout, emptyData, mToolbar,
     * network) are nested layout bindings, each with its own views and pending state.
     */
    public final LayoutNewAddressBinding address;
    public final AppBarLayout appBarLayout;
    public final LayoutBackgroundBinding background;
    public final LinearLayout bottom;
    public final TextView btnApply;
    public final TextView btnSubmit;
    public final ImageView cancel;
    public final ListItemCartviewBinding cartviewLyaout;
    public final CheckBox cbCoupon;
    public final TextView contactText;
    public final CoordinatorLayout cordinatorLayout;
    public final EditText coupon;
    public final LinearLayout couponInfo;
    public final TextView couponMsg;
    public final RelativeLayout couponMsgOuter;
    public final RelativeLayout dataOuter;
    public final TextView emailSupport;
    public final LayoutEmptyDataBinding emptyData;
    public final LinearLayout featureLayour;
    public final ToolBarBackBinding mToolbar;
    public final LayoutNetworkBinding network;
    public final RecyclerView recycler;

    /**
     * The parameter order fixes which array slot the subclass passes for each field. Reordering it
     * here without changing the subclass's cast list would swap views of the same type, such as
     * the several TextView and LinearLayout fields, with no compile error.
     */
    protected ActivityCartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutNewAddressBinding address, AppBarLayout appBarLayout,
            LayoutBackgroundBinding background, LinearLayout bottom, TextView btnApply,
            TextView btnSubmit, ImageView cancel, ListItemCartviewBinding cartviewLyaout,
            CheckBox cbCoupon, TextView contactText, CoordinatorLayout cordinatorLayout,
            EditText coupon, LinearLayout couponInfo, TextView couponMsg,
            RelativeLayout couponMsgOuter, RelativeLayout dataOuter, TextView emailSupport,
            LayoutEmptyDataBinding emptyData, LinearLayout featureLayour,
            ToolBarBackBinding mToolbar, LayoutNetworkBinding network, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.appBarLayout = appBarLayout;
        this.background = background;
        this.bottom = bottom;
        this.btnApply = btnApply;
        this.btnSubmit = btnSubmit;
        this.cancel = cancel;
        this.cartviewLyaout = cartviewLyaout;
        this.cbCoupon = cbCoupon;
        this.contactText = contactText;
        this.cordinatorLayout = cordinatorLayout;
        this.coupon = coupon;
        this.couponInfo = couponInfo;
        this.couponMsg = couponMsg;
        this.couponMsgOuter = couponMsgOuter;
        this.dataOuter = dataOuter;
        this.emailSupport = emailSupport;
        this.emptyData = emptyData;
        this.featureLayour = featureLayour;
        this.mToolbar = mToolbar;
        this.network = network;
        this.recycler = recycler;
    }

    public abstract void setActivity(MyCartActivity activity);
}
