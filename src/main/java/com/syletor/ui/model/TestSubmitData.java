/*
 * Gson target for the reply to a test submission; only status and msg have getters. qusAnswerd and
 * qusSkipped are typed Object, so Gson keeps whatever JSON shape arrives for them.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestSubmitData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("qus_answerd")
    @Expose
    private Object qusAnswerd;
    @SerializedName("qus_skipped")
    @Expose
    private Object qusSkipped;
    @SerializedName("qus_notvisited")
    @Expose
    private Integer qusNotvisited;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
