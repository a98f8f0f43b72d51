/*
 * Gson target for a response with a status code, a message and a list of CounselingModelList
 * entries. msg has no getter, and the list stays null if the JSON omits it.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CounselingModel {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("list")
    private List<CounselingModelList> list = null;

    public Integer getStatus() {
        return status;
    }


    public List<CounselingModelList> getList() {
        return list;
    }
}
