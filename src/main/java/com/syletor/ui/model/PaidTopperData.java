/*
 * Holds the parsed reply for a topper listing. Gson fills the private fields from the JSON keys
 * named in each @SerializedName, and callers read only the average data and the list of toppers.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaidTopperData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("avg_grap")
    @Expose
    private AverageData avgGrap;
    /**
     * Stays null when the reply has no "topList" key, so getTopList can return null.
     */
    @SerializedName("topList")
    @Expose
    private List<TopperData> topList = null;

    public AverageData getAvgGrap() {
        return avgGrap;
    }

    public List<TopperData> getTopList() {
        return topList;
    }

}
