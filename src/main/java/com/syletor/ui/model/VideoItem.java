/*
 * Gson fills the server fields of a video, and the rest is local state changed through setters
 * while it is downloaded or played. The whole object crosses screens as a Parcelable. The parcel
 * constructor and writeToParcel must handle fields in the same order, after the superclass's part,
 * or every later value lands in the wrong slot. setPlaying tells data binding about the change so
 * that a bound row redraws.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A topic video as sent by the server, plus the local state of its download (status, progress,
 * size text, duration and expiry) and of the player list (playing, selected). The download status
 * numbers are those of the download manager: 1 connecting, 3 downloading, 5 failed, 6 complete,
 * 8 cancelled.
 */
public class VideoItem extends BaseModel {

    @SerializedName("dlb_v_id")
    @Expose
    private String dlbVId;
    @SerializedName("dlb_v_slug")
    @Expose
    private String dlbVSlug;
    @SerializedName("dlb_v_title_e")
    @Expose
    private String dlbVTitleE;
    @SerializedName("dlb_v_title_h")
    @Expose
    private String dlbVTitleH;
    /**
     * The video's file URLs by language; the screens play and download the Hindi one.
     */
    @SerializedName("dlb_aws_v_url")
    @Expose
    private CapsuleDetails dlbAwsVUrl;
    @SerializedName("dlb_v_type")
    @Expose
    private String dlbVType;

    private String duration;
    private String exptime;
    /**
     * Download progress; nothing here bounds its range.
     */
    private int progress;
    /**
     * Download manager status number; only 1 changes getStatusText.
     */
    private int status;
    private String downloadPerSize;
    private boolean playing;

    public VideoItem() {
    }

    protected VideoItem(Parcel in) {
        // super(in) runs first because writeToParcel calls super.writeToParcel before its own
        // writes.
        super(in);
        dlbVId = in.readString();
        dlbVSlug = in.readString();
        dlbVTitleE = in.readString();
        dlbVTitleH = in.readString();
        // The class loader lets the parcel rebuild the nested CapsuleDetails; a null written by
        // writeParcelable reads back as null.
        dlbAwsVUrl = in.readParcelable(CapsuleDetails.class.getClassLoader());
        dlbVType = in.readString();
        duration = in.readString();
        exptime = in.readString();
        progress = in.readInt();
        status = in.readInt();
        downloadPerSize = in.readString();
        // Parcel has no boolean read on older API levels, so playing travels as a byte: 1 for
        // true, 0 for false.
        playing = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first so the parcel order matches the constructor, which calls super(in)
        // before its own reads.
        super.writeToParcel(dest, flags);
        dest.writeString(dlbVId);
        dest.writeString(dlbVSlug);
        dest.writeString(dlbVTitleE);
        dest.writeString(dlbVTitleH);
        dest.writeParcelable(dlbAwsVUrl, flags);
        dest.writeString(dlbVType);
        dest.writeString(duration);
        dest.writeString(exptime);
        dest.writeInt(progress);
        dest.writeInt(status);
        dest.writeString(downloadPerSize);
        dest.writeByte((byte) (playing ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because nothing written holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    public String getDlbVId() {
        return dlbVId;
    }

    public String getDlbVSlug() {
        return dlbVSlug;
    }

    public String getDlbVTitleE() {
        return dlbVTitleE;
    }

    public void setDlbVTitleE(String dlbVTitleE) {
        this.dlbVTitleE = dlbVTitleE;
    }

    public String getDlbVTitleH() {
        return dlbVTitleH;
    }

    public CapsuleDetails getDlbAwsVUrl() {
        return dlbAwsVUrl;
    }

    public String getDlb_v_type() {
        return dlbVType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The row's text while the download is connecting; empty in every other status.
     */
    public String getStatusText() {
        // Only status 1 gives "Connecting..."; status 3 or 6, for instance, both give an empty
        // string.
        return status == 1 ? "Connecting..." : "";
    }

    public String getDownloadPerSize() {
        return downloadPerSize;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        // The bound row redraws only on this notification; the other setters notify nothing, so a
        // bound view won't follow them without a rebind.
        this.playing = playing;
        // data binding property id of "playing"
        notifyPropertyChanged(38);
    }
}
