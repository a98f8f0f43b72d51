/*
 * Topic entry parsed by Gson and carried between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the same eight strings in the same order, so any change must
 * be made on both sides. Neither calls its BaseModel counterpart (super.writeToParcel or
 * super(in)), and the two sides stay in step that way.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicItem extends BaseModel {
    @SerializedName("dlb_to_id")
    @Expose
    private String dlbToId;

    @SerializedName("dlb_to_slug")
    @Expose
    private String dlbToSlug;

    @SerializedName("dlb_to_name_e")
    @Expose
    private String dlbToNameE;

    @SerializedName("dlb_to_name")
    @Expose
    private String dlbToName;

    @SerializedName("dlb_to_name_h")
    @Expose
    private String dlbToNameH;

    @SerializedName("dlb_to_concept")
    @Expose
    private String dlbToConcept;

    @SerializedName("dlb_to_video")
    @Expose
    private String dlbToVideo;

    @SerializedName("dlb_to_test")
    @Expose
    private String dlbToTest;

    public String getDlbToId() {
        return dlbToId;
    }

    public String getDlbToNameE() {
        return dlbToNameE;
    }

    public String getDlbToNameH() {
        return dlbToNameH;
    }

    public String getDlbToConcept() {
        return dlbToConcept;
    }

    public String getDlbToVideo() {
        return dlbToVideo;
    }

    public String getDlbToTest() {
        return dlbToTest;
    }

    public static final Parcelable.Creator<TopicItem> CREATOR = new Parcelable.Creator<TopicItem>() {
        @Override
        public TopicItem createFromParcel(Parcel in) {
            return new TopicItem(in);
        }

        @Override
        public TopicItem[] newArray(int size) {
            return new TopicItem[size];
        }
    };

    /**
     * The write order is dlbToId, dlbToSlug, dlbToName, dlbToNameE, dlbToNameH, dlbToConcept,
     * dlbToVideo, dlbToTest, with dlbToName ahead of dlbToNameE unlike the field declarations; the
     * constructor below reads exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbToId);
        dest.writeString(dlbToSlug);
        dest.writeString(dlbToName);
        dest.writeString(dlbToNameE);
        dest.writeString(dlbToNameH);
        dest.writeString(dlbToConcept);
        dest.writeString(dlbToVideo);
        dest.writeString(dlbToTest);
    }

    /**
     * Lets Gson and other callers create instances without a Parcel.
     */
    public TopicItem() {
    }

    protected TopicItem(Parcel in) {
        dlbToId = in.readString();
        dlbToSlug = in.readString();
        dlbToName = in.readString();
        dlbToNameE = in.readString();
        dlbToNameH = in.readString();
        dlbToConcept = in.readString();
        dlbToVideo = in.readString();
        dlbToTest = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDlbToName() {
        return dlbToName;
    }
}
