/*
 * Holds one test question as mapped by Gson from JSON: the question, direction and explanation
 * text in an E and an H variant, five options for each variant, and the test-answer state such as
 * the given answer, review, bookmark, status and attempted time. Callers read and change it
 * through getters, setters and chaining with* methods; only some setters notify data-binding
 * observers. getQuestionLanguage chooses which text variant to show from a stored preference and
 * from which texts are present. The whole object, including local selection and time state,
 * round-trips through a Parcel in a fixed field order.
 */
package com.syletor.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.preferences.AppPreferenceManager;

public class QuestionItem extends BaseObservable implements Parcelable {

    /**
     * Android rebuilds a QuestionItem from a Parcel through this creator; createFromParcel hands
     * the Parcel to the protected constructor, which must read in the order writeToParcel wrote.
     */
    public static final Creator<QuestionItem> CREATOR = new Creator<QuestionItem>() {
        @Override
        public QuestionItem createFromParcel(Parcel in) {
            return new QuestionItem(in);
        }

        @Override
        public QuestionItem[] newArray(int size) {
            return new QuestionItem[size];
        }
    };
    @Expose
    @SerializedName("dlb_q_id")
    private String dlbQId;

    @Expose
    @SerializedName("video_url")
    private String video_url;

    @Expose
    @SerializedName("dlb_q_scientific")
    private String dlbQType;

    /**
     * Starts as an empty string rather than null when the object is built through the no-arg
     * constructor; a JSON value, setDlb_answer or the Parcel constructor can replace it with null.
     */
    @Expose
    @SerializedName("dlb_answer")
    private String dlb_answer = "";

    @Expose
    @SerializedName("dlb_te_name")
    private String dlbTeName;

    @Expose
    @SerializedName("dlb_to_id")
    private String dlbTopicId;

    @Expose
    @SerializedName("dlb_q_direction_e")
    private String dlbQDirectionE;

    @Expose
    @SerializedName("dlb_q_direction_h")
    private String dlbQDirectionH;

    @Expose
    @SerializedName("dlb_c_explanation_e")
    private String dlbCExplanationE;

    @Expose
    @SerializedName("dlb_c_explanation_h")
    private String dlbCExplanationH;

    @Expose
    @SerializedName("dlb_c_question_e")
    private String dlbCQuestionE;

    @Expose
    @SerializedName("dlb_c_question_h")
    private String dlbCQuestionH;

    /**
     * Options come in two parallel sets, E_option_0 to E_option_4 and H_option_0 to H_option_4, so
     * index n in one set pairs with index n in the other.
     */
    @Expose
    @SerializedName("E_option_0")
    private String eOption0;

    @Expose
    @SerializedName("E_option_1")
    private String eOption1;

    @Expose
    @SerializedName("E_option_2")
    private String eOption2;

    @Expose
    @SerializedName("E_option_3")
    private String eOption3;

    @Expose
    @SerializedName("E_option_4")
    private String eOption4;

    @Expose
    @SerializedName("H_option_0")
    private String hOption0;

    @Expose
    @SerializedName("H_option_1")
    private String hOption1;

    @Expose
    @SerializedName("H_option_2")
    private String hOption2;

    @Expose
    @SerializedName("H_option_3")
    private String hOption3;

    @Expose
    @SerializedName("H_option_4")
    private String hOption4;

    @Expose
    @SerializedName("dlb_te_duration")
    private String dlbTeDuration;

    @Expose
    @SerializedName("dlb_te_numberofquestion")
    private String dlbTeNumberofquestion;

    @Expose
    @SerializedName("dlb_q_correct_awnser")
    private String dlbQCorrectAwnser;

    @Expose
    @SerializedName("dlb_teansr_awnser")
    private String dlbTeansrAwnser;

    @Expose
    @SerializedName("dlb_teans_review")
    private String dlbTeansReview;

    @Expose
    @SerializedName("dlb_q_report")
    private String dlbQReport;

    @Expose
    @SerializedName("dlb_teansr_serialno")
    private String dlbTeansrSerialno;

    @Expose
    @SerializedName("dlb_teansr_answertype")
    private String dlbTeansrAnswertype;

    @Expose
    @SerializedName("dlb_awnser_status")
    private String dlbAwnserStatus;

