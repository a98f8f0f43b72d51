/*
 * One entry of the concept list in ConceptData, parsed by Gson into an id and two title strings,
 * all read-only because the class has no setters.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConceptItem {

    @Expose
    @SerializedName("dlb_cc_id")
    private String dlbCcId;
    @Expose
    @SerializedName("dlb_cc_title_e")
    private String dlbCcTitleE;
    @Expose
    @SerializedName("dlb_cc_title_h")
    private String dlbCcTitleH;

    public String getDlbCcId() {
        return dlbCcId;
    }

    public String getDlbCcTitleE() {
        return dlbCcTitleE;
    }

    public String getDlbCcTitleH() {
        return dlbCcTitleH;
    }
}
