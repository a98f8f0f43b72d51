/*
 * Gson target for a test-list response: a status code, a message and the TestItem list under
 * "testlist". The getters return the parsed values unchanged, so callers must handle a null status
 * or list when keys are absent.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("testlist")
    @Expose
    private List<TestItem> testlist = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<TestItem> getTestlist() {
        return testlist;
    }
}
