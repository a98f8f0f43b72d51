/*
 * Carries a preparation listing reply. Gson fills it from JSON keys, and it implements Parcelable
 * so that the whole reply, including its config block and its list of PreparationItem entries, can
 * be passed between Android components. writeToParcel and the Parcel constructor handle the eight
 * fields in the same order, and the CREATOR hands that constructor to Android's unparceling.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreparationData implements Parcelable {

    public static final Creator<PreparationData> CREATOR = new Creator<PreparationData>() {
        @Override
        public PreparationData createFromParcel(Parcel source) {
            return new PreparationData(source);
        }

        @Override
        public PreparationData[] newArray(int size) {
            return new PreparationData[size];
        }
    };
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("pattern")
    @Expose
    private Integer pattern;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("info")
    @Expose
    private List<PreparationItem> info = null;
    @SerializedName("Offer_text")
    @Expose
    private String offerText;

    @SerializedName("Offer_date")
    @Expose
    private String offerDate;

    /**
     * currentDate and pattern have no getters but are still carried through the parcel.
     */
    @SerializedName("current_date")
    @Expose
    private String currentDate;


    public PreparationData() {

    }

    /**
     * Mirrors writeToParcel step for step; the class loaders passed in let Android resolve the
     * nested Parcelable and the boxed Integer values.
     */
    protected PreparationData(Parcel in) {
        this.configData = in.readParcelable(ConfigData.class.getClassLoader());
        // readValue pairs with writeValue, which records a type tag, so a null pattern or status
        // comes back as null instead of 0.
        this.pattern = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        // Rebuilds the list with PreparationItem.CREATOR. This pairs with writeTypedList, which
        // writes a length first and marks a null list, so a null list reads back as null.
        this.info = in.createTypedArrayList(PreparationItem.CREATOR);
        this.offerText = in.readString();
        this.offerDate = in.readString();
        this.currentDate = in.readString();
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PreparationItem> getInfo() {
        return info;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getOfferDate() {
        return offerDate;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be matched in the Parcel constructor, because each read
        // takes the next value by position.
        dest.writeParcelable(this.configData, flags);
        dest.writeValue(this.pattern);
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        dest.writeTypedList(this.info);
        dest.writeString(this.offerText);
        dest.writeString(this.offerDate);
        dest.writeString(this.currentDate);

    }

}