    @Expose
    @SerializedName("dlb_teansr_atempted_time")
    private String dlbTeansrAtemptedTime;

    @Expose
    @SerializedName("dlb_awnser_visited_status")
    private String dlbAwnserVisitedStatus;

    @Expose
    @SerializedName("dlb_teans_bookmark")
    private String dlbTeansBookmark;

    public boolean selected = false;

    /**
     * Held as a long and defaults to 0; setTimeSpend is the only method that changes it after
     * construction.
     */
    private long timeSpend = 0;

    /**
     * Gson can build instances through this constructor, so the field initializers run and
     * dlb_answer starts as "" while selected and timeSpend start as false and 0.
     */
    public QuestionItem() {

    }

    /**
     * Reads 34 strings, then a byte and a long, in exactly the order writeToParcel writes them; a
     * field added to one method must go to the same position in the other, or every later value is
     * read into the wrong field.
     */
    protected QuestionItem(Parcel in) {
        dlbQId = in.readString();
        video_url = in.readString();
        dlbQType = in.readString();
        dlb_answer = in.readString();
        dlbTeName = in.readString();
        dlbTopicId = in.readString();
        dlbQDirectionE = in.readString();
        dlbQDirectionH = in.readString();
        dlbCExplanationE = in.readString();
        dlbCExplanationH = in.readString();
        dlbCQuestionE = in.readString();
        dlbCQuestionH = in.readString();
        eOption0 = in.readString();
        eOption1 = in.readString();
        eOption2 = in.readString();
        eOption3 = in.readString();
        eOption4 = in.readString();
        hOption0 = in.readString();
        hOption1 = in.readString();
        hOption2 = in.readString();
        hOption3 = in.readString();
        hOption4 = in.readString();
        dlbTeDuration = in.readString();
        dlbTeNumberofquestion = in.readString();
        dlbQCorrectAwnser = in.readString();
        dlbTeansrAwnser = in.readString();
        dlbTeansReview = in.readString();
        dlbQReport = in.readString();
        dlbTeansrSerialno = in.readString();
        dlbTeansrAnswertype = in.readString();
        dlbAwnserStatus = in.readString();
        dlbTeansrAtemptedTime = in.readString();
        dlbAwnserVisitedStatus = in.readString();
        dlbTeansBookmark = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        selected = in.readByte() != 0;
        timeSpend = in.readLong();
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Besides storing the flag, notifies BaseObservable listeners with property id 42 so bound
     * views refresh; the id must match the one those bindings listen for.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(42);
    }

    public long getTimeSpend() {
        return timeSpend;
    }

    /**
     * Notifies listeners with property id 51 after storing the new value.
     */
    public void setTimeSpend(long timeSpend) {
        this.timeSpend = timeSpend;
        notifyPropertyChanged(51);
    }

    public String getDlbTeansrAtemptedTime() {
        return dlbTeansrAtemptedTime;
    }

    /**
     * Like the other with* methods, stores the value and returns this so calls can be chained;
     * none of them notify data-binding listeners, even where the matching setter does.
     */
    public QuestionItem withDlbTeansrAtemptedTime(String dlbTeansrAtemptedTime) {
        this.dlbTeansrAtemptedTime = dlbTeansrAtemptedTime;
        return this;
    }

    public String getDlbQId() {
        return dlbQId;
    }

    public QuestionItem withDlbQId(String dlbQId) {
        this.dlbQId = dlbQId;
        return this;
    }

    public String getDlbQVideoSol() {
        return video_url;
    }

    /**
     * Never returns null: a missing topic id comes back as "0", so callers can compare or parse it
     * without a null check.
     */
    public String getDlbTopicId() {
        if (dlbTopicId == null) {
            return "0";
        } else {
            return dlbTopicId;
        }
    }

    public String getDlbQDirectionE() {
        return dlbQDirectionE;
    }

    public void setDlbQDirectionE(String dlbQDirectionE) {
        this.dlbQDirectionE = dlbQDirectionE;
    }

    public QuestionItem withDlbQDirectionE(String dlbQDirectionE) {
        this.dlbQDirectionE = dlbQDirectionE;
        return this;
    }

    public String getDlbQDirectionH() {
        return dlbQDirectionH;
    }

