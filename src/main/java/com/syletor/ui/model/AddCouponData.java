package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to applying a coupon, the twin of RemoveCouponData: status is the text "1" on success.
 */
public class AddCouponData {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Maps the JSON key "total".
     */
    @SerializedName("total")
    @Expose
    private String totalPrice;

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
