/*
 * Receives the JSON reply for a list of live classes. Alongside the PlusItem list it carries a
 * status, a config block, a message, the server's current date string, a title and a subtitle.
 * Gson sets each field by key, and callers read the message, date, titles and list through the
 * getters.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlusData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_current_date")
    @Expose
    private String dlbCurrentDate;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * Stays null if the key is absent, so getLiveClassesList may return null rather than an empty
     * list.
     */
    @SerializedName("liveClassesList")
    @Expose
    private List<PlusItem> liveClassesList = null;

    public String getMsg() {
        return msg;
    }

    public String getDlbCurrentDate() {
        return dlbCurrentDate;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<PlusItem> getLiveClassesList() {
        return liveClassesList;
    }

}
