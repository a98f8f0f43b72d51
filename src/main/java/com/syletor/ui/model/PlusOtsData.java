/*
 * Holds a JSON reply for a set of tests. Gson fills the status, the current, active and end date
 * strings, the message and the list of PlusOtsItem entries by key, and callers read the current
 * date, message and list through getters.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlusOtsData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("active_date")
    @Expose
    private String activeDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the reply lacks "list", so getList can return null.
     */
    @SerializedName("list")
    @Expose
    private List<PlusOtsItem> list = null;

    public String getCurrentDate() {
        return currentDate;
    }

    public String getMsg() {
        return msg;
    }

    public List<PlusOtsItem> getList() {
        return list;
    }
}
