/*
 * Receives the doubt-answers response from Gson as one object. It holds the response status, the
 * doubt itself under "doubtDetails", and that doubt's answers as DoubtAnsItem entries. It has no
 * setters, so its values come from deserialization.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoubtAnsRawData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("doubtDetails")
    @Expose
    private DoubtItem doubtItem;

    /**
     * The JSON key is "List" with a capital L. The field stays null when that key is absent.
     */
    @SerializedName("List")
    @Expose
    private List<DoubtAnsItem> list = null;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public List<DoubtAnsItem> getList() {
        return list;
    }

    public DoubtItem getDoubtItem() {
        return doubtItem;
    }

}
