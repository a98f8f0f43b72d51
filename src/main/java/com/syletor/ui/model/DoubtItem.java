/*
 * Holds one doubt record that Gson parses from JSON keys such as dlb_dts_id, and carries it
 * between Android components as a Parcelable. Every instance field is a String, so values that
 * look numeric, such as the answer count, arrive as text and callers must parse them. The Parcel
 * constructor and writeToParcel walk the nineteen fields in one fixed order. getFormattedPostDate
 * turns the update timestamp into display text.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.utils.DateUtility;
import com.syletor.utils.SystemUtility;

/**
 * BaseObservable is extended, but the setters below only assign their field and never call
 * notifyPropertyChanged, so a data-bound view does not refresh on its own when the flag or popup
 * value is set.
 */
public class DoubtItem extends BaseObservable implements Parcelable {

    /**
     * Reads the nineteen strings in exactly the order writeToParcel writes them. A Parcel carries
     * no field names, so adding, removing or reordering a field in one method but not the other
     * shifts every later value into the wrong field.
     */
    protected DoubtItem(Parcel in) {
        dlbDtsId = in.readString();
        dlbGrpId = in.readString();
        dlbXmId = in.readString();
        dlbCId = in.readString();
        dlbToId = in.readString();
        dlbUId = in.readString();
        dlbUName = in.readString();
        dlbUImage = in.readString();
        dlbXmName = in.readString();
        dlbDtsText = in.readString();
        dlbDtsImage = in.readString();
        dlbDtsScan = in.readString();
        dlbDtsAnsCount = in.readString();
        dlbDtsFlag = in.readString();
        dlbDtsStatus = in.readString();
        dlb_tds_rejectText = in.readString();
        dlb_dts_popup = in.readString();
        dlbDtsCreatedDate = in.readString();
        dlbDtsUpdatedDate = in.readString();
    }

    public String getDlb_tds_rejectText() {
        return dlb_tds_rejectText;
    }

    /**
     * createFromParcel rebuilds each item through the Parcel constructor; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<DoubtItem> CREATOR = new Creator<DoubtItem>() {
        @Override
        public DoubtItem createFromParcel(Parcel in) {
            return new DoubtItem(in);
        }

        @Override
        public DoubtItem[] newArray(int size) {
            return new DoubtItem[size];
        }
    };

    @SerializedName("dlb_dts_id")
    @Expose
    private String dlbDtsId;
    @SerializedName("dlb_grp_id")
    @Expose
    private String dlbGrpId;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_to_id")
    @Expose
    private String dlbToId;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;
    @SerializedName("dlb_xm_name")
    @Expose
    private String dlbXmName;
    @SerializedName("dlb_dts_text")
    @Expose
    private String dlbDtsText;
    @SerializedName("dlb_dts_image")
    @Expose
    private String dlbDtsImage;
    /**
     * No getter exposes this value or dlbDtsCreatedDate. Both are still written to and read from
     * the parcel, so they survive the round trip.
     */
    @SerializedName("dlb_dts_scan")
    @Expose
    private String dlbDtsScan;
    @SerializedName("dlb_dts_ans_count")
    @Expose
    private String dlbDtsAnsCount;
    @SerializedName("dlb_dts_flag")
    @Expose
    private String dlbDtsFlag;
    @SerializedName("dlb_dts_status")
    @Expose
    private String dlbDtsStatus;
    @SerializedName("dlb_tds_rejectText")
    @Expose
    private String dlb_tds_rejectText;
    @SerializedName("dlb_dts_popup")
    @Expose
    private String dlb_dts_popup;
    @SerializedName("dlb_dts_createdDate")
    @Expose
    private String dlbDtsCreatedDate;
    @SerializedName("dlb_dts_updatedDate")
    @Expose
    private String dlbDtsUpdatedDate;


    /**
     * No args constructor for use in serialization
     *
     */
    public DoubtItem() {
    }

    public String getDlbDtsId() {
        return dlbDtsId;
    }

    public String getDlbGrpId() {
        return dlbGrpId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbToId() {
        return dlbToId;
    }

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUImage() {
        return dlbUImage;
    }

    public String getDlbXmName() {
        return dlbXmName;
    }

    public String getDlbDtsText() {
        return dlbDtsText;
    }

    public String getDlbDtsImage() {
        return dlbDtsImage;
    }

    public String getDlbDtsAnsCount() {
        return dlbDtsAnsCount;
    }

    public String getDlbDtsFlag() {
        return dlbDtsFlag;
    }
    public void setDlbDtsFlag(String dlbDtsFlag) {
        this.dlbDtsFlag = dlbDtsFlag;
    }
    public String getDlbDtsStatus() {
        return dlbDtsStatus;
    }

    /**
     * Returns an empty string when the update date is null or empty, so the helpers are never
     * handed a missing value. Otherwise SystemUtility.getTimeInMillis converts the text to
     * milliseconds and DateUtility.bTimeAgo formats that number; the created date plays no part
     * here.
     */
    public String getFormattedPostDate(){
        if(!TextUtils.isEmpty(dlbDtsUpdatedDate)){
            return DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(dlbDtsUpdatedDate));
        }
        return "";
    }

    public String getDlb_dts_popup() {
        return dlb_dts_popup;
    }

    public void setDlb_dts_popup(String dlb_dts_popup) {
        this.dlb_dts_popup = dlb_dts_popup;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors, only plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must mirror the Parcel constructor field for field, and flags is ignored. A null
     * field is written as a null string and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbDtsId);
        dest.writeString(dlbGrpId);
        dest.writeString(dlbXmId);
        dest.writeString(dlbCId);
        dest.writeString(dlbToId);
        dest.writeString(dlbUId);
        dest.writeString(dlbUName);
        dest.writeString(dlbUImage);
        dest.writeString(dlbXmName);
        dest.writeString(dlbDtsText);
        dest.writeString(dlbDtsImage);
        dest.writeString(dlbDtsScan);
        dest.writeString(dlbDtsAnsCount);
        dest.writeString(dlbDtsFlag);
        dest.writeString(dlbDtsStatus);
        dest.writeString(dlb_tds_rejectText);
        dest.writeString(dlb_dts_popup);
        dest.writeString(dlbDtsCreatedDate);
        dest.writeString(dlbDtsUpdatedDate);
    }
}
