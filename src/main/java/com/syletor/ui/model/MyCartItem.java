/*
 * Maps one cart row from JSON through Gson: a package id, title and membership text, two integer
 * price values, pendrive fields, an exam name and an image reference. The getters return the
 * parsed values unchanged; nothing in this class computes or checks prices.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyCartItem {

    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;
    /**
     * Boxed Integer, so a missing key leaves null, and unboxing that null in calling code would
     * throw a NullPointerException.
     */
    @SerializedName("actprice")
    @Expose
    private Integer actprice;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("pendrive")
    @Expose
    private String pendrive;
    /**
     * Stored as text even though it is a price, unlike the two Integer price fields above.
     */
    @SerializedName("pendrive_price")
    @Expose
    private String pendrive_price;
    @SerializedName("examname")
    @Expose
    private String examname;
    @SerializedName("dlb_xm_image")
    @Expose
    private String dlbXmImage;

    public String getPendrive() {
        return pendrive;
    }

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }

    public String getDlbPkgMembership() {
        return dlbPkgMembership;
    }

    public Integer getActprice() {
        return actprice;
    }

    public Integer getPrice() {
        return price;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }
}
