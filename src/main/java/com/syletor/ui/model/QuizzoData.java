/*
 * Receives a Gson-mapped quiz response carrying a status code, a message, server date-time text,
 * update and today flags, a list of WinnerData entries and a ConfigData block.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizzoData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("current_date_time")
    @Expose
    private String currentDateTime;
    @SerializedName("is_update")
    @Expose
    private Boolean isUpdate;

    @SerializedName("is_today")
    @Expose
    private Boolean isToday;

    /**
     * Defaults to null, so getQuizzo returns null rather than an empty list when the response has
     * no quizzo key.
     */
    @SerializedName("quizzo")
    @Expose
    private List<WinnerData> quizzo = null;

    @SerializedName("configData")
    @Expose
    private ConfigData configData;

    public Boolean getIsToday() {
        return isToday;
    }

    public Boolean getIsUpdate() {
        return isUpdate;
    }

    public String getMsg() {
        return msg;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public List<WinnerData> getQuizzo() {
        return quizzo;
    }

}
