/*
 * Carries a description in two languages, taken from the JSON keys English and Hindi. It parcels
 * both strings so that an enclosing CapsuleData can be passed between components.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CapsuleDetails implements Parcelable {

    @SerializedName("English")
    @Expose
    private String english;
    @SerializedName("Hindi")
    @Expose
    private String hindi;

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }

    public CapsuleDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * English is written before Hindi, and the Parcel constructor reads them in that order. A null
     * string survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.english);
        dest.writeString(this.hindi);
    }

    protected CapsuleDetails(Parcel in) {
        this.english = in.readString();
        this.hindi = in.readString();
    }

    public static final Creator<CapsuleDetails> CREATOR = new Creator<CapsuleDetails>() {
        @Override
        public CapsuleDetails createFromParcel(Parcel source) {
            return new CapsuleDetails(source);
        }

        @Override
        public CapsuleDetails[] newArray(int size) {
            return new CapsuleDetails[size];
        }
    };
}
