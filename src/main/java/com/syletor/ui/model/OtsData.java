/*
 * Holds a test-series response parsed by Gson: a status, current, active, end and offer dates,
 * offer text, a message, a display string and the list of OtsItem entries. Dates arrive as strings
 * and the getters return them unparsed.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtsData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("active_date")
    @Expose
    private String activeDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("Offer_date")
    @Expose
    private String offerDate;
    @SerializedName("Offer_text")
    @Expose
    private String offerText;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Gson fills this from the "list" key; the field's own name plays no part in the match.
     */
    @SerializedName("list")
    @Expose
    private List<OtsItem> testSerice = null;
    @SerializedName("nameString")
    @Expose
    private String nameString;

    public OtsData() {
    }

    public List<OtsItem> getTestSerice() {
        return testSerice;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getNameString() {
        return nameString;
    }
}
