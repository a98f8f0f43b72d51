/*
 * Gson-mapped profile reply: an Integer status, a message and the ResponseUser under "data", with
 * any absent key leaving its field null.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to reading the profile.
 */
public class ResponseData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private ResponseUser data;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply carries no "data" object.
     */
    public ResponseUser getData() {
        return data;
    }
}
