/*
 * Holds one feed entry and carries it between Android components through a Parcel. An entry
 * combines a topic, its category, an optional video and capsule in English and Hindi variants, a
 * test and a teacher. Three setters raise data-binding change events so bound views refresh, while
 * the others only store the value. Timing helpers compare the topic or test activation time with
 * the device clock: the is…CountNeed checks say whether a countdown applies, and the matching
 * get…CountTime methods return the milliseconds left. getQuizDisplayText builds a test label from
 * string resources.
 */
package com.syletor.db.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.utils.DateUtility;
import com.syletor.utils.SystemUtility;

public class Feed extends BaseObservable implements Parcelable {

    /**
     * Every field here is a String, including numeric values such as marks, score, question count
     * and duration. Any of them can be null when unset or when null was written to the Parcel.
     */
    private String topicId, topicName, topicDesc, topicActiveDate, topicUpdateDate, categoryId, categoryName, videoId, videoTitleEnglish,
            videoTitleHindi, videoURLEnglish, videoURLHindi, capsuleId, capsuleTitleEnglish, capsuleTitleHindi, capsuleURLEnglish, CapsuleURLHindi,
            capsuleDescEnglish, capsuleDescHindi, testId, testName, testMarks, testScore, testTotalQuestions, testDuration, testActiveDate,
            teacherId, teacherName, teacherImage,postDate;
    /**
     * Both flags start at 0. getQuizDisplayText treats testIsAttempted equal to 1 as attempted and
     * any other value as not attempted.
     */
    private int testIsAttempted = 0,topicBookmark = 0;

