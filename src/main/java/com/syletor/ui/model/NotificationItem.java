/*
 * Carries one notification parsed from JSON by Gson and can be passed between Android components
 * as a Parcelable. The unread state is kept as a string and is the only field with a setter, so
 * callers can change it locally after parsing. writeToParcel and the Parcel constructor move all
 * seven string fields in one matching order.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem implements Parcelable {

    /**
     * Lets the framework rebuild a notification from a parcel through the protected constructor.
     */
    public static final Creator<NotificationItem> CREATOR = new Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel source) {
            return new NotificationItem(source);
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };
    @SerializedName("id")
    @Expose
    private String notificationId;
    @SerializedName("posted_id")
    @Expose
    private String postedId;
    @SerializedName("type_of_notification")
    @Expose
    private String typeOfNotification;
    @SerializedName("totalMsg")
    @Expose
    private String totalMsg;
    @SerializedName("notication_text")
    @Expose
    private String noticationText;
    /**
     * Stored as text rather than a boolean, so callers compare or replace the string value.
     */
    @SerializedName("is_unread")
    @Expose
    private String isUnread;
    @SerializedName("created_time")
    @Expose
    private String createdTime;

    public NotificationItem() {
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getPostedId() {
        return postedId;
    }

    public String getTypeOfNotification() {
        return typeOfNotification;
    }

    public String getTotalMsg() {
        return totalMsg;
    }

    public String getNoticationText() {
        return noticationText;
    }

    public String getIsUnread() {
        return isUnread;
    }

    /**
     * Changes only this in-memory object; a parcel written afterwards carries the new value.
     */
    public void setIsUnread(String isUnread) {
        this.isUnread = isUnread;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field is a String, so writeString covers nulls as well; the order must match the
     * Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notificationId);
        dest.writeString(this.postedId);
        dest.writeString(this.typeOfNotification);
        dest.writeString(this.totalMsg);
        dest.writeString(this.noticationText);
        dest.writeString(this.isUnread);
        dest.writeString(this.createdTime);
    }

    /**
     * Reads the seven strings in the same order writeToParcel wrote them; reordering either side
     * puts values into the wrong fields.
     */
    protected NotificationItem(Parcel in) {
        this.notificationId = in.readString();
        this.postedId = in.readString();
        this.typeOfNotification = in.readString();
        this.totalMsg = in.readString();
        this.noticationText = in.readString();
        this.isUnread = in.readString();
        this.createdTime = in.readString();

    }
}
