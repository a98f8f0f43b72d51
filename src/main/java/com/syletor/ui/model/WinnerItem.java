/*
 * One winner row (rank, name, image and marks), each held as the string Gson read. The class is
 * Parcelable so that a list of winners can travel in an intent or bundle.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One winner of a quiz; the quizzo screen hands the list on to the winners screen.
 */
public class WinnerItem implements Parcelable {

    /**
     * Rank and marks are strings, so they must be parsed before any sorting or arithmetic.
     */
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("marks")
    @Expose
    private String marks;

    public WinnerItem() {
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them. A mismatch would not
     * fail; it would silently swap fields.
     */
    protected WinnerItem(Parcel in) {
        rank = in.readString();
        name = in.readString();
        image = in.readString();
        marks = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(marks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WinnerItem> CREATOR = new Creator<WinnerItem>() {
        @Override
        public WinnerItem createFromParcel(Parcel in) {
            return new WinnerItem(in);
        }

        @Override
        public WinnerItem[] newArray(int size) {
            return new WinnerItem[size];
        }
    };

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMarks() {
        return marks;
    }
}
