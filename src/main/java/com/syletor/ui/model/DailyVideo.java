/*
 * Holds one daily-video response as Gson reads it from the annotated keys, including a list of
 * Homedatum posts, and carries it between Android components as a Parcelable. Each of the three
 * Parcelable types writes its fields in a fixed sequence and reads them back in that same sequence
 * in its Parcel constructor. DailyVideo nests Homedatum, which nests DlbTeId, so the outer
 * writeTypedList and createTypedArrayList calls hand each element to the inner CREATOR. DailyVideo
 * exposes its values through getters and the public homedata list, while Homedatum adds a setter
 * for its local downloaded marker.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.utils.SystemUtility;

import java.util.List;

public class DailyVideo implements Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes, which is not the field declaration order:
     * meg is declared before currentdate but is read after it. Moving a read or a write on only
     * one side shifts every later value into the wrong field.
     */
    public DailyVideo(Parcel pc) {
        status = (Integer) pc.readValue(Integer.class.getClassLoader());
        nameString = pc.readString();
        catString = pc.readString();
        currentdate = pc.readString();
        meg = pc.readString();
        url = pc.readString();
        // status and customPlayer travel as values, so a null from the response stays null after
        // unparcelling.
        customPlayer = (Integer) pc.readValue(Integer.class.getClassLoader());
        // Builds each Homedatum through its CREATOR. A list written as null comes back as null,
        // not as an empty list.
        homedata = pc.createTypedArrayList(Homedatum.CREATOR);
    }

    public String getUrl() {
        return url;
    }
    public Integer getStatus() {
        return status;
    }
    public List<Homedatum> getHomedata() {
        return homedata;
    }
    public String getNameString() {
        return nameString;
    }
    public String getCurrentdate() {
        return currentdate;
    }
    public Integer getCustomPlayer() {
        return customPlayer;
    }

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    @SerializedName("currentdate")
    @Expose
    private String currentdate;
    @SerializedName("nameString")
    @Expose
    private String nameString;
    @SerializedName("catString")
    @Expose
    private String catString;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Filled from the JSON key "player". It is kept as an Integer, so a missing key stays null
     * instead of becoming 0.
     */
    @SerializedName("player")
    @Expose
    private Integer customPlayer;

    /**
     * Public, unlike the other fields, so callers can read or replace the posts list directly. It
     * is null until Gson fills it or a parcel supplies a list.
     */
    @SerializedName("homedata")
    @Expose
    public List<Homedatum> homedata = null;

    /**
     * Must stay in step with the Parcel constructor. The Integer fields go through writeValue,
     * which tags the type and keeps null. The list goes through writeTypedList, so
     * Homedatum.writeToParcel flattens each element.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(nameString);
        dest.writeString(catString);
        dest.writeString(currentdate);
        dest.writeString(meg);
        dest.writeString(url);
        dest.writeValue(customPlayer);
        dest.writeTypedList(homedata);
    }

    public String getCatString() {
        return catString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DailyVideo> CREATOR = new Parcelable.Creator<DailyVideo>() {
        @Override
        public DailyVideo createFromParcel(Parcel in) {
            return new DailyVideo(in);
        }

        @Override
        public DailyVideo[] newArray(int size) {
            return new DailyVideo[size];
        }
    };

    /**
     * One post in the daily list, holding its media addresses, its live and comment flags, and a
     * list of DlbTeId entries. It also carries a local downloaded marker that is not mapped to any
     * JSON key.
     */
    public static class Homedatum implements Parcelable {
        @SerializedName("pst_type")
        @Expose
        private String pstType;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("posted_date")
        @Expose
        private String postedDate;
        @SerializedName("post_url")
        @Expose
        private String postUrl;
        @SerializedName("post_pdf_url")
        @Expose
        private String postPdfUrl;
        @SerializedName("video_image")
        @Expose
        private String video_image;
        @SerializedName("topic_name")
        @Expose
        private String topic_name;
        @SerializedName("class_is_live")
        @Expose
        private String class_is_live;
        @SerializedName("comment_is_private")
        @Expose
        private String comment_is_private;
        /**
         * Mapped from the JSON key "dlb_enc_type"; the field name does not follow the key.
         */
        @SerializedName("dlb_enc_type")
        @Expose
        private String pdfEncrypted;
        /**
         * This field and the token below are filled from the JSON keys "videoUrl" and "videoToken"
         * respectively.
         */
        @SerializedName("videoUrl")
        @Expose
        private String awsFullUrl;
        @SerializedName("videoToken")
        @Expose
        private String awsUrlToken;
        /**
         * Not annotated for Gson like its neighbours. It starts at 0, changes through
         * setCheckfileDownloaded or direct assignment, and survives parcelling through writeInt
         * and readInt.
         */
        public int checkfileDownloaded=0;

        /**
         * Uses the same sequence as writeToParcel below: thirteen strings, then the int marker,
         * then the DlbTeId list.
         */
        public Homedatum(Parcel in) {
            pstType = in.readString();
            id = in.readString();
            title = in.readString();
            postedDate = in.readString();
            postUrl = in.readString();
            postPdfUrl = in.readString();
            video_image = in.readString();
            topic_name = in.readString();
            class_is_live = in.readString();
            comment_is_private = in.readString();
            pdfEncrypted = in.readString();
            awsFullUrl = in.readString();
            awsUrlToken = in.readString();
            checkfileDownloaded = in.readInt();
            dlbTeIds=in.createTypedArrayList(DlbTeId.CREATOR);
        }



        // Milliseconds from now until the posted date; the argument is not used.
        public long getVideoPlayCountTime(String currentDateTime){
            long videoPostedDate= 0;
            long currentDateTimeTime= System.currentTimeMillis();
                // SystemUtility parses postedDate into milliseconds. For a post dated ten minutes
                // ahead the result is about 600000; a post dated in the past gives a negative
                // value.
                videoPostedDate = SystemUtility.getTimeInMillis(postedDate);
            return videoPostedDate - currentDateTimeTime;
        }

        public String getPstType() {
            return pstType;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPostedDate() {
            return postedDate;
        }

        public String getPostUrl() {
            return postUrl;
        }

        public String getPostPdfUrl() {
            return postPdfUrl;
        }

        public String getTopic_name() {
            return topic_name;
        }

        /**
         * Declared after the getters, but read and written last in the parcel, after
         * checkfileDownloaded.
         */
        @SerializedName("dlb_te_ids")
        @Expose
        private List<DlbTeId> dlbTeIds = null;

        public String getClass_is_live() {
            return class_is_live;
        }

        public int isCheckfileDownloaded() {
            return checkfileDownloaded;
        }

        public void setCheckfileDownloaded(int checkfileDownloaded) {
            this.checkfileDownloaded = checkfileDownloaded;
        }

        public String getComment_is_private() {
            return comment_is_private;
        }

        public String getAwsUrlToken() {
            return awsUrlToken;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pstType);
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(postedDate);
            dest.writeString(postUrl);
            dest.writeString(postPdfUrl);
            dest.writeString(video_image);
            dest.writeString(topic_name);
            dest.writeString(class_is_live);
            dest.writeString(comment_is_private);
            dest.writeString(pdfEncrypted);
            dest.writeString(awsFullUrl);
            dest.writeString(awsUrlToken);
            dest.writeInt(checkfileDownloaded);
            dest.writeTypedList(dlbTeIds);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<Homedatum> CREATOR = new Parcelable.Creator<Homedatum>() {
            @Override
            public Homedatum createFromParcel(Parcel in) {
                return new Homedatum(in);
            }

            @Override
            public Homedatum[] newArray(int size) {
                return new Homedatum[size];
            }
        };
    }




    /**
     * An id and name pair nested inside each Homedatum. Its Parcel constructor is protected, so
     * code outside the package builds instances through CREATOR.
     */
    public static class DlbTeId implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        protected DlbTeId(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @SuppressWarnings("unused")
        public static final Creator<DlbTeId> CREATOR = new Creator<DlbTeId>() {
            @Override
            public DlbTeId createFromParcel(Parcel in) {
                return new DlbTeId(in);
            }

            @Override
            public DlbTeId[] newArray(int size) {
                return new DlbTeId[size];
            }
        };
    }
}
