package com.syletor.ui.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of a test report, also built on the device from a test's answers. The result
 * screens put the positive mark per question in rightMarks and the negative mark in wrongMarks.
 */
public class ResultSubject extends BaseObservable {

    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("dlb_sj_name")
    @Expose
    private String dlbSjName;
    @SerializedName("dlb_sj_question")
    @Expose
    private String dlbSjQuestion;
    @SerializedName("dlb_sj_duration")
    @Expose
    private String dlbSjDuration;
    @SerializedName("attemp_question")
    @Expose
    private String attempQuestion;
    @SerializedName("left_question")
    @Expose
    private String leftQuestion;
    @SerializedName("right_q")
    @Expose
    private String rightQ;
    @SerializedName("wrong_q")
    @Expose
    private String wrongQ;
    @SerializedName("right_marks")
    @Expose
    private String rightMarks;
    @SerializedName("wrong_marks")
    @Expose
    private String wrongMarks;
    /**
     * Seconds, possibly with a fraction ("845.0").
     */
    @SerializedName("takentime")
    @Expose
    private String takentime;

    private boolean selected;

    public String getDlbSjId() {
        return dlbSjId;
    }

    /**
     * Each with-method assigns and returns this, so one expression can build a subject: new
     * ResultSubject().withDlbSjId(id).withRightQ("8").
     */
    public ResultSubject withDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
        return this;
    }

    public String getDlbSjName() {
        return dlbSjName;
    }

    public ResultSubject withDlbSjName(String dlbSjName) {
        this.dlbSjName = dlbSjName;
        return this;
    }

    public String getDlbSjQuestion() {
        return dlbSjQuestion;
    }

    public ResultSubject withDlbSjQuestion(String dlbSjQuestion) {
        this.dlbSjQuestion = dlbSjQuestion;
        return this;
    }

    public String getDlbSjDuration() {
        return dlbSjDuration;
    }

    public ResultSubject withDlbSjDuration(String dlbSjDuration) {
        this.dlbSjDuration = dlbSjDuration;
        return this;
    }

    public String getAttempQuestion() {
        return attempQuestion;
    }

    public ResultSubject withAttempQuestion(String attempQuestion) {
        this.attempQuestion = attempQuestion;
        return this;
    }

    public String getLeftQuestion() {
        return leftQuestion;
    }

    public ResultSubject withLeftQuestion(String leftQuestion) {
        this.leftQuestion = leftQuestion;
        return this;
    }

    public String getRightQ() {
        return rightQ;
    }

    public ResultSubject withRightQ(String rightQ) {
        this.rightQ = rightQ;
        return this;
    }

    public String getWrongQ() {
        return wrongQ;
    }

    public ResultSubject withWrongQ(String wrongQ) {
        this.wrongQ = wrongQ;
        return this;
    }

    public String getRightMarks() {
        return rightMarks;
    }

    public ResultSubject withRightMarks(String rightMarks) {
        this.rightMarks = rightMarks;
        return this;
    }

    public String getWrongMarks() {
        return wrongMarks;
    }

    public ResultSubject withWrongMarks(String wrongMarks) {
        this.wrongMarks = wrongMarks;
        return this;
    }

    /**
     * The only setter for takentime besides Gson; there is no plain getter, only
     * getFormattedTakenTime.
     */
    public ResultSubject withTakentime(String takentime) {
        this.takentime = takentime;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The plain field is not observable, so this call is what makes bound views re-read
     * isSelected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding property id of "selected"
        notifyPropertyChanged(42);
    }

    /**
     * The taken time in whole seconds.
     */
    public long getFormattedTakenTime() {
        return toLong(takentime);
    }

    /**
     * The subject's score: right answers times the positive mark less wrong answers times the
     * negative mark, as the result screen's score chart counts it.
     */
    public String getFormattedSubjectMark() {
        // Worked case: rightQ "8", rightMarks "2", wrongQ "3", wrongMarks "0.5" gives 16 - 1.5 =
        // 14.5, returned as "14.5". Whole results keep a fraction, so 16 comes back as "16.0", and
        // more wrong than right answers can give negative text.
        return String.valueOf((float) (toDouble(rightQ) * toDouble(rightMarks) - toDouble(wrongQ) * toDouble(wrongMarks)));
    }

    /**
     * The subject's maximum: its questions times the positive mark.
     */
    public String getFormattedTotalSubjectMark() {
        // With dlbSjQuestion "10" and rightMarks "2" this returns "20.0"; an empty field on either
        // side gives "0.0".
        return String.valueOf((float) (toDouble(dlbSjQuestion) * toDouble(rightMarks)));
    }

    /**
     * Package-private so ResultData.ReportDetails parses its times the same way; the trim lets "
     * 845.0 " parse, and null, empty or unparsable text returns 0.
     */
    static double toDouble(String value) {
        if (TextUtils.isEmpty(value))
            return 0;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long toLong(String value) {
        // The cast truncates toward zero, so "845.9" gives 845; NaN gives 0, and values past the
        // long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
        return (long) toDouble(value);
    }
}
