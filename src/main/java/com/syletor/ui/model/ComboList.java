/*
 * Describes one package entry from a combo package list. Gson fills the fields from the JSON keys
 * named in each @SerializedName, and the Parcelable methods let an entry be handed to another
 * component. writeToParcel and the Parcel constructor move the fields in one shared order. Only
 * some fields have getters, but all of them are carried across.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComboList implements Parcelable {

    @SerializedName("dlb_cnt_id")
    @Expose
    private String dlbCntId;
    /**
     * An Integer, so an absent key stays null. It is the only non-string field, and it goes
     * through writeValue and readValue, which keep the null.
     */
    @SerializedName("package_status")
    @Expose
    private Integer packageStatus;
    @SerializedName("package_text")
    @Expose
    private String packageText;
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_sxm_id")
    @Expose
    private String dlbSxmId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    @SerializedName("dlb_pkg_price")
    @Expose
    private String dlbPkgPrice;
    @SerializedName("dlb_pkg_offerprice")
    @Expose
    private String dlbPkgOfferprice;
    @SerializedName("dlb_pkg_mocktest")
    @Expose
    private String dlbPkgMocktest;
    @SerializedName("dlb_pkg_sectionaltest")
    @Expose
    private String dlbPkgSectionaltest;
    @SerializedName("dlb_pkg_doubts")
    @Expose
    private String dlbPkgDoubts;
    @SerializedName("dlb_pkg_pyp")
    @Expose
    private String dlbPkgPyp;
    @SerializedName("dlb_pkg_tbsp")
    @Expose
    private String dlbPkgTbsp;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;

    public String getDlbCntId() {
        return dlbCntId;
    }

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }


    public String getDlbPkgMocktest() {
        return dlbPkgMocktest;
    }

    public String getDlbPkgSectionaltest() {
        return dlbPkgSectionaltest;
    }

    public String getDlbPkgPyp() {
        return dlbPkgPyp;
    }

    /**
     * No-argument constructor for Gson and for callers. Fields stay null until they are filled.
     */
    public ComboList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here fixes the layout. packageStatus is second, so the Parcel constructor
     * must read it second with readValue, and every string after it must follow in the same
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dlbCntId);
        dest.writeValue(this.packageStatus);
        dest.writeString(this.packageText);
        dest.writeString(this.dlbPkgId);
        dest.writeString(this.dlbXmId);
        dest.writeString(this.dlbSxmId);
        dest.writeString(this.dlbPkgTitle);
        dest.writeString(this.dlbPkgPrice);
        dest.writeString(this.dlbPkgOfferprice);
        dest.writeString(this.dlbPkgMocktest);
        dest.writeString(this.dlbPkgSectionaltest);
        dest.writeString(this.dlbPkgDoubts);
        dest.writeString(this.dlbPkgPyp);
        dest.writeString(this.dlbPkgTbsp);
        dest.writeString(this.dlbPkgMembership);
    }

    /**
     * Reads back in the exact order writeToParcel used. A mismatch would hand later values to the
     * wrong fields.
     */
    protected ComboList(Parcel in) {
        this.dlbCntId = in.readString();
        this.packageStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.packageText = in.readString();
        this.dlbPkgId = in.readString();
        this.dlbXmId = in.readString();
        this.dlbSxmId = in.readString();
        this.dlbPkgTitle = in.readString();
        this.dlbPkgPrice = in.readString();
        this.dlbPkgOfferprice = in.readString();
        this.dlbPkgMocktest = in.readString();
        this.dlbPkgSectionaltest = in.readString();
        this.dlbPkgDoubts = in.readString();
        this.dlbPkgPyp = in.readString();
        this.dlbPkgTbsp = in.readString();
        this.dlbPkgMembership = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild entries, and uses newArray to build
     * arrays of them.
     */
    public static final Creator<ComboList> CREATOR = new Creator<ComboList>() {
        @Override
        public ComboList createFromParcel(Parcel source) {
            return new ComboList(source);
        }

        @Override
        public ComboList[] newArray(int size) {
            return new ComboList[size];
        }
    };
}
