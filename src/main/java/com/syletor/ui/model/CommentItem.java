/*
 * Models one comment, with its like state and replies, as Gson reads it from JSON, and parcels it
 * together with its ReplyItem list for other components. Setters for the text, file, commenter and
 * likes change the object in place, but only setReply tells data binding that a property changed.
 * getFormattedDate chooses the text shown for the comment's date, and uses the comment id to
 * decide whether to show a label instead.
 */
package com.syletor.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.R;
import com.syletor.utils.SystemUtility;

import java.util.List;

public class CommentItem extends BaseObservable implements Parcelable {

    @SerializedName("comment_id")
    @Expose
    private String commentId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("comment_file")
    @Expose
    private String commentFile;
    @SerializedName("post_type")
    @Expose
    private String postType;
    @SerializedName("comment_date")
    @Expose
    private String commentDate;
    @SerializedName("commenter_name")
    @Expose
    private String commenterName;
    @SerializedName("commenter_image")
    @Expose
    private String commenterImage;
    @SerializedName("is_admin")
    @Expose
    private String isAdmin;
    /**
     * Integers keep a missing value as null. The parcel code writes them with writeValue so that
     * the null survives.
     */
    @SerializedName("comment_like_count")
    @Expose
    private Integer commentLikeCount;
    @SerializedName("my_like")
    @Expose
    private Integer myLike;
    /**
     * Replies nested under the comment. They are parceled as a typed list through
     * ReplyItem.CREATOR.
     */
    @SerializedName("reply")
    @Expose
    private List<ReplyItem> reply = null;

    public CommentItem() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A null reply list was written as a
     * marker that createTypedArrayList turns back into null.
     */
    protected CommentItem(Parcel in) {
        this.commentId = in.readString();
        this.userId = in.readString();
        this.postId = in.readString();
        this.comment = in.readString();
        this.commentFile = in.readString();
        this.postType = in.readString();
        this.commentDate = in.readString();
        this.commenterName = in.readString();
        this.commenterImage = in.readString();
        this.isAdmin = in.readString();
        this.commentLikeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.myLike = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reply = in.createTypedArrayList(ReplyItem.CREATOR);
    }

    public String getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentFile() {
        return commentFile;
    }

    public void setCommentFile(String commentFile) {
        this.commentFile = commentFile;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public String getCommenterImage() {
        return commenterImage;
    }

    public void setCommenterImage(String commenterImage) {
        this.commenterImage = commenterImage;
    }

    public Integer getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(Integer commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public Integer getMyLike() {
        return myLike;
    }

    public void setMyLike(Integer myLike) {
        this.myLike = myLike;
    }

    public List<ReplyItem> getReply() {
        return reply;
    }

    /**
     * Raises a change notification after replacing the list. The other setters do not notify, so
     * their changes appear only when the binding reads the values again.
     */
    public void setReply(List<ReplyItem> reply) {
        this.reply = reply;
        // data binding property id of "reply"
        notifyPropertyChanged(40);
    }

    /**
     * Chooses the display text in three steps. With no comment id it returns the
     * lbl_comment_post_msg string, even if a date is set. With an id but no date it returns an
     * empty string. Otherwise it formats commentDate through SystemUtility.getFormattedDate. For
     * example, an item with a null commentId and a set commentDate yields the label, not a date.
     */
    public String getFormattedDate(Context context) {
        if (TextUtils.isEmpty(commentId))
            return context.getResources().getString(R.string.lbl_comment_post_msg);
        if (TextUtils.isEmpty(commentDate))
            return "";
        return SystemUtility.getFormattedDate(commentDate);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor one to one. The reply list goes last
     * through writeTypedList, which also handles a null list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.userId);
        dest.writeString(this.postId);
        dest.writeString(this.comment);
        dest.writeString(this.commentFile);
        dest.writeString(this.postType);
        dest.writeString(this.commentDate);
        dest.writeString(this.commenterName);
        dest.writeString(this.commenterImage);
        dest.writeString(this.isAdmin);
        dest.writeValue(this.commentLikeCount);
        dest.writeValue(this.myLike);
        dest.writeTypedList(this.reply);
    }

    public static final Creator<CommentItem> CREATOR = new Creator<CommentItem>() {
        @Override
        public CommentItem createFromParcel(Parcel source) {
            return new CommentItem(source);
        }

        @Override
        public CommentItem[] newArray(int size) {
            return new CommentItem[size];
        }
    };
}
