/*
 * Gson maps the update check onto this class, and its fields are read only through getters. The
 * flag fields are primitive ints, so an absent key reads as 0, while status and userLogout are
 * Integer and stay null when absent.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to the check for new content: what changed since the dates sent, the app config, the
 * server's own base URL and whether this device must log out.
 */
public class UpdateData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("home_flag")
    @Expose
    private int homeFlag;
    @SerializedName("live_flag")
    @Expose
    private int liveFlag;
    @SerializedName("live_popup")
    @Expose
    private int livePopup;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    /**
     * Null when the reply has no configData object.
     */
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("text_info")
    @Expose
    private String textInfo;
    @SerializedName("need_to_check_group")
    @Expose
    private int needToCheckGroup;
    /**
     * Server-supplied base address kept as text; nothing here checks its form.
     */
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    /**
     * Boxed, so compare with equals or check for null; unboxing an absent value throws
     * NullPointerException.
     */
    @SerializedName("user_logout")
    @Expose
    private Integer userLogout;

    public Integer getStatus() {
        return status;
    }

    public int getHomeFlag() {
        return homeFlag;
    }

    public int getLiveFlag() {
        return liveFlag;
    }

    public int getLivePopup() {
        return livePopup;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public int getNeedToCheckGroup() {
        return needToCheckGroup;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Integer getUserLogout() {
        return userLogout;
    }
}
