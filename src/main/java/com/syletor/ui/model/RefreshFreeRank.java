/*
 * Wraps a rank-refresh response from Gson: an integer status, a message, and a RankDetails block.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshFreeRank {
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("msg")
    private String msg;

    /**
     * Stays null when the response has no rankDetails key, so getRankDetails can return null.
     */
    @Expose
    @SerializedName("rankDetails")
    private RankDetails rankDetails;

    public RefreshFreeRank() {

    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public RankDetails getRankDetails() {
        return rankDetails;
    }
}
