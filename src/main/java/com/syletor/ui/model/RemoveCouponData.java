/*
 * Holds a coupon-removal response where status, total and saved all arrive as strings, so callers
 * compare or parse them as text.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveCouponData {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The JSON key is total, and getTotalPrice returns it.
     */
    @SerializedName("total")
    @Expose
    private String totalPrice;

    @SerializedName("saved")
    @Expose
    private String saved;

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
