/*
 * Gson wrapper for a community feed reply. It holds a status code, a message read from the key
 * meg, and the list of CommunityItem posts under homedata.
 */
package com.syletor.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityData extends BaseObservable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    /**
     * Null when homedata is absent from the reply.
     */
    @SerializedName("homedata")
    @Expose
    private List<CommunityItem> homedata = null;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public List<CommunityItem> getHomedata() {
        return homedata;
    }

}
