/*
 * Gson target for a topic-list response: status, message and the TopicItem list under "topiclist".
 * The cat_id value is parsed but has no getter, and the list is null when its key is absent.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("topiclist")
    @Expose
    private List<TopicItem> topiclist = null;
    @SerializedName("cat_id")
    @Expose
    private String catId;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<TopicItem> getTopiclist() {
        return topiclist;
    }
}
