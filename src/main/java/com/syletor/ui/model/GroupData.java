/*
 * Holds a group-list response and makes it Parcelable, so the whole tree of GroupList entries can
 * be passed in an Intent or Bundle.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupData implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("grouplist")
    @Expose
    private List<GroupList> grouplist = null;
    /**
     * Starts as an empty string, so it is not null when the JSON lacks remove_cat.
     */
    @SerializedName("remove_cat")
    @Expose
    private
    String removeCat = "";

    public GroupData() {
    }


    /**
     * Reads in the order writeToParcel writes. readValue pairs with writeValue, so a null status
     * comes back as null, which readInt could not represent.
     */
    protected GroupData(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        grouplist = in.createTypedArrayList(GroupList.CREATOR);
        removeCat = in.readString();
    }

    public static final Creator<GroupData> CREATOR = new Creator<GroupData>() {
        @Override
        public GroupData createFromParcel(Parcel in) {
            return new GroupData(in);
        }

        @Override
        public GroupData[] newArray(int size) {
            return new GroupData[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<GroupList> getGrouplist() {
        return grouplist;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(msg);
        // Each GroupList is written through its own writeToParcel, and the constructor reads the
        // entries back with GroupList.CREATOR.
        dest.writeTypedList(grouplist);
        dest.writeString(removeCat);
    }

    public String getRemoveCat() {
        return removeCat;
    }
}
