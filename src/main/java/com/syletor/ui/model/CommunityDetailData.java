/*
 * Gson wrapper for a single community post reply. It holds a status, a message from the key meg,
 * and one CommunityItem under data.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityDetailData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("data")
    @Expose
    private CommunityItem data;

    public Integer getStatus() {
        return status;
    }


    public String getMeg() {
        return meg;
    }



    public CommunityItem getData() {
        return data;
    }


}
