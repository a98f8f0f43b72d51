/*
 * Wraps a notification list response parsed by Gson, with a status, message, date, image base URL
 * and a ConfigData block alongside the list of NotificationItem entries; only the status and the
 * list have getters.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationRawData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    /**
     * The JSON key is the capitalised "List"; Gson matches it exactly, so a lowercase key would
     * leave this null.
     */
    @SerializedName("List")
    @Expose
    private List<NotificationItem> list = null;

    public NotificationRawData() {
    }

    public Integer getStatus() {
        return status;
    }

    public List<NotificationItem> getList() {
        return list;
    }
}
