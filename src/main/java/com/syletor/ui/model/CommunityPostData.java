/*
 * Holds one community post entry that Gson fills from JSON by the serialized names, joining
 * comment fields with question fields such as type, content, options, right answer and option
 * percentages. As a BaseObservable, two setters notify data binding of their changes so bound
 * views can refresh. Instances move between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must write and read exactly the same fields in the same order, and
 * CREATOR rebuilds objects through that constructor.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityPostData extends BaseObservable implements Parcelable {

    /**
     * Starts at 0, like the other Integer fields here, so writeToParcel can unbox it with writeInt
     * even when the JSON has no comment_id; a null passed to setCommentId would make that write
     * fail.
     */
    @Expose
    @SerializedName("comment_id")
    private Integer commentId = 0;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("comment_username")
    private String commentUsername;
    @Expose
    @SerializedName("comment_date")
    private String commentDate;
    @Expose
    @SerializedName("comment_userimage")
    private String commentUserimage;
    @Expose
    @SerializedName("comment_like_count")
    private Integer commentLikeCount = 0;
    @Expose
    @SerializedName("comment_file")
    private String commentFile;
    @Expose
    @SerializedName("my_like")
    private Integer myLike = 0;
    @Expose
    @SerializedName("verified")
    private Integer verified=0;
    @Expose
    @SerializedName("commenter_id")
    private Integer commenterId=0;
    @Expose
    @SerializedName("exam_slug")
    private String examSlug;

    public Integer getCommentId() {
        return commentId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentUsername() {
        return commentUsername;
    }

    public void setCommentUsername(String commentUsername) {
        this.commentUsername = commentUsername;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getCommentUserimage() {
        return commentUserimage;
    }

    public void setCommentUserimage(String commentUserimage) {
        this.commentUserimage = commentUserimage;
    }

    public Integer getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(Integer commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public String getCommentFile() {
        return commentFile;
    }

    public void setCommentFile(String commentFile) {
        this.commentFile = commentFile;
    }

    public Integer getMyLike() {
        return myLike;
    }

    public void setMyLike(Integer myLike) {
        this.myLike = myLike;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    public Integer getCommenterId() {
        return commenterId;
    }

    public void setCommenterId(Integer commenterId) {
        this.commenterId = commenterId;
    }

    public String getExamSlug() {
        return examSlug;
    }

    public void setExamSlug(String examSlug) {
        this.examSlug = examSlug;
    }


    /**
     * These question fields are declared after the comment accessors, yet they are parceled first,
     * ahead of every comment field.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Declared as Object because the JSON value may be a single string or a list. Gson keeps a
     * JSON string as a String and a JSON array as a List, and writeToParcel records which of the
     * two forms it holds.
     */
    @Expose
    @SerializedName("options")
    private Object options = null;
    @Expose
    @SerializedName("right_ans")
    private String rightAns;
    @Expose
    @SerializedName("mcq_attempted_ans")
    private String mcqAttemptedAns;
    /**
     * Parceled with writeStringList and read with createStringArrayList, so a null list comes back
     * as null.
     */
    @Expose
    @SerializedName("opt_per")
    private List<String> optPer = null;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Object getOptions() {
        return options;
    }


    public String getMcqAttemptedAns() {
        return mcqAttemptedAns;
    }

    public void setMcqAttemptedAns(String mcqAttemptedAns) {
        this.mcqAttemptedAns = mcqAttemptedAns;
        // Calls notifyPropertyChanged with a fixed field id so data-bound views observing that id
        // re-read the attempted answer after it changes.
        notifyPropertyChanged(32);
    }

    public List<String> getOptPer() {
        return optPer;
    }

    public void setOptPer(List<String> optPer) {
        this.optPer = optPer;
        // Same notification pattern as setMcqAttemptedAns, with its own fixed field id, so views
        // bound to the percentages refresh.
        notifyPropertyChanged(36);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * read here without the matching write would hand every later field its neighbour's value.
     */
    protected CommunityPostData(Parcel in) {
        this.type = in.readString();
        this.content = in.readString();
        // The int tag written before options decides its form: 1 means a single string, and any
        // other value means a string list.
        if (in.readInt() == 1)
            this.options = in.readString();
        else
            this.options = in.createStringArrayList();
        this.rightAns = in.readString();
        this.mcqAttemptedAns = in.readString();
        this.optPer = in.createStringArrayList();
        // readInt yields a primitive that is boxed into these Integer fields, so they are never
        // null after unparceling.
        this.commentId = in.readInt();
        this.comment = in.readString();
        this.commentUsername = in.readString();
        this.commentDate = in.readString();
        this.commentUserimage = in.readString();
        this.commentLikeCount = in.readInt();
        this.commentFile = in.readString();
        this.myLike = in.readInt();
        this.verified = in.readInt();
        this.commenterId = in.readInt();
        this.examSlug = in.readString();
    }

    /**
     * No-argument constructor for direct creation; Gson can also use it to build an instance
     * before filling the fields.
     */
    public CommunityPostData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.type);
        dest.writeString(this.content);
        // A String is written as tag 1 plus the string. Anything else gets tag 0 and is cast to a
        // list of strings, so options must be null or a list of strings when it is not a String.
        if (this.options instanceof String) {
            dest.writeInt(1);
            dest.writeString((String) this.options);
        } else {
            dest.writeInt(0);
            dest.writeStringList((List<String>) this.options);
        }
        dest.writeString(this.rightAns);
        dest.writeString(this.mcqAttemptedAns);
        dest.writeStringList(this.optPer);
        // writeInt unboxes each Integer field, so none of commentId, commentLikeCount, myLike,
        // verified or commenterId may be null at this point.
        dest.writeInt(this.commentId);
        dest.writeString(this.comment);
        dest.writeString(this.commentUsername);
        dest.writeString(this.commentDate);
        dest.writeString(this.commentUserimage);
        dest.writeInt(this.commentLikeCount);
        dest.writeString(this.commentFile);
        dest.writeInt(this.myLike);
        dest.writeInt(this.verified);
        dest.writeInt(this.commenterId);
        dest.writeString(this.examSlug);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up CREATOR to rebuild single instances and arrays of this type when reading
     * them from a Parcel.
     */
    public static final Creator<CommunityPostData> CREATOR = new Creator<CommunityPostData>() {
        @Override
        public CommunityPostData createFromParcel(Parcel source) {
            return new CommunityPostData(source);
        }

        @Override
        public CommunityPostData[] newArray(int size) {
            return new CommunityPostData[size];
        }
    };
}
