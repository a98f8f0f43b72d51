/*
 * Describes one exam inside a group, parsed from JSON keys such as dlb_xm_id, and made Parcelable
 * through its BaseModel parent. writeToParcel and the Parcel constructor write and read the six
 * string fields, including the test count and the series text, in one fixed order.
 */
package com.syletor.ui.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupExam extends BaseModel {

    /**
     * GroupList's parcel code uses this creator to rebuild each exam in its exams list.
     */
    public static final Creator<GroupExam> CREATOR = new Creator<GroupExam>() {
        @Override
        public GroupExam createFromParcel(Parcel in) {
            return new GroupExam(in);
        }

        @Override
        public GroupExam[] newArray(int size) {
            return new GroupExam[size];
        }
    };

    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_name")
    @Expose
    private String dlbXmName;
    @SerializedName("dlb_xm_slug")
    @Expose
    private String dlbXmSlug;
    @SerializedName("dlb_xm_image")
    @Expose
    private String dlbXmImage;
    @SerializedName("totalTest")
    @Expose
    private String totalTest;
    @SerializedName("testSerice")
    @Expose
    private String testSerice;

    public String getTestSerice() {
        return testSerice;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public void setDlbXmId(String dlbXmId) {
        this.dlbXmId = dlbXmId;
    }


    public String getDlbXmName() {
        return dlbXmName;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    /**
     * Writes only the six fields declared here. The Parcel constructor reads the same six in the
     * same order, so the two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbXmId);
        dest.writeString(dlbXmName);
        dest.writeString(dlbXmSlug);
        dest.writeString(dlbXmImage);
        dest.writeString(totalTest);
        dest.writeString(testSerice);
    }

    protected GroupExam(Parcel in) {
        dlbXmId = in.readString();
        dlbXmName = in.readString();
        dlbXmSlug = in.readString();
        dlbXmImage = in.readString();
        totalTest = in.readString();
        testSerice = in.readString();
    }

    public GroupExam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
