/*
 * Wraps a Gson-parsed response made of a status code, a message and a list of ConceptItem entries;
 * the list stays null when the JSON has no conceptlist key.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConceptData {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("conceptlist")
    private List<ConceptItem> conceptlist = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ConceptItem> getConceptlist() {
        return conceptlist;
    }
}
