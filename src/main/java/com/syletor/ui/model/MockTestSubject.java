/*
 * Describes one section of a mock test: its id, name, timing, marking values, a video link,
 * instruction and image links with their times, and its list of QuestionItem entries. Values come
 * from JSON through Gson keys and travel between components as a Parcelable. Two flags, selected
 * and expired, carry no Gson annotations; the class extends BaseObservable so their setters can
 * tell data-bound views to refresh. Parcel reading and writing follow one fixed field order with
 * those flags at the end, and two helpers convert the duration and used-time strings to long
 * values with 0 as the fallback.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MockTestSubject extends BaseObservable implements Parcelable {

    /**
     * Lets the framework rebuild sections from a parcel, including the nested QuestionItem list.
     */
    public static final Creator<MockTestSubject> CREATOR = new Creator<MockTestSubject>() {
        @Override
        public MockTestSubject createFromParcel(Parcel in) {
            return new MockTestSubject(in);
        }

        @Override
        public MockTestSubject[] newArray(int size) {
            return new MockTestSubject[size];
        }
    };
    @SerializedName("dlb_sj_id")
    @Expose
    private String dlbSjId;
    @SerializedName("video_url")
    @Expose
    private String video_url;
    // Selection state
    private boolean selected = false;
    /**
     * Starts false and is restored from the parcel together with selected, so a rebuilt section
     * keeps both flags.
     */
    private boolean expired = false;
    @SerializedName("dlb_sj_name")
    @Expose
    private String dlbSjName;
    @SerializedName("dlb_sj_duration")
    @Expose
    private String dlbSjDuration;
    /**
     * Boxed Integer so a missing question count stays null rather than 0; the parcel code uses
     * writeValue and readValue to keep that null.
     */
    @SerializedName("dlb_sj_question")
    @Expose
    private Integer dlbSjQuestion;
    /**
     * Positive and negative marks are stored as the strings the JSON supplies; nothing here parses
     * them.
     */
    @SerializedName("dlb_q_positive_mark")
    @Expose
    private String dlbQPositiveMark;
    @SerializedName("dlb_q_negative_marks")
    @Expose
    private String dlbQNegativeMarks;
    @SerializedName("dlb_sj_usedtime")
    @Expose
    private String dlbSjUsedtime;
    /**
     * The Java name differs from its JSON key; Gson matches on the SerializedName value, so
     * renaming the field keeps the mapping while changing the annotation breaks it.
     */
    @SerializedName("dlb_sycho_inst")
    @Expose
    private String dlbPsychoInstructionUrl;
    @SerializedName("dlb_inst_time")
    @Expose
    private String dlbPsychoInstructionTime;
    @SerializedName("dlb_sycho_image")
    @Expose
    private String dlbPsychoImage;
    @SerializedName("dlb_image_time")
    @Expose
    private String dlbPsychoImageTime;
    @SerializedName("questionList")
    @Expose
    private List<QuestionItem> questionList = null;

    public MockTestSubject() {
    }

    /**
     * Must match writeToParcel exactly: the strings, the question count via readValue, the
     * question list, the four instruction and image strings, then the two flags as bytes.
     */
    protected MockTestSubject(Parcel in) {
        dlbSjId = in.readString();
        video_url = in.readString();
        dlbSjName = in.readString();
        dlbSjDuration = in.readString();
        dlbSjQuestion = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbQPositiveMark = in.readString();
        dlbQNegativeMarks = in.readString();
        dlbSjUsedtime = in.readString();
        // Needs QuestionItem.CREATOR; a null list written by writeTypedList comes back as null.
        questionList = in.createTypedArrayList(QuestionItem.CREATOR);
        dlbPsychoInstructionUrl = in.readString();
        dlbPsychoInstructionTime = in.readString();
        dlbPsychoImage = in.readString();
        dlbPsychoImageTime = in.readString();
        // Each flag travels as one byte, and any non-zero byte reads as true.
        selected = in.readByte() != 0;
        expired = in.readByte() != 0;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets the flag and then notifies data-binding observers so views bound to it rebind with the
     * new value.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // generated binding id of "selected"
        notifyPropertyChanged(42);
    }

    public boolean isExpired() {
        return expired;
    }

    /**
     * Same pattern as setSelected: store first, then notify, so observers read the updated value.
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
        // generated binding id of "expired"
        notifyPropertyChanged(14);
    }

    public String getDlbSjId() {
        return dlbSjId;
    }

    public MockTestSubject withDlbSjId(String dlbSjId) {
        this.dlbSjId = dlbSjId;
        return this;
    }

    public String getDlbSjName() {
        return dlbSjName;
    }

    public MockTestSubject withDlbSjName(String dlbSjName) {
        this.dlbSjName = dlbSjName;
        return this;
    }

    public String getDlbSjDuration() {
        return dlbSjDuration;
    }

    public MockTestSubject withDlbSjDuration(String dlbSjDuration) {
        this.dlbSjDuration = dlbSjDuration;
        return this;
    }

    public Integer getDlbSjQuestion() {
        return dlbSjQuestion;
    }

    public MockTestSubject withDlbSjQuestion(Integer dlbSjQuestion) {
        this.dlbSjQuestion = dlbSjQuestion;
        return this;
    }

    public String getDlbQPositiveMark() {
        return dlbQPositiveMark;
    }

    public MockTestSubject withDlbQPositiveMark(String dlbQPositiveMark) {
        this.dlbQPositiveMark = dlbQPositiveMark;
        return this;
    }

    public String getDlbQNegativeMarks() {
        return dlbQNegativeMarks;
    }

    public MockTestSubject withDlbQNegativeMarks(String dlbQNegativeMarks) {
        this.dlbQNegativeMarks = dlbQNegativeMarks;
        return this;
    }

    public String getDlbSjUsedtime() {
        return dlbSjUsedtime;
    }

    public MockTestSubject withDlbSjUsedtime(String dlbSjUsedtime) {
        this.dlbSjUsedtime = dlbSjUsedtime;
        return this;
    }

    public List<QuestionItem> getQuestionList() {
        return questionList;
    }

    public MockTestSubject withQuestionList(List<QuestionItem> questionList) {
        this.questionList = questionList;
        return this;
    }

    public String getDlbPsychoInstructionUrl() {
        return dlbPsychoInstructionUrl;
    }

    public MockTestSubject withDlbPsychoInstructionUrl(String dlbPsychoInstructionUrl) {
        this.dlbPsychoInstructionUrl = dlbPsychoInstructionUrl;
        return this;
    }

    public String getDlbPsychoInstructionTime() {
        return dlbPsychoInstructionTime;
    }

    public MockTestSubject withDlbPsychoInstructionTime(String dlbPsychoInstructionTime) {
        this.dlbPsychoInstructionTime = dlbPsychoInstructionTime;
        return this;
    }

    public String getDlbPsychoImage() {
        return dlbPsychoImage;
    }

    public MockTestSubject withDlbPsychoImage(String dlbPsychoImage) {
        this.dlbPsychoImage = dlbPsychoImage;
        return this;
    }

    public String getDlbPsychoImageTime() {
        return dlbPsychoImageTime;
    }

    public MockTestSubject withDlbPsychoImageTime(String dlbPsychoImageTime) {
        this.dlbPsychoImageTime = dlbPsychoImageTime;
        return this;
    }

    /**
     * Null or empty text returns 0; "30" gives 30, while text such as "30m" makes parseLong throw,
     * which is printed and leaves 0 as the result.
     */
    public long getFormattedDuration() {

        if (TextUtils.isEmpty(dlbSjDuration))
            return 0;

        long duration = 0;

        try {
            duration = Long.parseLong(dlbSjDuration);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return duration;
        }

    }

    /**
     * Applies the same parsing rules to the used-time text, so a missing or malformed value reads
     * as 0.
     */
    public long getFormattedUsedTime() {

        if (TextUtils.isEmpty(dlbSjUsedtime))
            return 0;

        long duration = 0;

        try {
            duration = Long.parseLong(dlbSjUsedtime);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return duration;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor order; the two flags are written last as a 1 or 0 byte each.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dlbSjId);
        parcel.writeString(video_url);
        parcel.writeString(dlbSjName);
        parcel.writeString(dlbSjDuration);
        parcel.writeValue(dlbSjQuestion);
        parcel.writeString(dlbQPositiveMark);
        parcel.writeString(dlbQNegativeMarks);
        parcel.writeString(dlbSjUsedtime);
        parcel.writeTypedList(questionList);
        parcel.writeString(dlbPsychoInstructionUrl);
        parcel.writeString(dlbPsychoInstructionTime);
        parcel.writeString(dlbPsychoImage);
        parcel.writeString(dlbPsychoImageTime);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeByte((byte) (expired ? 1 : 0));
    }
}
