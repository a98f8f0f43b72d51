/*
 * Adds five handlers to IView: three take the cart, coupon-add and coupon-remove models, and two
 * take only a message. An implementer must write all five as well as every IView method, because
 * none of them has a default body.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.AddCouponData;
import com.syletor.ui.model.MyCartData;
import com.syletor.ui.model.RemoveCouponData;

public interface ICartView extends IView {
    void onCartSuccess(MyCartData myCartData);
    void onAddCouponSuccess(AddCouponData msg);
    void onRemoveCouponSuccess(RemoveCouponData userPresentCoupon);
    void onRemoveItemSuccess(String msg);
    void onAddAddressSuccess(String msg);
}
