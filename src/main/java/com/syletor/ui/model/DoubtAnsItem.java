/*
 * Represents one answer to a doubt, filled by Gson from the annotated keys and passed between
 * Android components as a Parcelable. It extends the data-binding BaseObservable so bound views
 * can be notified when the like value changes. Every field is a String, including the vote and
 * comment counts, so any arithmetic on them needs parsing first. The parcel writes all fifteen
 * fields in one fixed sequence, and the Parcel constructor reads them back in that same sequence.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.utils.DateUtility;
import com.syletor.utils.SystemUtility;

public class DoubtAnsItem extends BaseObservable implements Parcelable {
    @SerializedName("dts_ans_id")
    @Expose
    private String dtsAnsId;
    @SerializedName("dlb_dts_id")
    @Expose
    private String dlbDtsId;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;
    @SerializedName("dts_ans_text")
    @Expose
    private String dtsAnsText;
    @SerializedName("dts_ans_image")
    @Expose
    private String dtsAnsImage;
    @SerializedName("dts_ans_marked")
    @Expose
    private String dtsAnsMarked;
    @SerializedName("dts_ans_upvote")
    @Expose
    private String dtsAnsUpvote;
    @SerializedName("dts_ans_downvote")
    @Expose
    private String dtsAnsDownvote;
    @SerializedName("dts_ans_commentCount")
    @Expose
    private String dtsAnsCommentCount;
    @SerializedName("dts_ans_createdDate")
    @Expose
    private String dtsAnsCreatedDate;
    @SerializedName("dts_ans_updatedDate")
    @Expose
    private String dtsAnsUpdatedDate;
    @SerializedName("dlb_ans_status")
    @Expose
    private String dlb_ans_status;

    @SerializedName("like")
    @Expose
    private String like;

    public String getLike() {
        return like;
    }

    /**
     * Only this setter fires a change notification, so observers bound to the property id passed
     * here refresh. The vote and comment-count setters below only assign the value, so nothing is
     * notified when those values change.
     */
    public void setLike(String like) {
        this.like = like;
        notifyPropertyChanged(31);
    }

    /**
     * Must match writeToParcel field for field. Because every field is a String, a swapped pair
     * would not throw. Instead it would silently put, say, the upvote text into the downvote
     * field.
     */
    protected DoubtAnsItem(Parcel in) {
        dtsAnsId = in.readString();
        dlbDtsId = in.readString();
        dlbUId = in.readString();
        dlbUName = in.readString();
        dlbUImage = in.readString();
        dtsAnsText = in.readString();
        dtsAnsImage = in.readString();
        dtsAnsMarked = in.readString();
        dtsAnsUpvote = in.readString();
        dtsAnsDownvote = in.readString();
        dtsAnsCommentCount = in.readString();
        dtsAnsCreatedDate = in.readString();
        dtsAnsUpdatedDate = in.readString();
        dlb_ans_status = in.readString();
        like = in.readString();
    }

    public String getDtsAnsId() {
        return dtsAnsId;
    }

    public String getDlbDtsId() {
        return dlbDtsId;
    }

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUImage() {
        return dlbUImage;
    }

    public String getDtsAnsText() {
        return dtsAnsText;
    }

    public String getDtsAnsImage() {
        return dtsAnsImage;
    }

    public String getDtsAnsMarked() {
        return dtsAnsMarked;
    }

    public String getDtsAnsUpvote() {
        return dtsAnsUpvote;
    }

    /**
     * Assigns the value without notifying observers, so views bound to it are not told of the
     * change.
     */
    public void setDtsAnsUpvote(String dtsAnsUpvote) {
        this.dtsAnsUpvote = dtsAnsUpvote;
    }

    public String getDtsAnsDownvote() {
        return dtsAnsDownvote;
    }

    public void setDtsAnsDownvote(String dtsAnsDownvote) {
        this.dtsAnsDownvote = dtsAnsDownvote;
    }

    public String getDtsAnsCommentCount() {
        return dtsAnsCommentCount;
    }

    public void setDtsAnsCommentCount(String dtsAnsCommentCount) {
        this.dtsAnsCommentCount = dtsAnsCommentCount;
    }
    /**
     * Follows the same rule as the comment model. A null or empty update date yields an empty
     * string. Otherwise the update time is turned into milliseconds and passed to
     * DateUtility.bTimeAgo. The created date is never consulted.
     */
    public String getFormattedPostDate(){
        String formatedDate="";
        if(!TextUtils.isEmpty(dtsAnsUpdatedDate)){
            formatedDate= DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(dtsAnsUpdatedDate));
        }
        return formatedDate;
    }

    /**
     * writeString accepts null, so keys absent from the JSON round-trip as null rather than as
     * empty text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dtsAnsId);
        dest.writeString(dlbDtsId);
        dest.writeString(dlbUId);
        dest.writeString(dlbUName);
        dest.writeString(dlbUImage);
        dest.writeString(dtsAnsText);
        dest.writeString(dtsAnsImage);
        dest.writeString(dtsAnsMarked);
        dest.writeString(dtsAnsUpvote);
        dest.writeString(dtsAnsDownvote);
        dest.writeString(dtsAnsCommentCount);
        dest.writeString(dtsAnsCreatedDate);
        dest.writeString(dtsAnsUpdatedDate);
        dest.writeString(dlb_ans_status);
        dest.writeString(like);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DoubtAnsItem> CREATOR = new Parcelable.Creator<DoubtAnsItem>() {
        @Override
        public DoubtAnsItem createFromParcel(Parcel in) {
            return new DoubtAnsItem(in);
        }

        @Override
        public DoubtAnsItem[] newArray(int size) {
            return new DoubtAnsItem[size];
        }
    };

    public String getDlb_ans_status() {
        return dlb_ans_status;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents () {
        return 0;
    }
}
