/*
 * Describes one test in a list, parsed by Gson, and exposes its ids, name, type, duration,
 * question count and marks as the raw JSON strings. Only the active date is transformed, through
 * getFormattedDate. Several parsed fields, such as the slug and the total question and mark
 * counts, have no getter.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.utils.SystemUtility;

public class TestItem {
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
    @SerializedName("dlb_to_id")
    @Expose
    private String dlbToId;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_te_slug")
    @Expose
    private String dlbTeSlug;
    @SerializedName("dlb_te_type")
    @Expose
    private String dlbTeType;
    @SerializedName("dlb_total_question")
    @Expose
    private String dlbTotalQuestion;
    @SerializedName("dlb_total_marks")
    @Expose
    private String dlbTotalMarks;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_active_date")
    @Expose
    private String dlbTeActiveDate;
    @SerializedName("dlb_test_text")
    @Expose
    private String dlbTestText;

    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }


    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    /**
     * Only null is screened: a missing date gives an empty string, but an empty string still goes
     * to SystemUtility.getFormattedDate.
     */
    public String getFormattedDate() {
        if (dlbTeActiveDate != null) {
            return SystemUtility.getFormattedDate(dlbTeActiveDate);
        }
        return "";
    }
}
