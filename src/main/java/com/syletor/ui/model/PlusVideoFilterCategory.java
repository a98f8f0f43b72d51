package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category chip of the video and notes lists: the same id, name, slug and selected flag as a
 * GroupSubject.
 */
public class PlusVideoFilterCategory extends GroupSubject {

    public PlusVideoFilterCategory() {
    }

    protected PlusVideoFilterCategory(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PlusVideoFilterCategory> CREATOR = new Parcelable.Creator<PlusVideoFilterCategory>() {
        @Override
        public PlusVideoFilterCategory createFromParcel(Parcel in) {
            return new PlusVideoFilterCategory(in);
        }

        @Override
        public PlusVideoFilterCategory[] newArray(int size) {
            return new PlusVideoFilterCategory[size];
        }
    };
}
