/*
 * Wraps a Gson-parsed response of a status code and a data list of CurrentLiveItem entries; data
 * stays null when the key is absent.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentLiveData {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("data")
    private List<CurrentLiveItem> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<CurrentLiveItem> getData() {
        return data;
    }
}
