/*
 * Models one community post as Gson reads it from JSON, and carries it between components as a
 * Parcelable. The post has counts, like and bookmark state, author, file and URL fields, and a
 * nested CommunityPostData. Four setters send data binding notifications so bound views can
 * redraw: comment count, like count, bookmark flag and own-like flag. The other setters assign
 * without notifying. getFormattedPostDate turns the raw posted date into display text, and
 * writeToParcel and the Parcel constructor share one field order that differs from the declaration
 * order.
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

public class CommunityItem extends BaseObservable implements Parcelable {

    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type_name")
    @Expose
    private String typeName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("total_comment")
    @Expose
    private String totalComment;
    /**
     * Bound to the JSON key copy_url, not to the field name, so renaming the field leaves the JSON
     * mapping unchanged.
     */
    @SerializedName("copy_url")
    @Expose
    private String copyLink;
    @SerializedName("total_like")
    @Expose
    private String totalLike;
    @SerializedName("bookmarked")
    @Expose
    private Integer bookmarked;
    @SerializedName("my_lke")
    @Expose
    private Integer myLke;
    @SerializedName("posted_date")
    @Expose
    private String postedDate;
    @SerializedName("total_view")
    @Expose
    private String totalView;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("post_url")
    @Expose
    private String post_url;
    @SerializedName("post_pdf_url")
    @Expose
    private String post_pdf_url;
    /**
     * A primitive int, so a missing key leaves 0 rather than null. It goes through writeInt and
     * readInt instead of writeValue.
     */
    @SerializedName("pst_type")
    @Expose
    private int pst_type;

    @SerializedName("Comment_Private")
    @Expose
    private String Comment_Private;

    /**
     * Filled from dlb_enc_type, and read back only through a getter.
     */
    @SerializedName("dlb_enc_type")
    @Expose
    private String pdfEncrypted;

    /**
     * Nested post data. It is parceled with writeParcelable and restored with the
     * CommunityPostData class loader.
     */
    @SerializedName("data")
    @Expose
    private CommunityPostData data;

    public String getContent() {
        return content;
    }

    public String getPost_pdf_url() {
        return post_pdf_url;
    }

    public void setPost_pdf_url(String post_pdf_url) {
        this.post_pdf_url = post_pdf_url;
    }

    public Integer getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalComment() {
        return totalComment;
    }

    /**
     * Notifies by a numeric id rather than a named constant. The number must stay equal to the
     * generated id for totalComment whenever binding ids are regenerated.
     */
    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
        // data binding property id of "totalComment"
        notifyPropertyChanged(53);
    }

    public String getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
        // data binding property id of "totalLike"
        notifyPropertyChanged(54);
    }

    public Integer getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(Integer bookmarked) {
        this.bookmarked = bookmarked;
        // data binding property id of "bookmarked"
        notifyPropertyChanged(4);
    }

    public Integer getMyLke() {
        return myLke;
    }

    public void setMyLke(Integer myLke) {
        this.myLke = myLke;
        // data binding property id of "myLke"
        notifyPropertyChanged(35);
    }


    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }


    public String getUserImage() {
        return userImage;
    }


    public String getUserName() {
        return userName;
    }


    public String getFile() {
        return file;
    }



    public CommunityPostData getData() {
        return data;
    }

    public void setData(CommunityPostData data) {
        this.data = data;
    }

    public String getCopyLink() {
        return copyLink;
    }

    /**
     * Returns an empty string for a null or empty postedDate, which keeps that value away from
     * SystemUtility.getTimeInMillis. Otherwise it converts the date to milliseconds and passes
     * them to DateUtility.bTimeAgo for the text.
     */
    public String getFormattedPostDate() {
        if (TextUtils.isEmpty(postedDate))
            return "";
        return DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(postedDate));
    }


    public CommunityItem() {
    }


    /**
     * Writes all the fields, but places Comment_Private after postedDate rather than in
     * declaration order. The Parcel constructor follows this sequence, so any change must be made
     * in both places.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(type);
        parcel.writeString(id);
        parcel.writeString(typeName);
        parcel.writeString(title);
        parcel.writeString(totalComment);
        parcel.writeString(copyLink);
        parcel.writeString(totalLike);
        parcel.writeValue(bookmarked);
        parcel.writeValue(myLke);
        parcel.writeString(postedDate);
        parcel.writeString(Comment_Private);
        parcel.writeString(totalView);
        parcel.writeString(userImage);
        parcel.writeString(userName);
        parcel.writeString(file);
        parcel.writeString(content);
        parcel.writeString(post_url);
        parcel.writeString(post_pdf_url);
        parcel.writeInt(pst_type);
        parcel.writeString(pdfEncrypted);
        parcel.writeParcelable(data, i);
    }



    /**
     * Reads the same sequence writeToParcel wrote. Boxed Integer fields use readValue so that
     * nulls survive, pst_type uses readInt, and data comes last through its class loader.
     */
    protected CommunityItem(Parcel in) {
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        id= in.readString();
        typeName= in.readString();
        title= in.readString();
        totalComment = in.readString();
        copyLink = in.readString();
        totalLike = in.readString();
        bookmarked= (Integer) in.readValue(Integer.class.getClassLoader());
        myLke= (Integer) in.readValue(Integer.class.getClassLoader());
        postedDate= in.readString();
        Comment_Private = in.readString();
        totalView= in.readString();
        userImage= in.readString();
        userName= in.readString();
        file = in.readString();
        content = in.readString();
        post_url = in.readString();
        post_pdf_url = in.readString();
        pst_type = in.readInt();
        pdfEncrypted = in.readString();
        data = in.readParcelable(CommunityPostData.class.getClassLoader());

    }

    public String getPost_url() {
        return post_url;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }

    public void setPst_type(int pst_type) {
        this.pst_type = pst_type;
    }

    public String getComment_Private() {
        return Comment_Private;
    }

    public void setComment_Private(String comment_Private) {
        Comment_Private = comment_Private;
    }
    public String getPdfEncrypted() {
        return pdfEncrypted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory that Android finds by name to rebuild posts, and arrays of posts, from a
     * Parcel.
     */
    public static final Creator<CommunityItem> CREATOR = new Creator<CommunityItem>() {
        @Override
        public CommunityItem createFromParcel(Parcel in) {
            return new CommunityItem(in);
        }

        @Override
        public CommunityItem[] newArray(int size) {
            return new CommunityItem[size];
        }
    };
}
