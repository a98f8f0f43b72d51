/*
 * Holds the profile Gson reads from the keys shown, every field as text, which the getters return
 * unchanged with no parsing or checks. Its keys carry a u_ prefix where User's carry dlb_u_, so
 * the two classes read differently shaped JSON.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's profile as read back from the server.
 */
public class ResponseUser {

    @SerializedName("u_id")
    @Expose
    private String uId;
    @SerializedName("u_name")
    @Expose
    private String uName;
    @SerializedName("u_email")
    @Expose
    private String uEmail;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("u_city")
    @Expose
    private String uCity;
    @SerializedName("u_state")
    @Expose
    private String uState;
    @SerializedName("u_country")
    @Expose
    private String uCountry;
    /**
     * Date of birth stays raw text; nothing here parses or formats it.
     */
    @SerializedName("u_dob")
    @Expose
    private String uDob;
    @SerializedName("u_gender")
    @Expose
    private String uGender;
    /**
     * Image reference kept as the server sends it; this class never loads it.
     */
    @SerializedName("u_image_thumb")
    @Expose
    private String uImageThumb;

    public String getUId() {
        return uId;
    }

    public String getUName() {
        return uName;
    }

    public String getUEmail() {
        return uEmail;
    }

    public String getPhone() {
        return phone;
    }

    public String getUCity() {
        return uCity;
    }

    public String getUState() {
        return uState;
    }

    public String getUCountry() {
        return uCountry;
    }

    public String getUDob() {
        return uDob;
    }

    public String getUGender() {
        return uGender;
    }

    public String getUImageThumb() {
        return uImageThumb;
    }
}
