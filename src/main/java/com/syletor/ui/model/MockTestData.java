/*
 * Holds one mock test response read from JSON through Gson's SerializedName keys, together with
 * its list of MockTestSubject sections, and can be passed between Android components as a
 * Parcelable. Fields are read through getters and set through with-methods that return the same
 * instance, so several updates can be chained in one expression. writeToParcel and the Parcel
 * constructor must keep the same field order, because a parcel carries values by position only.
 * Two helpers turn the duration and attempted-time fields into long values and return 0 when a
 * value is absent or not numeric.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MockTestData implements Parcelable {

    /**
     * Used by the Android framework to rebuild an instance from a parcel through the protected
     * constructor; newArray only allocates an empty typed array.
     */
    public static final Creator<MockTestData> CREATOR = new Creator<MockTestData>() {
        @Override
        public MockTestData createFromParcel(Parcel in) {
            return new MockTestData(in);
        }

        @Override
        public MockTestData[] newArray(int size) {
            return new MockTestData[size];
        }
    };
    /**
     * Boxed Integer, so a key missing from the JSON stays null instead of 0; writeValue and
     * readValue in the parcel code keep that null across a round trip.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_te_instant_result")
    @Expose
    private Integer dlbTeInstantResult;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_duration")
    @Expose
    private Integer dlbTeDuration;
    /**
     * Kept as the raw text it arrives in; getFormattedAttemptedTime is where it becomes a number.
     */
    @SerializedName("dlb_totalatempted_time")
    @Expose
    private String dlbTotalatemptedTime;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("subject")
    @Expose
    private List<MockTestSubject> subject = null;

    public MockTestData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value into the wrong field.
     */
    protected MockTestData(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        dlbTeInstantResult = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbTeMarks = in.readString();
        dlbTeDuration = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbTotalatemptedTime = in.readString();
        dlbTeNumberofquestion = in.readString();
        // Relies on MockTestSubject.CREATOR to rebuild each section; a null list written by
        // writeTypedList comes back as null here.
        subject = in.createTypedArrayList(MockTestSubject.CREATOR);
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getDlbTeInstantResult() {
        return dlbTeInstantResult;
    }

    /**
     * Returns this so callers can chain several with-calls on one instance.
     */
    public MockTestData withDlbTeInstantResult(Integer dlbTeInstantResult) {
        this.dlbTeInstantResult = dlbTeInstantResult;
        return this;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public MockTestData withDlbTeMarks(String dlbTeMarks) {
        this.dlbTeMarks = dlbTeMarks;
        return this;
    }

    public Integer getDlbTeDuration() {
        return dlbTeDuration;
    }

    public MockTestData withDlbTeDuration(Integer dlbTeDuration) {
        this.dlbTeDuration = dlbTeDuration;
        return this;
    }

    public String getDlbTotalatemptedTime() {
        return dlbTotalatemptedTime;
    }

    public MockTestData withDlbTotalatemptedTime(String dlbTotalatemptedTime) {
        this.dlbTotalatemptedTime = dlbTotalatemptedTime;
        return this;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public MockTestData withDlbTeNumberofquestion(String dlbTeNumberofquestion) {
        this.dlbTeNumberofquestion = dlbTeNumberofquestion;
        return this;
    }

    public List<MockTestSubject> getSubject() {
        return subject;
    }

    public MockTestData withSubject(List<MockTestSubject> subject) {
        this.subject = subject;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(status);
        parcel.writeString(msg);
        parcel.writeValue(dlbTeInstantResult);
        parcel.writeString(dlbTeMarks);
        parcel.writeValue(dlbTeDuration);
        parcel.writeString(dlbTotalatemptedTime);
        parcel.writeString(dlbTeNumberofquestion);
        parcel.writeTypedList(subject);
    }

    /**
     * Returns 0 when the duration is null, otherwise its value widened to long; for example 90
     * gives 90L.
     */
    public long getFormattedTeDuration() {

        if (dlbTeDuration == null)
            return 0;

        long duration = 0;

        try {
            duration = dlbTeDuration;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return duration;
        }

    }

    /**
     * Null or empty text returns 0 at once; "345" parses to 345, while text such as "12a" makes
     * parseLong throw, the stack trace is printed and 0 is returned.
     */
    public long getFormattedAttemptedTime() {

        if (TextUtils.isEmpty(dlbTotalatemptedTime))
            return 0;

        long duration = 0;

        try {
            duration = Long.parseLong(dlbTotalatemptedTime);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return duration;
        }

    }
}
