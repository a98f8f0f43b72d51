/*
 * Describes one test entry that Gson parses from the keys given in @SerializedName. Counts,
 * durations, marks and dates are all kept as raw strings; only the test type is an Integer. It
 * implements Serializable, so the whole object can be put into an Android Intent or Bundle.
 * getCategoryName turns the type code string into a localized label through the Context's
 * resources.
 */
package com.syletor.ui.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.R;

import java.io.Serializable;

public class PlusOtsItem implements Serializable {

    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_te_type")
    @Expose
    private String dlbTeType;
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

    /**
     * This field is read into a boxed Integer, so getDlbTestType returns null when the key is
     * missing, and unboxing that result would throw.
     */
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;

    @SerializedName("dlb_start_date")
    @Expose
    private String dlbStartDate;

    @SerializedName("dlb_end_date")
    @Expose
    private String dlbEndDate;

    @SerializedName("dlb_result_date")
    @Expose
    private String dlbResultDate;

    @SerializedName("dlb_v_pdf")
    @Expose
    private String dlb_v_pdf;

    @SerializedName("dlb_v_solution")
    @Expose
    private String dlb_v_solution;


    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }


    /**
     * Maps the type code to a string resource. "0" through "5" each pick their own label, and any
     * other non-empty code falls back to R.string.test_type. A null or empty code returns an empty
     * string without touching the Context. For example, "3" gives the mini_text string, while "7"
     * or "03" give the test_type string.
     */
    public String getCategoryName(Context context) {

        // This check must come first, since a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(dlbTeType))
            return "";

        switch (dlbTeType) {
            case "0":
                return context.getResources().getString(R.string.test_day);
            case "1":
                return context.getResources().getString(R.string.weekly_text);
            case "2":
                return context.getResources().getString(R.string.monthly_text);
            case "3":
                return context.getResources().getString(R.string.mini_text);
            case "4":
                return context.getResources().getString(R.string.quin_test);
            case "5":
                return context.getResources().getString(R.string.sectorial_test);
            default:
                return context.getResources().getString(R.string.test_type);
        }
    }

    public String getDlb_v_solution() {
        return dlb_v_solution;
    }

    public String getDlb_v_pdf() {
        return dlb_v_pdf;
    }
}
