package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The group's speed and live tests, grouped by tab, with the server's current date that the list
 * times its tests against.
 */
public class SpeedTestData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("list")
    @Expose
    private List<SpeedTestPackage> list = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public List<SpeedTestPackage> getList() {
        return list;
    }
}
