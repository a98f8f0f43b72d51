/*
 * Represents one session entry parsed by Gson, with ids, title, time slot, url, image, booked, a
 * start dateTime and a current_date string. It extends BaseObservable for data binding and is
 * Parcelable, writing and reading its ten string fields in the same order. getCountTime and
 * isCountNeed turn dateTime into milliseconds through SystemUtility.getTimeInMillis and compare it
 * with the device clock from System.currentTimeMillis, not with current_date.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.utils.SystemUtility;

public class CounselingModelList extends BaseObservable implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("dlb_c_id")
    private String dlbCId;
    @Expose
    @SerializedName("dlb_xm_id")
    private String dlbXmId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("timeSlot")
    private String timeSlot;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("booked")
    private String booked;
    @Expose
    @SerializedName("dateTime")
    private String dateTime;

    @Expose
    @SerializedName("current_date")
    private String current_date;

    public String getCurrent_date() {
        return current_date;
    }


    public String getId() {
        return id;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getTitle() {
        return title;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getBooked() {
        return booked;
    }

    public String getDateTime() {
        return dateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.dlbCId);
        dest.writeString(this.dlbXmId);
        dest.writeString(this.title);
        dest.writeString(this.timeSlot);
        dest.writeString(this.url);
        dest.writeString(this.image);
        dest.writeString(this.booked);
        dest.writeString(this.dateTime);
        dest.writeString(this.current_date);
    }

    /**
     * Reads the strings back in the same order writeToParcel wrote them, with current_date last;
     * any new field must be added at the same position in both methods.
     */
    protected CounselingModelList(Parcel in) {
        this.id = in.readString();
        this.dlbCId = in.readString();
        this.dlbXmId = in.readString();
        this.title = in.readString();
        this.timeSlot = in.readString();
        this.url = in.readString();
        this.image = in.readString();
        this.booked = in.readString();
        this.dateTime = in.readString();
        this.current_date = in.readString();
    }

    /**
     * Creator that Android uses to rebuild entries and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<CounselingModelList> CREATOR = new Creator<CounselingModelList>() {
        @Override
        public CounselingModelList createFromParcel(Parcel source) {
            return new CounselingModelList(source);
        }

        @Override
        public CounselingModelList[] newArray(int size) {
            return new CounselingModelList[size];
        }
    };


    // Time left until 30 minutes after the session start
    public long getCountTime(String curDate) {
        // Worked case: a start of 10:00 with a device time of 9:50 gives 600,000 ms plus the
        // 1,800,000 ms window, or 2,400,000 ms. The result turns negative once more than 30
        // minutes have passed since the start.
        long cur = System.currentTimeMillis();
        // 30 * 60 * 1000 is evaluated as an int, 1,800,000, well inside int range, and is widened
        // to long when it is added to the millisecond difference.
        if (!TextUtils.isEmpty(dateTime))
            return SystemUtility.getTimeInMillis(getDateTime()) - cur + 30 * 60 * 1000;
        else
            return SystemUtility.getTimeInMillis(getDateTime()) - cur;
    }

    /**
     * True only when dateTime is non-empty and the device time is before the start plus 30
     * minutes. Because the first test already requires a non-empty dateTime, the 30-minute
     * comparison decides the result. Example: a start of 10:00 gives true at 10:20 and false at
     * 10:31.
     */
    public boolean isCountNeed(String curDate) {
        long cur = System.currentTimeMillis();
        return !TextUtils.isEmpty(getDateTime()) && (!TextUtils.isEmpty(dateTime) ? (cur < SystemUtility.getTimeInMillis(getDateTime()) + 30 * 60 * 1000) : (cur < SystemUtility.getTimeInMillis(getDateTime())));
    }


    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
