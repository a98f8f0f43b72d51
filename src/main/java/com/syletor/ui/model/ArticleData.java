/*
 * Gson model of one feed reply: status and msg, the server's current date, a ConfigData block, the
 * list of Article items and a teacher subject. Only the date, config, list and subject have
 * getters.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of home, search, bookmark or teacher feed items.
 */
public class ArticleData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_current_date")
    @Expose
    private String dlbCurrentDate;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    /**
     * The key is spelled artical_list in the reply and must stay so. The list is null when the key
     * is absent, so callers can tell an absent list from an empty one.
     */
    @SerializedName("artical_list")
    @Expose
    private List<Article> articalList = null;
    @SerializedName("teacher_subject")
    @Expose
    private String teacherSubject;

    public String getDlbCurrentDate() {
        return dlbCurrentDate;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public List<Article> getArticalList() {
        return articalList;
    }

    public String getTeacherSubject() {
        return teacherSubject;
    }
}
