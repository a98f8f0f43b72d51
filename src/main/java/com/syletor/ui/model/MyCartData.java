/*
 * Holds a cart response parsed from JSON by Gson: a status, a message, payment and saving amounts,
 * address and coupon indicators, and the list of MyCartItem rows. Amounts and the coupon value
 * arrive as strings and the getters return them unchanged.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCartData {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("totalPay")
    @Expose
    private String totalPay;
    @SerializedName("saved")
    @Expose
    private String saved;
    /**
     * Boxed Integer, so an absent status key leaves null.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("showAddress")
    @Expose
    private String showAddress;
    @SerializedName("couponApply")
    @Expose
    private String couponApply;
    /**
     * Gson fills this from the "carts" key; it stays null when the key is missing.
     */
    @SerializedName("carts")
    @Expose
    private List<MyCartItem> carts = null;

    public Integer getStatus() {
        return status;
    }

    public String getCouponApply() {
        return couponApply;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public List<MyCartItem> getCarts() {
        return carts;
    }
}
