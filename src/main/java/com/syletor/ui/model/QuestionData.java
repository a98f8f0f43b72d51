/*
 * Gson maps a test reply onto this class: status, message, total marks, duration, the per-question
 * positive and negative marks, all as text, and the list of QuestionItem. Fields are filled by
 * reflection and read only through getters, and getFormattedDlbTeDuration is the one place the
 * duration text becomes a number.
 */
package com.syletor.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The questions of a free or topic test, with its marks and its duration in minutes.
 */
public class QuestionData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    /**
     * Minutes, as text.
     */
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_q_positive_mark")
    @Expose
    private String dlbQPositiveMark;
    @SerializedName("dlb_q_negative_marks")
    @Expose
    private String dlbQNegativeMarks;
    @SerializedName("questionlist")
    @Expose
    private List<QuestionItem> questionlist = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbQPositiveMark() {
        return dlbQPositiveMark;
    }

    public String getDlbQNegativeMarks() {
        return dlbQNegativeMarks;
    }

    public List<QuestionItem> getQuestionlist() {
        return questionlist;
    }

    /**
     * The duration in whole minutes; empty or non-numeric text gives 0.
     */
    public long getFormattedDlbTeDuration() {
        if (TextUtils.isEmpty(dlbTeDuration))
            return 0;
        try {
            // Long.parseLong takes only an optional sign and digits: "90" gives 90, while "90.5"
            // or " 90" throw and fall to 0 below.
            return Long.parseLong(dlbTeDuration);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
