/*
 * Gson maps the account reply onto this class from keys with a dlb_ prefix or user_type. It keeps
 * every field as text and returns it unchanged. Because all fields are Strings, Java serialization
 * can write every one of them with no further work.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account returned by login, registration and social login. Serializable because screens pass
 * it on as the "userinfo" extra.
 */
public class User implements Serializable {

    /**
     * Account id as text; nothing here checks that it is non-empty.
     */
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_email")
    @Expose
    private String dlbUEmail;
    @SerializedName("dlb_u_phone")
    @Expose
    private String dlbUPhone;
    @SerializedName("dlb_u_image_thumb")
    @Expose
    private String dlbUImageThumb;
    @SerializedName("dlb_u_city")
    @Expose
    private String dlbUCity;
    @SerializedName("dlb_u_state")
    @Expose
    private String dlbUState;
    @SerializedName("dlb_u_country")
    @Expose
    private String dlbUCountry;
    /**
     * Date of birth stays raw text with no parsing here.
     */
    @SerializedName("dlb_u_dob")
    @Expose
    private String dlbUDob;
    @SerializedName("dlb_u_gender")
    @Expose
    private String dlbUGender;
    /**
     * "0" sends the user to phone verification.
     */
    @SerializedName("dlb_m_verified")
    @Expose
    private String dlbMVerified;
    /**
     * Admin marker kept as text; nothing here turns it into a boolean.
     */
    @SerializedName("dlb_is_admin")
    @Expose
    private String dlbIsAdmin;
    /**
     * Kept as text; no enum or constant here lists its values.
     */
    @SerializedName("user_type")
    @Expose
    private String userType;

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUEmail() {
        return dlbUEmail;
    }

    public String getDlbUPhone() {
        return dlbUPhone;
    }

    public String getDlbUImageThumb() {
        return dlbUImageThumb;
    }

    public String getDlbUCity() {
        return dlbUCity;
    }

    public String getDlbUState() {
        return dlbUState;
    }

    public String getDlbUCountry() {
        return dlbUCountry;
    }

    public String getDlbUDob() {
        return dlbUDob;
    }

    public String getDlbUGender() {
        return dlbUGender;
    }

    /**
     * Returns the raw string; compare with "0".equals(...) so that a null value doesn't throw.
     */
    public String getDlbMVerified() {
        return dlbMVerified;
    }

    public String getDlbIsAdmin() {
        return dlbIsAdmin;
    }

    public String getUserType() {
        return userType;
    }
}
