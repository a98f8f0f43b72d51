/*
 * Holds one capsule record that Gson reads from JSON, with each field bound to its JSON key by
 * @SerializedName, and lets the record pass between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same sequence. The nested ConfigData and CapsuleDetails objects
 * travel as Parcelables of their own. The class extends BaseObservable but has no setters and
 * raises no change notifications.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CapsuleData extends BaseObservable implements Parcelable {

    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("total_share")
    @Expose
    private String totalShare;
    @SerializedName("total_like")
    @Expose
    private String totalLike;
    @SerializedName("total_comment")
    @Expose
    private String totalComment;
    @SerializedName("copy_url")
    @Expose
    private String copyUrl;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("dlb_cp_id")
    @Expose
    private String dlbCpId;
    @SerializedName("dlb_cp_view")
    @Expose
    private String dlbCpView;
    @SerializedName("dlb_cp_slug")
    @Expose
    private String dlbCpSlug;
    @SerializedName("dlb_cp_type")
    @Expose
    private String dlbCpType;
    @SerializedName("dlb_cp_pdf_e")
    @Expose
    private String dlbCpPdfE;
    @SerializedName("dlb_cp_pdf_h")
    @Expose
    private String dlbCpPdfH;
    @SerializedName("dlb_cp_created_date")
    @Expose
    private String dlbCpCreatedDate;
    @SerializedName("dlb_cp_active_date")
    @Expose
    private String dlbCpActiveDate;
    /**
     * Nested object that holds the description texts. It is parceled as a whole with
     * writeParcelable.
     */
    @SerializedName("dlb_cp_description")
    @Expose
    private CapsuleDetails dlbCpDescription;
    /**
     * An Integer rather than an int, so a missing JSON key stays null. writeValue and readValue
     * keep that null across a parcel round trip.
     */
    @SerializedName("my_like")
    @Expose
    private Integer myLike;

    public ConfigData getConfigData() {
        return configData;
    }

    public String getDlbCpPdfE() {
        return dlbCpPdfE;
    }

    public String getDlbCpPdfH() {
        return dlbCpPdfH;
    }

    public CapsuleDetails getDlbCpDescription() {
        return dlbCpDescription;
    }


    /**
     * No-argument constructor for Gson and for callers. Every field stays null until
     * deserialization fills it.
     */
    public CapsuleData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including those with no getter, in a fixed order that the Parcel
     * constructor must read back exactly. Adding, removing or reordering a field here without the
     * same change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.configData, flags);
        dest.writeString(this.totalShare);
        dest.writeString(this.totalLike);
        dest.writeString(this.totalComment);
        dest.writeString(this.copyUrl);
        dest.writeString(this.msg);
        dest.writeString(this.dlbCpId);
        dest.writeString(this.dlbCpView);
        dest.writeString(this.dlbCpSlug);
        dest.writeString(this.dlbCpType);
        dest.writeString(this.dlbCpPdfE);
        dest.writeString(this.dlbCpPdfH);
        dest.writeString(this.dlbCpCreatedDate);
        dest.writeString(this.dlbCpActiveDate);
        dest.writeParcelable(this.dlbCpDescription, flags);
        dest.writeValue(this.myLike);
    }

    /**
     * Mirrors writeToParcel: each read takes the next value, so the order is the contract. Nested
     * objects are read with their own class loader so the Parcel can resolve their CREATOR.
     */
    protected CapsuleData(Parcel in) {
        this.configData = in.readParcelable(ConfigData.class.getClassLoader());
        this.totalShare = in.readString();
        this.totalLike = in.readString();
        this.totalComment = in.readString();
        this.copyUrl = in.readString();
        this.msg = in.readString();
        this.dlbCpId = in.readString();
        this.dlbCpView = in.readString();
        this.dlbCpSlug = in.readString();
        this.dlbCpType = in.readString();
        this.dlbCpPdfE = in.readString();
        this.dlbCpPdfH = in.readString();
        this.dlbCpCreatedDate = in.readString();
        this.dlbCpActiveDate = in.readString();
        this.dlbCpDescription = in.readParcelable(CapsuleDetails.class.getClassLoader());
        this.myLike = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<CapsuleData> CREATOR = new Creator<CapsuleData>() {
        @Override
        public CapsuleData createFromParcel(Parcel source) {
            return new CapsuleData(source);
        }

        @Override
        public CapsuleData[] newArray(int size) {
            return new CapsuleData[size];
        }
    };
}
