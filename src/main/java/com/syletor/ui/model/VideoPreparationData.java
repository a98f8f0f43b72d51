/*
 * Gson reply holding a status, a server message and a list of preparation subjects. It is
 * Parcelable so the whole reply can be passed between screens; writeToParcel and the Parcel
 * constructor handle the same three fields in the same order.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subjects (categories) of a preparation package; handed on to the video tab as
 * "KeyVideoData".
 */
public class VideoPreparationData implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null when the reply has no categorylist key, so callers of getCategorylist must allow
     * for null.
     */
    @SerializedName("categorylist")
    @Expose
    private List<VideoPreparationItem> categorylist = null;

    public VideoPreparationData() {
    }

    protected VideoPreparationData(Parcel in) {
        // readValue pairs with writeValue so that a null boxed status comes back as null. The
        // reads must follow the order of the writes exactly.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        // If a null list was written by writeTypedList, createTypedArrayList rebuilds it as null
        // rather than as an empty list.
        categorylist = in.createTypedArrayList(VideoPreparationItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(msg);
        dest.writeTypedList(categorylist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoPreparationData> CREATOR = new Creator<VideoPreparationData>() {
        @Override
        public VideoPreparationData createFromParcel(Parcel in) {
            return new VideoPreparationData(in);
        }

        @Override
        public VideoPreparationData[] newArray(int size) {
            return new VideoPreparationData[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoPreparationItem> getCategorylist() {
        return categorylist;
    }
}
