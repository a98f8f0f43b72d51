/*
 * Gson-mapped video list reply: an Integer status, a message and the VideoItem list, with any
 * absent key leaving its field null.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The videos of a topic.
 */
public class VideoData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when "list" is absent, so check it before iterating.
     */
    @SerializedName("list")
    @Expose
    private List<VideoItem> list = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoItem> getList() {
        return list;
    }
}
