/*
 * Wraps a JSON response for Gson: a status code, a message, and the list of PackageItem entries
 * under "mypackage", which stays null if that key is missing.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageData {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("mypackage")
    private List<PackageItem> mypackage = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PackageItem> getMypackage() {
        return mypackage;
    }
}
