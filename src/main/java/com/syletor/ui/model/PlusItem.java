/*
 * Represents one live class entry that Gson parses and that Android components pass to each other
 * as a Parcelable. Besides plain getters and setters, getDateMessage compares a caller-supplied
 * current date with the activation, start and end date strings through
 * SystemUtility.getTimeInMillis and picks a localized status line. Parcel writing and reading
 * handle all fourteen string fields in one fixed order, and the CREATOR relies on that order to
 * rebuild an instance.
 */
package com.syletor.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.R;
import com.syletor.utils.SystemUtility;

public class PlusItem implements Parcelable {

    /**
     * Android calls createFromParcel with a Parcel holding the data that writeToParcel produced;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<PlusItem> CREATOR = new Creator<PlusItem>() {
        @Override
        public PlusItem createFromParcel(Parcel in) {
            return new PlusItem(in);
        }

        @Override
        public PlusItem[] newArray(int size) {
            return new PlusItem[size];
        }
    };
    @SerializedName("dlb_livc_id")
    @Expose
    private String dlbLivcId;
    @SerializedName("dlb_livc_title")
    @Expose
    private String dlbLivcTitle;
    @SerializedName("dlb_livc_price")
    @Expose
    private String dlbLivcPrice;
    @SerializedName("dlb_livc_start_date")
    @Expose
    private String dlbLivcStartDate;
    @SerializedName("dlb_livc_end_date")
    @Expose
    private String dlbLivcEndDate;
    @SerializedName("dlb_livc_activedate")
    @Expose
    private String dlbLivcActivedate;
    @SerializedName("dlb_vqc_lastupdate")
    @Expose
    private String dlbVqcLastupdate;
    @SerializedName("dlb_livc_url")
    @Expose
    private String dlbLivcUrl;
    @SerializedName("dlb_livc_image")
    @Expose
    private String dlbLivcImage;
    @SerializedName("dlb_livc_type")
    @Expose
    private String dlbLivcType;

    @SerializedName("dlb_demo_url")
    @Expose
    private String dlb_demo_url;

    @SerializedName("dlb_grp_url")
    @Expose
    private String dlb_grp_url;

    @SerializedName("dlb_grp_name")
    @Expose
    private String dlb_grp_name;


    @SerializedName("dlb_video_time")
    @Expose
    private String dlb_video_time;

    public String getDlb_video_time() {
        return dlb_video_time;
    }

    public void setDlb_video_time(String dlb_video_time) {
        this.dlb_video_time = dlb_video_time;
    }


    /**
     * The no-argument constructor lets Gson and callers build an instance and then fill it field
     * by field.
     */
    public PlusItem() {

    }

    public String getDlbLivcId() {
        return dlbLivcId;
    }

    public void setDlbLivcId(String dlbLivcId) {
        this.dlbLivcId = dlbLivcId;
    }

    public String getDlbLivcTitle() {
        return dlbLivcTitle;
    }

    public void setDlbLivcTitle(String dlbLivcTitle) {
        this.dlbLivcTitle = dlbLivcTitle;
    }

    public String getDlbLivcPrice() {
        return dlbLivcPrice;
    }

    public void setDlbLivcPrice(String dlbLivcPrice) {
        this.dlbLivcPrice = dlbLivcPrice;
    }

    public String getDlbLivcStartDate() {
        return dlbLivcStartDate;
    }

    public void setDlbLivcStartDate(String dlbLivcStartDate) {
        this.dlbLivcStartDate = dlbLivcStartDate;
    }

    public String getDlbLivcEndDate() {
        return dlbLivcEndDate;
    }

    public void setDlbLivcEndDate(String dlbLivcEndDate) {
        this.dlbLivcEndDate = dlbLivcEndDate;
    }

    public String getDlbLivcActivedate() {
        return dlbLivcActivedate;
    }

    public void setDlbLivcActivedate(String dlbLivcActivedate) {
        this.dlbLivcActivedate = dlbLivcActivedate;
    }

    public String getDlbVqcLastupdate() {
        return dlbVqcLastupdate;
    }

    public String getDlbLivcUrl() {
        return dlbLivcUrl;
    }

    public void setDlbLivcUrl(String dlbLivcUrl) {
        this.dlbLivcUrl = dlbLivcUrl;
    }

    public String getDlbLivcImage() {
        return dlbLivcImage;
    }

    public void setDlbLivcImage(String dlbLivcImage) {
        this.dlbLivcImage = dlbLivcImage;
    }

    public String getDlbLivcType() {
        return dlbLivcType;
    }

    public void setDlbLivcType(String dlbLivcType) {
        this.dlbLivcType = dlbLivcType;
    }

