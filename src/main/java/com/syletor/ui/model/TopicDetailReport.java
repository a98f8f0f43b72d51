/*
 * Holds a per-topic breakdown of a test report, filled by Gson from JSON and passed between
 * Android components as a Parcelable built on BaseModel. writeToParcel writes BaseModel's data
 * first and then nine fields in a fixed order. The Parcel constructor reads them back in that same
 * order, so the two lists must change together. Right, wrong and mark values stay strings with no
 * getters, yet they still travel through the parcel.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicDetailReport extends BaseModel {

    @SerializedName("topic_id")
    @Expose
    private String topicId;

    @SerializedName("topic_name")
    @Expose
    private String topicName;

    /**
     * The initializer applies because Gson can build the object through the public no-argument
     * constructor, so a missing key leaves 0 rather than a garbage value.
     */
    @SerializedName("topic_total_q")
    @Expose
    private int topicTotalQues = 0;

    @SerializedName("topic_attempted_q")
    @Expose
    private int topicAttemptedQues = 0;

    @SerializedName("topic_parent")
    @Expose
    private String topicParent;

    @SerializedName("topic_right_q")
    @Expose
    private String topicRightQues;

    @SerializedName("topic_wrong_q")
    @Expose
    private String topicWrongQues;

    @SerializedName("topic_marks_obtained")
    @Expose
    private String topicMarksObtained;

    @SerializedName("topic_total_marks")
    @Expose
    private String topicTotalMarks;

    public TopicDetailReport() {
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getTopicTotalQues() {
        return topicTotalQues;
    }

    public void setTopicTotalQues(int topicTotalQues) {
        this.topicTotalQues = topicTotalQues;
    }

    public int getTopicAttemptedQues() {
        return topicAttemptedQues;
    }

    public void setTopicAttemptedQues(int topicAttemptedQues) {
        this.topicAttemptedQues = topicAttemptedQues;
    }

    public String getTopicParent() {
        return topicParent;
    }

    public void setTopicParent(String topicParent) {
        this.topicParent = topicParent;
    }

    /**
     * Required by the Parcelable contract to rebuild instances; createFromParcel hands the Parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<TopicDetailReport> CREATOR = new Parcelable.Creator<TopicDetailReport>() {
        @Override
        public TopicDetailReport createFromParcel(Parcel in) {
            return new TopicDetailReport(in);
        }

        @Override
        public TopicDetailReport[] newArray(int size) {
            return new TopicDetailReport[size];
        }
    };

    protected TopicDetailReport(Parcel in) {
        // Must come first because writeToParcel calls super.writeToParcel before writing its own
        // fields.
        super(in);
        topicId = in.readString();
        topicName = in.readString();
        topicParent = in.readString();
        topicRightQues = in.readString();
        topicWrongQues = in.readString();
        // Both ints sit between the wrong-question string and the total-marks string, mirroring
        // the write order; reading them anywhere else would shift every later value.
        topicTotalQues = in.readInt();
        topicAttemptedQues = in.readInt();
        topicTotalMarks = in.readString();
        topicMarksObtained = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(topicParent);
        dest.writeString(topicRightQues);
        dest.writeString(topicWrongQues);
        dest.writeInt(topicTotalQues);
        dest.writeInt(topicAttemptedQues);
        dest.writeString(topicTotalMarks);
        dest.writeString(topicMarksObtained);
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