    public void setDlbQDirectionH(String dlbQDirectionH) {
        this.dlbQDirectionH = dlbQDirectionH;
    }

    public QuestionItem withDlbQDirectionH(String dlbQDirectionH) {
        this.dlbQDirectionH = dlbQDirectionH;
        return this;
    }

    public String getDlbCExplanationE() {
        return dlbCExplanationE;
    }

    public void setDlbCExplanationE(String dlbCExplanationE) {
        this.dlbCExplanationE = dlbCExplanationE;
    }

    public QuestionItem withDlbCExplanationE(String dlbCExplanationE) {
        this.dlbCExplanationE = dlbCExplanationE;
        return this;
    }

    public String getDlbCExplanationH() {
        return dlbCExplanationH;
    }

    public void setDlbCExplanationH(String dlbCExplanationH) {
        this.dlbCExplanationH = dlbCExplanationH;
    }

    public QuestionItem withDlbCExplanationH(String dlbCExplanationH) {
        this.dlbCExplanationH = dlbCExplanationH;
        return this;
    }

    public String getDlbCQuestionE() {
        return dlbCQuestionE;
    }

    public void setDlbCQuestionE(String dlbCQuestionE) {
        this.dlbCQuestionE = dlbCQuestionE;
    }

    public QuestionItem withDlbCQuestionE(String dlbCQuestionE) {
        this.dlbCQuestionE = dlbCQuestionE;
        return this;
    }

    public String getDlbCQuestionH() {
        return dlbCQuestionH;
    }

    public void setDlbCQuestionH(String dlbCQuestionH) {
        this.dlbCQuestionH = dlbCQuestionH;
    }

    public QuestionItem withDlbCQuestionH(String dlbCQuestionH) {
        this.dlbCQuestionH = dlbCQuestionH;
        return this;
    }

    public String getEOption0() {
        return eOption0;
    }

    public void setEOption0(String eOption0) {
        this.eOption0 = eOption0;
    }

    public QuestionItem withEOption0(String eOption0) {
        this.eOption0 = eOption0;
        return this;
    }

    public String getEOption1() {
        return eOption1;
    }

    public void setEOption1(String eOption1) {
        this.eOption1 = eOption1;
    }

    public QuestionItem withEOption1(String eOption1) {
        this.eOption1 = eOption1;
        return this;
    }

    public String getEOption2() {
        return eOption2;
    }

    public void setEOption2(String eOption2) {
        this.eOption2 = eOption2;
    }

    public QuestionItem withEOption2(String eOption2) {
        this.eOption2 = eOption2;
        return this;
    }

    public String getEOption3() {
        return eOption3;
    }

    public void setEOption3(String eOption3) {
        this.eOption3 = eOption3;
    }

    public QuestionItem withEOption3(String eOption3) {
        this.eOption3 = eOption3;
        return this;
    }

    public String getEOption4() {
        return eOption4;
    }

    public void setEOption4(String eOption4) {
        this.eOption4 = eOption4;
    }

    public QuestionItem withEOption4(String eOption4) {
        this.eOption4 = eOption4;
        return this;
    }

    public String getHOption0() {
        return hOption0;
    }

    public void setHOption0(String hOption0) {
        this.hOption0 = hOption0;
    }

    public QuestionItem withHOption0(String hOption0) {
        this.hOption0 = hOption0;
        return this;
    }

    public String getHOption1() {
        return hOption1;
    }

    public void setHOption1(String hOption1) {
        this.hOption1 = hOption1;
    }

    public QuestionItem withHOption1(String hOption1) {
        this.hOption1 = hOption1;
        return this;
    }

    public String getHOption2() {
        return hOption2;
    }

    public void setHOption2(String hOption2) {
        this.hOption2 = hOption2;
    }

    public QuestionItem withHOption2(String hOption2) {
        this.hOption2 = hOption2;
        return this;
    }

    public String getHOption3() {
        return hOption3;
    }

    public void setHOption3(String hOption3) {
        this.hOption3 = hOption3;
    }

    public QuestionItem withHOption3(String hOption3) {
        this.hOption3 = hOption3;
        return this;
    }

    public String getHOption4() {
        return hOption4;
    }

    public void setHOption4(String hOption4) {
        this.hOption4 = hOption4;
    }

