/*
 * Gson wrapper for a combo package reply. It holds a status code, a message, an end date and the
 * list of ComboList entries, all read through getters only.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComboPackageModel {


    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Stays null, not empty, when the reply has no list key, so callers must check it before
     * iterating.
     */
    @SerializedName("list")
    @Expose
    private List<ComboList> list = null;

    public Integer getStatus() {
        return status;
    }


    public String getMsg() {
        return msg;
    }



    public String getEndDate() {
        return endDate;
    }


    public List<ComboList> getList() {
        return list;
    }


}
