/*
 * Pairs a "tab" label with the list of OtsPackageItem entries under it, filled by Gson and
 * passable as a Parcelable.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OtsPackageDetail implements Parcelable {

    @Expose
    @SerializedName("tab")
    private String tab;

    @Expose
    @SerializedName("list")
    private List<OtsPackageItem> list = null;

    public static final Creator<OtsPackageDetail> CREATOR = new Creator<OtsPackageDetail>() {
        @Override
        public OtsPackageDetail createFromParcel(Parcel in) {
            return new OtsPackageDetail(in);
        }

        @Override
        public OtsPackageDetail[] newArray(int size) {
            return new OtsPackageDetail[size];
        }
    };

    public String getTab() {
        return tab;
    }

    public List<OtsPackageItem> getList() {
        return list;
    }

    public OtsPackageDetail() {
    }

    protected OtsPackageDetail(Parcel in) {
        tab = in.readString();
        // A fresh ArrayList is created before readList fills it, so a parcelled object always has
        // a non-null list, whereas a Gson-built one keeps null when the JSON lacks "list".
        list = new ArrayList<OtsPackageItem>();
        // The OtsPackageItem class loader lets readList find that class and its CREATOR for each
        // element that writeList stored.
        in.readList(list, OtsPackageItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tab);
        dest.writeList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