    /**
     * Leaves every string null and both flags 0, so the object is filled through setters.
     */
    public Feed() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, including the two ints after
     * testActiveDate and after teacherImage. Adding or moving a field on one side only shifts
     * every later value into the wrong field.
     */
    protected Feed(Parcel in) {
        topicId = in.readString();
        topicName = in.readString();
        topicDesc = in.readString();
        topicActiveDate = in.readString();
        topicUpdateDate = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        videoId = in.readString();
        videoTitleEnglish = in.readString();
        videoTitleHindi = in.readString();
        videoURLEnglish = in.readString();
        videoURLHindi = in.readString();
        capsuleId = in.readString();
        capsuleTitleEnglish = in.readString();
        capsuleTitleHindi = in.readString();
        capsuleURLEnglish = in.readString();
        CapsuleURLHindi = in.readString();
        capsuleDescEnglish = in.readString();
        capsuleDescHindi = in.readString();
        testId = in.readString();
        testName = in.readString();
        testMarks = in.readString();
        testScore = in.readString();
        testTotalQuestions = in.readString();
        testDuration = in.readString();
        testActiveDate = in.readString();
        testIsAttempted = in.readInt();
        teacherId = in.readString();
        teacherName = in.readString();
        teacherImage = in.readString();
        topicBookmark = in.readInt();
        postDate = in.readString();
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

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public String getTopicActiveDate() {
        return topicActiveDate;
    }

    public void setTopicActiveDate(String topicActiveDate) {
        this.topicActiveDate = topicActiveDate;
    }

    public String getTopicUpdateDate() {
        return topicUpdateDate;
    }

    public void setTopicUpdateDate(String topicUpdateDate) {
        this.topicUpdateDate = topicUpdateDate;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getVideoId() {
        return videoId;
        }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitleEnglish() {
        return videoTitleEnglish;
    }

    public void setVideoTitleEnglish(String videoTitleEnglish) {
        this.videoTitleEnglish = videoTitleEnglish;
    }

    public String getVideoTitleHindi() {
        return videoTitleHindi;
    }

    public void setVideoTitleHindi(String videoTitleHindi) {
        this.videoTitleHindi = videoTitleHindi;
    }

    public String getVideoURLEnglish() {
        return videoURLEnglish;
    }

    public void setVideoURLEnglish(String videoURLEnglish) {
        this.videoURLEnglish = videoURLEnglish;
    }

    public String getVideoURLHindi() {
        return videoURLHindi;
    }

    public void setVideoURLHindi(String videoURLHindi) {
        this.videoURLHindi = videoURLHindi;
    }

    public String getCapsuleId() {
        return capsuleId;
    }

    public void setCapsuleId(String capsuleId) {
        this.capsuleId = capsuleId;
    }

    public String getCapsuleTitleEnglish() {
        return capsuleTitleEnglish;
    }

    public void setCapsuleTitleEnglish(String capsuleTitleEnglish) {
        this.capsuleTitleEnglish = capsuleTitleEnglish;
    }

    public String getCapsuleTitleHindi() {
        return capsuleTitleHindi;
    }

    public void setCapsuleTitleHindi(String capsuleTitleHindi) {
        this.capsuleTitleHindi = capsuleTitleHindi;
    }

    public String getCapsuleURLEnglish() {
        return capsuleURLEnglish;
    }

    public void setCapsuleURLEnglish(String capsuleURLEnglish) {
        this.capsuleURLEnglish = capsuleURLEnglish;
    }

    public String getCapsuleURLHindi() {
        return CapsuleURLHindi;
    }

    public void setCapsuleURLHindi(String capsuleURLHindi) {
        CapsuleURLHindi = capsuleURLHindi;
    }

    public String getCapsuleDescEnglish() {
        return capsuleDescEnglish;
    }

    public void setCapsuleDescEnglish(String capsuleDescEnglish) {
        this.capsuleDescEnglish = capsuleDescEnglish;
    }

    public String getCapsuleDescHindi() {
        return capsuleDescHindi;
    }

    public void setCapsuleDescHindi(String capsuleDescHindi) {
        this.capsuleDescHindi = capsuleDescHindi;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestMarks() {
        return testMarks;
    }

    public void setTestMarks(String testMarks) {
        this.testMarks = testMarks;
    }

    public String getTestScore() {
        return testScore;
    }

    public void setTestScore(String testScore) {
        this.testScore = testScore;
        // Raises the BR.testScore change event so bound views re-read the score. Setters without
        // such a call change their field without notifying data binding.
        notifyPropertyChanged(BR.testScore);
    }

    public String getTestTotalQuestions() {
        return testTotalQuestions;
    }

    public void setTestTotalQuestions(String testTotalQuestions) {
        this.testTotalQuestions = testTotalQuestions;
    }

    public String getTestDuration() {
        return testDuration;
    }

    public void setTestDuration(String testDuration) {
        this.testDuration = testDuration;
    }

    public String getTestActiveDate() {
        return testActiveDate;
    }

    public void setTestActiveDate(String testActiveDate) {
        this.testActiveDate = testActiveDate;
    }

    public int getTestIsAttempted() {
        return testIsAttempted;
    }

    public void setTestIsAttempted(int testIsAttempted) {
        this.testIsAttempted = testIsAttempted;
        // Notifies bindings of the new attempt flag, which decides which branch getQuizDisplayText
        // takes.
        notifyPropertyChanged(BR.testIsAttempted);

    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public int getTopicBookmark() {
        return topicBookmark;
    }

    public void setTopicBookmark(int topicBookmark) {
        this.topicBookmark = topicBookmark;
        // Notifies bindings of the bookmark change so bound views update without rebinding the
        // whole item.
        notifyPropertyChanged(BR.topicBookmark);
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    /**
     * Both posted-time helpers read topicActiveDate, not postDate, and leave the formatting to
     * DateUtility.
     */
    public String getPostedTime(){
        return DateUtility.getTimeFromDate(topicActiveDate);
    }

    public String getPostedDate(){
        return DateUtility.getFormatMonthDateTime(topicActiveDate);
    }

    /**
     * Reads testActiveDate, so quiz items show the test's activation time rather than the topic's.
     */
    public String getQuizPostedTime(){
        return DateUtility.getTimeFromDate(testActiveDate);
    }

    /**
     * Returns true only while the device clock is before the topic activation time, moved 30
     * minutes later when videoId is non-empty. An empty activation date gives false. Example: with
     * activation at 10:00, a video entry stays true until 10:30, and an entry without a video only
     * until 10:00.
     */
    public boolean isCountNeed(String currentDate) {

        long currentTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(getTopicActiveDate())){
            if (!TextUtils.isEmpty(videoId)){
                // videos get an extra 30 minutes (in milliseconds)
                if (currentTime < SystemUtility.getTimeInMillis(getTopicActiveDate()) + 1800000L){
                    return true;
                }
            }
            else {
                if (currentTime < SystemUtility.getTimeInMillis(getTopicActiveDate())){
                    return true;
                }
            }

        }
        else {
            return false;
        }

        return false;
    }

    /**
     * Gives the milliseconds left until the same deadline isCountNeed tests, so for a non-empty
     * date it is positive exactly when that check is true. With activation 10 minutes away it
     * returns 600000 + 1800000 = 2400000 for a video and 600000 otherwise. After the deadline the
     * value is negative.
     */
    public long getCountTime(String currentDate) {

        long currentTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(videoId)){
            return (SystemUtility.getTimeInMillis(getTopicActiveDate()) - currentTime) + 1800000L;
        }
        else {
            return SystemUtility.getTimeInMillis(getTopicActiveDate()) - currentTime;
        }

    }

    /**
     * Same test as isCountNeed but against testActiveDate, with no added offset whether or not a
     * video is present.
     */
    public boolean isQuizCountNeed(String currentDate) {

        long currentTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(getTestActiveDate())){
            if (currentTime < SystemUtility.getTimeInMillis(testActiveDate)){
                return true;
            }
        }
        else {
            return false;
        }

        return false;
    }

    /**
     * Milliseconds until testActiveDate. An activation 5 minutes ahead gives 300000, and the value
     * turns negative once that time has passed.
     */
    public long getQuizCountTime(String currentDate) {

        long currentTime = System.currentTimeMillis();
        return SystemUtility.getTimeInMillis(testActiveDate) - currentTime;
    }



    /**
     * The "0" start value is what is returned for an unattempted test with an empty question
     * count. An attempted test reads as the attempted string, the score passed through
     * DecimalStringwith2Digit (or "0" if empty), a slash, testMarks and the marks string. An
     * unattempted test with testTotalQuestions "25" gives "25" followed by the total_questions
     * string.
     */
    public String getQuizDisplayText(Context c){
        String text = "0";

        if (testIsAttempted == 1){
            text = c.getResources().getString(R.string.attempted) + " " + (!TextUtils.isEmpty(testScore) ? SystemUtility.DecimalStringwith2Digit(testScore) : "0") + "/" + testMarks + " " + c.getResources().getString(R.string.marks) ;
        }
        else {

            if (!TextUtils.isEmpty(testTotalQuestions)){
                text = testTotalQuestions + " " + c.getResources().getString(R.string.total_questions);
            }

        }

        return text;
    }



    /**
     * Android uses this CREATOR to rebuild Feed objects and arrays from a Parcel. createFromParcel
     * hands the Parcel to the reading constructor.
     */
    public static final Creator<Feed> CREATOR = new Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel in) {
            return new Feed(in);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor reads back, so both sides must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(topicDesc);
        dest.writeString(topicActiveDate);
        dest.writeString(topicUpdateDate);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(videoId);
        dest.writeString(videoTitleEnglish);
        dest.writeString(videoTitleHindi);
        dest.writeString(videoURLEnglish);
        dest.writeString(videoURLHindi);
        dest.writeString(capsuleId);
        dest.writeString(capsuleTitleEnglish);
        dest.writeString(capsuleTitleHindi);
        dest.writeString(capsuleURLEnglish);
        dest.writeString(CapsuleURLHindi);
        dest.writeString(capsuleDescEnglish);
        dest.writeString(capsuleDescHindi);
        dest.writeString(testId);
        dest.writeString(testName);
        dest.writeString(testMarks);
        dest.writeString(testScore);
        dest.writeString(testTotalQuestions);
        dest.writeString(testDuration);
        dest.writeString(testActiveDate);
        dest.writeInt(testIsAttempted);
        dest.writeString(teacherId);
        dest.writeString(teacherName);
        dest.writeString(teacherImage);
        dest.writeInt(topicBookmark);
        dest.writeString(postDate);
    }
}