    /**
     * Returns a status line for this class relative to currentDate, or an empty string when none
     * of the three date checks applies. The checks run in order: before activation, between
     * activation and end, after end. SystemUtility.getTimeInMillis parses each date string again
     * at every comparison.
     */
    public String getDateMessage(Context context, String currentDate) {

        String message;

        //----Message when waiting for activation---//
        if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcActivedate) && SystemUtility.getTimeInMillis(currentDate) < SystemUtility.getTimeInMillis(dlbLivcActivedate)) {
            // Case one: the current time is before activation, so the text names the activation
            // date, formatted with getFormattedDateForSpeedTest rather than the package formatter
            // used below.
            message = context.getResources().getString(R.string.act_text) + " " + SystemUtility.getFormattedDateForSpeedTest(dlbLivcActivedate);
            return message;
        }
        //----Message when ongoing---//
        else if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcActivedate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(dlbLivcActivedate) && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcEndDate)) {

            // Inside the active window the start date decides the text. Take active 100, start
            // 500, end 1000: current 700 lies in start..end and gives the watch text with the end
            // date. Current 300 fails that test but is at most start, so the next branch gives the
            // upcoming text with the start date. A current equal to start, 500, takes this first
            // branch.
            if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcStartDate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(dlbLivcStartDate) && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcEndDate)) {
                message = context.getResources().getString(R.string.watch) + " " + SystemUtility.getFormattedDateForPackage(dlbLivcEndDate);
            } else if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcStartDate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcStartDate) && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcEndDate)) {
                // The outer check already guarantees that currentDate and dlbLivcEndDate are set
                // and that current is at most end. The final else is therefore reached only when
                // dlbLivcStartDate is empty, and then it shows the end-date text.
                message = context.getResources().getString(R.string.upcoming_text) + " " + SystemUtility.getFormattedDateForPackage(dlbLivcStartDate);
            } else
                message = context.getResources().getString(R.string.end_date_text) + " " + SystemUtility.getFormattedDateForPackage(dlbLivcEndDate);

            return message;
        }

        //----Message when event expired---//
        else if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcEndDate) && SystemUtility.getTimeInMillis(currentDate) > SystemUtility.getTimeInMillis(dlbLivcEndDate)) {
            // Case three is tested only after the first two fail and needs no activation date, so
            // an item with an empty dlbLivcActivedate but a passed end date still reports expired.
            message = context.getResources().getString(R.string.expired_text);
            return message;
        }


        // Reached, for instance, when currentDate is empty, or when dlbLivcActivedate is empty and
        // the end date has not passed, so callers must handle an empty string.
        return "";
    }

    public String getHoursRemaining(Context context, String currentDate) {

        //----Message when some time remaning to get expired---//
        if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(dlbLivcActivedate) && !TextUtils.isEmpty(dlbLivcEndDate) && (SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(dlbLivcActivedate)
                && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(dlbLivcEndDate))) {

            long expiredTimeInMillis = SystemUtility.getTimeInMillis(dlbLivcEndDate);
            long currentTimeInMillis = SystemUtility.getTimeInMillis(currentDate);

        }
        return "";
    }

    public String getDlb_grp_url() {
        return dlb_grp_url;
    }

    public void setDlb_grp_url(String dlb_grp_url) {
        this.dlb_grp_url = dlb_grp_url;
    }

    public String getDlb_demo_url() {
        return dlb_demo_url;
    }

    public void setDlb_demo_url(String dlb_demo_url) {
        this.dlb_demo_url = dlb_demo_url;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Adding, removing or
        // reordering a field on one side without the other shifts every later value into the wrong
        // field.
        dest.writeString(dlb_grp_url);
        dest.writeString(dlb_grp_name);
        dest.writeString(dlbLivcId);
        dest.writeString(dlbLivcTitle);
        dest.writeString(dlbLivcPrice);
        dest.writeString(dlbLivcStartDate);
        dest.writeString(dlbLivcEndDate);
        dest.writeString(dlbLivcActivedate);
        dest.writeString(dlbVqcLastupdate);
        dest.writeString(dlbLivcUrl);
        dest.writeString(dlbLivcImage);
        dest.writeString(dlbLivcType);
        dest.writeString(dlb_demo_url);
        dest.writeString(dlb_video_time);


    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; Parcel values carry no
     * keys, so position alone maps each one to its field.
     */
    protected PlusItem(Parcel in) {
        dlb_grp_url = in.readString();
        dlb_grp_name = in.readString();
        dlbLivcId = in.readString();
        dlbLivcTitle = in.readString();
        dlbLivcPrice = in.readString();
        dlbLivcStartDate = in.readString();
        dlbLivcEndDate = in.readString();
        dlbLivcActivedate = in.readString();
        dlbVqcLastupdate = in.readString();
        dlbLivcUrl = in.readString();
        dlbLivcImage = in.readString();
        dlbLivcType = in.readString();
        dlb_demo_url = in.readString();
        dlb_video_time = in.readString();

    }
}
