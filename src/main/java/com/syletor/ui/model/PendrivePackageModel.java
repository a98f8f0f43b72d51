/*
 * Maps a JSON reply onto fields that Gson fills by their @SerializedName keys: a message, a topic
 * list and a nested block of update and user-status flags. Only the topic list has a getter.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendrivePackageModel {

    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Left null when the reply has no "topiclist" key, so getTopiclist can return null rather than
     * an empty list.
     */
    @SerializedName("topiclist")
    @Expose
    private List<TopicItem> topiclist = null;

    public List<TopicItem> getTopiclist() {
        return topiclist;
    }

    public class ConfigData {

        @SerializedName("soft_update")
        @Expose
        private Boolean softUpdate;
        @SerializedName("force_update")
        @Expose
        private Boolean forceUpdate;
        @SerializedName("force_update_with_logout")
        @Expose
        private Boolean forceUpdateWithLogout;
        @SerializedName("user_status")
        @Expose
        private Integer userStatus;

    }
}
