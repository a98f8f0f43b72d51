/*
 * One preparation subject that Gson reads from id, name and slug keys. It is passed between
 * screens as a Parcelable, with the parent's parcel data written and read before its own three
 * strings.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subject (category) of a preparation package; screens hand it on as the "VideoItem" argument.
 */
public class VideoPreparationItem extends BaseModel {

    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_c_name")
    @Expose
    private String dlbCName;
    @SerializedName("dlb_c_slug")
    @Expose
    private String dlbCSlug;

    public VideoPreparationItem() {
    }

    protected VideoPreparationItem(Parcel in) {
        // The parent's part is read first because writeToParcel writes it first. Swapping either
        // order would shift every string read after it.
        super(in);
        dlbCId = in.readString();
        dlbCName = in.readString();
        dlbCSlug = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(dlbCId);
        dest.writeString(dlbCName);
        dest.writeString(dlbCSlug);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild items from a parcel, including the createTypedArrayList
     * call in VideoPreparationData.
     */
    public static final Parcelable.Creator<VideoPreparationItem> CREATOR = new Parcelable.Creator<VideoPreparationItem>() {
        @Override
        public VideoPreparationItem createFromParcel(Parcel in) {
            return new VideoPreparationItem(in);
        }

        @Override
        public VideoPreparationItem[] newArray(int size) {
            return new VideoPreparationItem[size];
        }
    };

    public String getDlbCId() {
        return dlbCId;
    }

    public void setDlbCId(String dlbCId) {
        this.dlbCId = dlbCId;
    }

    public String getDlbCName() {
        return dlbCName;
    }

    public String getDlbCSlug() {
        return dlbCSlug;
    }

    public void setDlbCSlug(String dlbCSlug) {
        this.dlbCSlug = dlbCSlug;
    }
}
