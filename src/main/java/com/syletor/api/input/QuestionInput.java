/*
 * Holds one question's answer for the JSON of a test submit, pause or bookmark. Each with method
 * stores one field unchanged and returns the same object, so a caller fills an entry in a single
 * chained expression before putting it into the list of ListQuestionInput. Every value except the
 * time is a String, and nothing is checked or converted.
 */
package com.syletor.api.input;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question's answer in a test submit, pause or bookmark (an entry of ListQuestionInput).
 * Its keys are those of the question (QuestionItem) where they exist.
 */
public class QuestionInput {

    /**
     * The SerializedName strings, not the field names, set the JSON keys: renaming a field changes
     * nothing that is sent, while editing a string changes the key the server gets.
     */
    @SerializedName("dlb_te_tid")
    @Expose
    private String dlbTeTid;
    /**
     * "0" free, "1" paid.
     */
    @SerializedName("dlb_test_type")
    @Expose
    private String dlbTestType;
    /**
     * The key is spelled as it stands here, and Gson writes it letter for letter, so respelling it
     * sends a different key.
     */
    @SerializedName("dlb_langauge")
    @Expose
    private String dlbLangauge;
    /**
     * Under Gson's default settings a null field is left out of the JSON, so an unset value sends
     * no key at all rather than an empty one.
     */
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_q_id")
    @Expose
    private String dlbQId;
    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("dlb_teansr_right_marks")
    @Expose
    private String dlbTeansrRightMarks;
    @SerializedName("dlb_teansr_wrong_marks")
    @Expose
    private String dlbTeansrWrongMarks;
    /**
     * Seconds spent on the question.
     */
    @SerializedName("dlb_teansr_atempted_time")
    @Expose
    private double dlbTeansrAtemptedTime;
    @SerializedName("dlb_teansr_awnser")
    @Expose
    private String dlbTeansrAwnser;
    /**
     * "0" right, "1" wrong, as the device judged it.
     */
    @SerializedName("dlb_teansr_answertype")
    @Expose
    private String dlbTeansrAnswertype;
    @SerializedName("dlb_teans_review")
    @Expose
    private String dlbTeansReview;
    @SerializedName("dlb_teans_bookmark")
    @Expose
    private String dlbTeansBookmark;
    @SerializedName("dlb_q_report")
    @Expose
    private String dlbQReport;
    @SerializedName("dlb_teansr_serialno")
    @Expose
    private String dlbTeansrSerialno;
    /**
     * "0" answered, "1" not answered.
     */
    @SerializedName("dlb_awnser_status")
    @Expose
    private String dlbAwnserStatus;
    @SerializedName("dlb_teansr_created_date")
    @Expose
    private String dlbTeansrCreatedDate;
    /**
     * The typed answer of a numeric question.
     */
    @SerializedName("dlb_answer")
    @Expose
    private String dlb_answer;

    /**
     * Every setter keeps its argument as given and returns this; calling one twice keeps only the
     * last value.
     */
    public QuestionInput withDlbTeTid(String dlbTeTid) {
        this.dlbTeTid = dlbTeTid;
        return this;
    }

    public QuestionInput withDlbTestType(String dlbTestType) {
        this.dlbTestType = dlbTestType;
        return this;
    }

    public QuestionInput withDlbLangauge(String dlbLangauge) {
        this.dlbLangauge = dlbLangauge;
        return this;
    }

    public QuestionInput withDlbUId(String dlbUId) {
        this.dlbUId = dlbUId;
        return this;
    }

    public QuestionInput withDlbQId(String dlbQId) {
        this.dlbQId = dlbQId;
        return this;
    }

    public QuestionInput withDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
        return this;
    }

    public QuestionInput withDlbTeansrRightMarks(String dlbTeansrRightMarks) {
        this.dlbTeansrRightMarks = dlbTeansrRightMarks;
        return this;
    }

    public QuestionInput withDlbTeansrWrongMarks(String dlbTeansrWrongMarks) {
        this.dlbTeansrWrongMarks = dlbTeansrWrongMarks;
        return this;
    }

    /**
     * As a primitive double, the time can never be null and is always written, as 0.0 when this
     * setter never ran; e.g. 12.5 seconds goes out as 12.5.
     */
    public QuestionInput withDlbTeansrAtemptedTime(double dlbTeansrAtemptedTime) {
        this.dlbTeansrAtemptedTime = dlbTeansrAtemptedTime;
        return this;
    }

    public QuestionInput withDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
        return this;
    }

    /**
     * The string is expected to be in the 0 or 1 code of the field's note already; nothing here
     * checks it.
     */
    public QuestionInput withDlbTeansrAnswertype(String dlbTeansrAnswertype) {
        this.dlbTeansrAnswertype = dlbTeansrAnswertype;
        return this;
    }

    public QuestionInput withDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
        return this;
    }

    public QuestionInput withDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
        return this;
    }

    public QuestionInput withDlbQReport(String dlbQReport) {
        this.dlbQReport = dlbQReport;
        return this;
    }

    public QuestionInput withDlbTeansrSerialno(String dlbTeansrSerialno) {
        this.dlbTeansrSerialno = dlbTeansrSerialno;
        return this;
    }

    public QuestionInput withDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        return this;
    }

    public QuestionInput withDlbTeansrCreatedDate(String dlbTeansrCreatedDate) {
        this.dlbTeansrCreatedDate = dlbTeansrCreatedDate;
        return this;
    }

    /**
     * The typed text goes out as a string exactly as entered, so "3.50" stays "3.50" rather than
     * becoming the number 3.5.
     */
    public QuestionInput withDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
        return this;
    }
}
