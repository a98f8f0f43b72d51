/*
 * Gson target for a response with a status, a message under meg and a list of Listdata entries.
 * Listdata is an inner class that implements Serializable, while the outer class does not. Each
 * entry has getters only for dlbCId and dlbCName, so dlbCpId is filled from JSON but not read
 * here.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyPDFModel {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("meg")
    private String meg;
    /**
     * Stays null when the JSON has no list key, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("list")
    private List<Listdata> list = null;


    public Integer getStatus() {
        return status;
    }


    public List<Listdata> getList() {
        return list;
    }



    public class Listdata implements Serializable {

        @Expose
        @SerializedName("dlb_c_id")
        private String dlbCId;
        @Expose
        @SerializedName("dlb_cp_id")
        private String dlbCpId;
        @Expose
        @SerializedName("dlb_c_name")
        private String dlbCName;

        public String getDlbCId() {
            return dlbCId;
        }

        public String getDlbCName() {
            return dlbCName;
        }
    }
}