    public QuestionItem withHOption4(String hOption4) {
        this.hOption4 = hOption4;
        return this;
    }

    public String getDlbQCorrectAwnser() {
        return dlbQCorrectAwnser;
    }

    public void setDlbQCorrectAwnser(String dlbQCorrectAwnser) {
        this.dlbQCorrectAwnser = dlbQCorrectAwnser;
    }

    public QuestionItem withDlbQCorrectAwnser(String dlbQCorrectAwnser) {
        this.dlbQCorrectAwnser = dlbQCorrectAwnser;
        return this;
    }

    public String getDlbTeansrAwnser() {
        return dlbTeansrAwnser;
    }

    public void setDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
    }

    public QuestionItem withDlbTeansrAwnser(String dlbTeansrAwnser) {
        this.dlbTeansrAwnser = dlbTeansrAwnser;
        return this;
    }

    public String getDlbTeansReview() {
        return dlbTeansReview;
    }

    /**
     * Notifies listeners with id 10; withDlbTeansReview changes the same field without notifying,
     * so bound views only refresh when this setter is used.
     */
    public void setDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
        notifyPropertyChanged(10);
    }

    public QuestionItem withDlbTeansReview(String dlbTeansReview) {
        this.dlbTeansReview = dlbTeansReview;
        return this;
    }

    public String getDlbQReport() {
        return dlbQReport;
    }

    public QuestionItem withDlbQReport(String dlbQReport) {
        this.dlbQReport = dlbQReport;
        return this;
    }

    public String getDlbTeansrSerialno() {
        return dlbTeansrSerialno;
    }

    public QuestionItem withDlbTeansrSerialno(String dlbTeansrSerialno) {
        this.dlbTeansrSerialno = dlbTeansrSerialno;
        return this;
    }

    public String getDlbTeansrAnswertype() {
        return dlbTeansrAnswertype;
    }

    public QuestionItem withDlbTeansrAnswertype(String dlbTeansrAnswertype) {
        this.dlbTeansrAnswertype = dlbTeansrAnswertype;
        return this;
    }

    public String getDlbAwnserStatus() {
        return dlbAwnserStatus;
    }

    /**
     * Notifies with id 7, while withDlbAwnserStatus sets the same field silently.
     */
    public void setDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        notifyPropertyChanged(7);
    }

    public QuestionItem withDlbAwnserStatus(String dlbAwnserStatus) {
        this.dlbAwnserStatus = dlbAwnserStatus;
        return this;
    }

    public String getDlbAwnserVisitedStatus() {
        return dlbAwnserVisitedStatus;
    }

    /**
     * Notifies with id 8, while withDlbAwnserVisitedStatus sets the same field silently.
     */
    public void setDlbAwnserVisitedStatus(String dlbAwnserVisitedStatus) {
        this.dlbAwnserVisitedStatus = dlbAwnserVisitedStatus;
        notifyPropertyChanged(8);
    }

    public QuestionItem withDlbAwnserVisitedStatus(String dlbAwnserVisitedStatus) {
        this.dlbAwnserVisitedStatus = dlbAwnserVisitedStatus;
        return this;
    }

    public String getDlbTeansBookmark() {
        return dlbTeansBookmark;
    }

    /**
     * Notifies with id 9, while withDlbTeansBookmark sets the same field silently.
     */
    public void setDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
        notifyPropertyChanged(9);
    }

    public QuestionItem withDlbTeansBookmark(String dlbTeansBookmark) {
        this.dlbTeansBookmark = dlbTeansBookmark;
        return this;
    }

    public String getDlbQType() {
        return dlbQType;
    }

    public QuestionItem withDlbQType(String dlbQType) {
        this.dlbQType = dlbQType;
        return this;
    }

    public String getDlb_answer() {
        return dlb_answer;
    }

    /**
     * Sets the answer without any notification; passing null replaces the "" default.
     */
    public void setDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
    }

    public QuestionItem withDlb_answer(String dlb_answer) {
        this.dlb_answer = dlb_answer;
        return this;
    }


    /**
     * Starts from the test language stored in preferences and overrides it only when the preferred
     * text set is missing. Preference 0 becomes 2 if H question or H direction text exists,
     * otherwise 1 if E text exists, otherwise stays 0. Preference 1 becomes 2 only when both E
     * question and E direction are empty; preference 2 becomes 1 only when both H texts are empty.
     * Other values pass through unchanged.
     */
    public int getQuestionLanguage(Context context) {
        int language = AppPreferenceManager.getTestLanguage(context);
        // Example: preference 0 with dlbCQuestionH "" and dlbQDirectionH non-empty returns 2,
        // because one non-empty H text is enough; the E texts are checked only when both H texts
        // are empty.
        if (language == 0 && (!TextUtils.isEmpty(getDlbCQuestionH()) || !TextUtils.isEmpty(getDlbQDirectionH()))) {
            language = 2;
        } else if (language == 0 && (!TextUtils.isEmpty(getDlbCQuestionE()) || !TextUtils.isEmpty(getDlbQDirectionE()))) {
            language = 1;
        } else if (language == 1 && (TextUtils.isEmpty(getDlbCQuestionE()) && TextUtils.isEmpty(getDlbQDirectionE()))) {
            language = 2;
        } else if (language == 2 && (TextUtils.isEmpty(getDlbCQuestionH()) && TextUtils.isEmpty(getDlbQDirectionH()))) {
            language = 1;
        }

        return language;
    }

    /**
     * Parses the attempted-time string as a double and truncates it to a long, so "12.9" gives 12
     * and "-3.7" gives -3. Null, empty or unparsable text gives 0, since any thrown parse error is
     * caught.
     */
    public long getFormattedAtemptedTime() {
        try {
            if (!TextUtils.isEmpty(dlbTeansrAtemptedTime)) {
                // The double-to-long cast turns "NaN" into 0 and clamps values past the long range
                // to Long.MAX_VALUE or Long.MIN_VALUE.
                return ((long) Double.parseDouble(dlbTeansrAtemptedTime));
            } else {
                return 0;
            }
        } catch (Throwable ex) {
            return 0;
        }
    }

    /**
     * Same parsing as getFormattedAtemptedTime but keeps the fraction, so "12.9" gives 12.9; null,
     * empty or unparsable text gives 0.0.
     */
    public double getFormattedAtemptedTimeDouble() {
        try {
            if (!TextUtils.isEmpty(dlbTeansrAtemptedTime)) {
                return Double.parseDouble(dlbTeansrAtemptedTime);
            } else {
                return 0d;
            }
        } catch (Exception e) {
            // Both catch blocks return 0.0, so any parse failure reads as zero time.
            return 0d;
        } catch (Throwable ex) {
            return 0d;
        }
    }

    /**
     * Returns 0 because the parcelled contents hold only strings, a byte and a long, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every JSON field as a string, then selected as one byte and timeSpend as a long; this
     * order is the format the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbQId);
        dest.writeString(video_url);
        dest.writeString(dlbQType);
        dest.writeString(dlb_answer);
        dest.writeString(dlbTeName);
        dest.writeString(dlbTopicId);
        dest.writeString(dlbQDirectionE);
        dest.writeString(dlbQDirectionH);
        dest.writeString(dlbCExplanationE);
        dest.writeString(dlbCExplanationH);
        dest.writeString(dlbCQuestionE);
        dest.writeString(dlbCQuestionH);
        dest.writeString(eOption0);
        dest.writeString(eOption1);
        dest.writeString(eOption2);
        dest.writeString(eOption3);
        dest.writeString(eOption4);
        dest.writeString(hOption0);
        dest.writeString(hOption1);
        dest.writeString(hOption2);
        dest.writeString(hOption3);
        dest.writeString(hOption4);
        dest.writeString(dlbTeDuration);
        dest.writeString(dlbTeNumberofquestion);
        dest.writeString(dlbQCorrectAwnser);
        dest.writeString(dlbTeansrAwnser);
        dest.writeString(dlbTeansReview);
        dest.writeString(dlbQReport);
        dest.writeString(dlbTeansrSerialno);
        dest.writeString(dlbTeansrAnswertype);
        dest.writeString(dlbAwnserStatus);
        dest.writeString(dlbTeansrAtemptedTime);
        dest.writeString(dlbAwnserVisitedStatus);
        dest.writeString(dlbTeansBookmark);
        // Stored as 1 or 0 because Parcel has no boolean write here; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(timeSpend);
    }
}
