/*
 * Gson target for a response of a status, a message under meg, a base_url string and a list of
 * ListItem entries. Each entry carries titles and PDF values with E and H suffixes. Both the outer
 * class and ListItem implement Serializable, so a parsed response can be written whole with Java
 * serialization.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyPdfDetailModel implements Serializable {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("meg")
    private String meg;
    /**
     * base_url is held apart from the list entries, and this class never joins it with the
     * entries' PDF values; any joining happens in callers.
     */
    @Expose
    @SerializedName("base_url")
    private String baseUrl;
    @Expose
    @SerializedName("list")
    private List<ListItem> list = null;

    public Integer getStatus() {
        return status;
    }


    public String getBaseUrl() {
        return baseUrl;
    }


    public List<ListItem> getList() {
        return list;
    }

    public class ListItem implements Serializable {

        @Expose
        @SerializedName("dlb_cp_id")
        private String dlbCpId;
        @Expose
        @SerializedName("dlb_cp_title_e")
        private String dlbCpTitleE;
        @Expose
        @SerializedName("dlb_cp_title_h")
        private String dlbCpTitleH;
        @Expose
        @SerializedName("dlb_cp_pdf_e")
        private String dlbCpPdfE;
        /**
         * Declared as Object, unlike dlbCpPdfE, so Gson accepts any JSON type here: a string stays
         * a String, a number becomes a Double and a null stays null. Callers must check the type
         * before using the value.
         */
        @Expose
        @SerializedName("dlb_cp_pdf_h")
        private Object dlbCpPdfH;


        public String getDlbCpTitleE() {
            return dlbCpTitleE;
        }

        public String getDlbCpTitleH() {
            return dlbCpTitleH;
        }

        public String getDlbCpPdfE() {
            return dlbCpPdfE;
        }

        public Object getDlbCpPdfH() {
            return dlbCpPdfH;
        }
    }
}
