/*
 * Holds configuration that Gson reads from JSON: update flags, user and device status strings,
 * offer text, link, button and image values, a dlbGcmId string, a coupon value, and KeyId and
 * KeySecret strings. It is also Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor write and read one fixed sequence of fields, and
 * CREATOR turns a Parcel back into an instance through that constructor.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigData implements Parcelable {

    @Expose
    @SerializedName("version")
    private String version;
    /**
     * The three update flags are boxed Booleans, so each one is null when the JSON omits it, and
     * callers must null-check before unboxing.
     */
    @Expose
    @SerializedName("soft_update")
    private Boolean softUpdate;
    @Expose
    @SerializedName("force_update")
    private Boolean forceUpdate;
    @Expose
    @SerializedName("force_update_with_logout")
    private Boolean forceUpdateWithLogout;
    @Expose
    @SerializedName("user_status")
    private String userStatus;
    @Expose
    @SerializedName("device_status")
    private String deviceStatus;
    @Expose
    @SerializedName("dlb_m_verified")
    private String dlbMVerified;
    /**
     * The offer fields keep snake_case Java names that match their JSON keys, and their getters
     * keep the same underscores.
     */
    @Expose
    @SerializedName("offer_status")
    private String offer_status;
    @Expose
    @SerializedName("offer_heading")
    private String offer_heading;
    @Expose
    @SerializedName("offer_msg")
    private String offer_msg;
    @Expose
    @SerializedName("offer_link")
    private String offer_link;

    /**
     * The Java field name differs from its JSON key, button; getOffer_button returns it.
     */
    @Expose
    @SerializedName("button")
    private String Offer_button;

    @Expose
    @SerializedName("offer_ots")
    private String offer_ots;

    @Expose
    @SerializedName("offer_img")
    private String offer_img;

    @Expose
    @SerializedName("subscription_link_image")
    private String subscription_link_image;

    @Expose
    @SerializedName("dlb_gcm_id")
    private String dlbGcmId;

    @Expose
    @SerializedName("use_coupon")
    private String use_coupon;

    @Expose
    @SerializedName("KeyId")
    private String KeyId;

    @Expose
    @SerializedName("KeySecret")
    private String KeySecret;

    public String getOffer_status() {
        return offer_status;
    }


    public String getOffer_heading() {
        return offer_heading;
    }


    public String getOffer_msg() {
        return offer_msg;
    }

    public String getOffer_link() {
        return offer_link;
    }


    public Boolean getSoftUpdate() {
        return softUpdate;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public Boolean getForceUpdateWithLogout() {
        return forceUpdateWithLogout;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getDlbGcmId() {
        return dlbGcmId;
    }

    public String getOffer_button() {
        return Offer_button;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        // writeValue is used for the Boolean flags because it writes a type marker before the
        // value, so a null flag survives the parcel; the constructor reads it back with readValue.
        dest.writeValue(this.softUpdate);
        dest.writeValue(this.forceUpdate);
        dest.writeValue(this.forceUpdateWithLogout);
        dest.writeString(this.userStatus);
        dest.writeString(this.deviceStatus);
        dest.writeString(this.dlbMVerified);
        dest.writeString(this.offer_status);
        dest.writeString(this.offer_heading);
        dest.writeString(this.offer_msg);
        dest.writeString(this.offer_link);
        dest.writeString(this.Offer_button);
        dest.writeString(this.offer_ots);
        dest.writeString(this.offer_img);
        dest.writeString(this.dlbGcmId);
        dest.writeString(this.KeyId);
        dest.writeString(this.KeySecret);
    }

    /**
     * No-argument constructor for direct creation; Gson can also use it when it builds instances
     * from JSON.
     */
    public ConfigData() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote. Adding a field to only one of the two
     * methods would shift every later string into the wrong field.
     */
    protected ConfigData(Parcel in) {
        this.version = in.readString();
        // readValue returns Object, so the result is cast to Boolean. The class loader argument is
        // part of readValue's signature, and a null written by writeValue reads back as null.
        this.softUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.forceUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.forceUpdateWithLogout = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userStatus = in.readString();
        this.deviceStatus = in.readString();
        this.dlbMVerified = in.readString();
        this.offer_status = in.readString();
        this.offer_heading = in.readString();
        this.offer_msg = in.readString();
        this.offer_link = in.readString();
        this.Offer_button = in.readString();
        this.offer_ots = in.readString();
        this.offer_img = in.readString();
        this.dlbGcmId = in.readString();
        this.KeyId = in.readString();
        this.KeySecret = in.readString();
    }

    /**
     * Creator that Android looks up to rebuild ConfigData objects and arrays from a Parcel, always
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ConfigData> CREATOR = new Parcelable.Creator<ConfigData>() {
        @Override
        public ConfigData createFromParcel(Parcel source) {
            return new ConfigData(source);
        }

        @Override
        public ConfigData[] newArray(int size) {
            return new ConfigData[size];
        }
    };

    public String getOffer_img() {
        return offer_img;
    }

    /**
     * Returns 0 because the parcel holds only strings and values, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getSubscription_link_image() {
        return subscription_link_image;
    }

    public String getKeySecret() {
        return KeySecret;
    }

    public String getKeyId() {
        return KeyId;
    }
}
