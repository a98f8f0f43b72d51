/*
 * Maps a response whose List key holds DoubtItem records, next to status, message, config data, an
 * image base URL and a current date. Getters expose only the status, the base URL and the list,
 * and the list is null when the key is absent.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoubtRawData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("List")
    @Expose
    private List<DoubtItem> list = null;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;
    @SerializedName("current_date")
    @Expose
    private String currentDate;


    public Integer getStatus() {
        return status;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public List<DoubtItem> getList() {return list;}
}
