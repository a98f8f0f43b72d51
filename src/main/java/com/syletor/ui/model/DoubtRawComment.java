/*
 * Maps a comment-list response whose entries sit under the capitalised JSON key List. Only status,
 * message and that list have getters, so configData, the image base URL and the current date are
 * parsed but cannot be read through this class.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoubtRawComment {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("List")
    @Expose
    private List<DoubtAnsCommentItem> list = null;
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

    public String getMeg() {
        return meg;
    }

    public List<DoubtAnsCommentItem> getList() {
        return list;
    }
}
