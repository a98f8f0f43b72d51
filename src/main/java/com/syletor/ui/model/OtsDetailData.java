/*
 * Holds package detail data parsed from JSON by Gson, including date strings and a list of
 * OtsPackageDetail entries, and passes between Android components as a Parcelable. Unlike the
 * typed-list approach used elsewhere, this list is written with writeList and read with readList,
 * which store each element with its class and need a class loader to rebuild it. Both parcel
 * methods follow one field order.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OtsDetailData implements Parcelable {

    public static final Creator<OtsDetailData> CREATOR = new Creator<OtsDetailData>() {
        @Override
        public OtsDetailData createFromParcel(Parcel in) {
            return new OtsDetailData(in);
        }

        @Override
        public OtsDetailData[] newArray(int size) {
            return new OtsDetailData[size];
        }
    };
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("active_months")
    @Expose
    private String activeMonths;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    @SerializedName("active_date")
    @Expose
    private String activeDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Filled from the "packageDetails" key; null when the JSON lacks it.
     */
    @SerializedName("packageDetails")
    @Expose
    private List<OtsPackageDetail> packageDetails = null;

    public OtsDetailData() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; status goes through readValue so a null
     * survives the round trip.
     */
    protected OtsDetailData(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        activeMonths = in.readString();
        currentDate = in.readString();
        activeDate = in.readString();
        endDate = in.readString();
        // readList appends into an existing list, so an empty one is created first; a null list
        // written by writeList therefore comes back as an empty list, not null.
        packageDetails = new ArrayList<OtsPackageDetail>();
        // The class loader lets each stored element be rebuilt as an OtsPackageDetail.
        in.readList(packageDetails, OtsPackageDetail.class.getClassLoader());
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<OtsPackageDetail> getPackageDetails() {
        return packageDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must stay matched to the Parcel constructor; writeList stores the element
        // count and then each element with its class.
        parcel.writeValue(status);
        parcel.writeString(msg);
        parcel.writeString(activeMonths);
        parcel.writeString(currentDate);
        parcel.writeString(activeDate);
        parcel.writeString(endDate);
        parcel.writeList(packageDetails);
    }
}
