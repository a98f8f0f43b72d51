/*
 * Parcelable Gson model of a preparation package: group, exam and package fields, plus purchase
 * status and dates. Gson fills it from replies, and the setters let screens build one by hand. The
 * parcel constructor and writeToParcel copy all 21 fields in one fixed order so the item can pass
 * between screens. getValidityDate formats endDate for display through DateUtility.
 */
package com.syletor.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.utils.DateUtility;

/**
 * A preparation package of the user's group: the group's texts and counts, the exam and package
 * it opens, and whether the user has bought it (activstatus 1) and until when. My packages builds
 * one from a bought package.
 */
public class PreparationItem implements Parcelable {
    /**
     * Keys mix plain names and dlb_ prefixes exactly as the reply sends them; "activstatus" is
     * spelled that way in the key too.
     */
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("group_logo")
    @Expose
    private String groupLogo;
    @SerializedName("group_slug")
    @Expose
    private String groupSlug;
    @SerializedName("group_video")
    @Expose
    private String groupVideo;
    @SerializedName("group_test")
    @Expose
    private String groupTest;
    @SerializedName("group_concept")
    @Expose
    private String groupConcept;
    @SerializedName("dlb_xm_id")
    @Expose
    private String dlbXmId;
    @SerializedName("dlb_xm_slug")
    @Expose
    private String dlbXmSlug;
    @SerializedName("dlb_pkg_id")
    @Expose
    private String dlbPkgId;
    @SerializedName("dlb_pkg_title")
    @Expose
    private String dlbPkgTitle;
    /**
     * Prices stay as text; no arithmetic is done on them in this class.
     */
    @SerializedName("dlb_pkg_price")
    @Expose
    private String dlbPkgPrice;
    @SerializedName("dlb_pkg_offerprice")
    @Expose
    private String dlbPkgOfferprice;
    @SerializedName("dlb_pkg_membership")
    @Expose
    private String dlbPkgMembership;
    /**
     * A boxed Integer, so a missing key stays null rather than 0, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("activstatus")
    @Expose
    private Integer activstatus;
    /**
     * The dates stay as text; endDate is the only one this class formats.
     */
    @SerializedName("active_date")
    @Expose
    private String activeDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("current_date")
    @Expose
    private String currentDate;
    /**
     * Also boxed and possibly null, which is why the parcel code uses readValue and writeValue for
     * it.
     */
    @SerializedName("percentage_view")
    @Expose
    private Integer percentageView;
    @SerializedName("pattern")
    @Expose
    private String pattern;
    @SerializedName("offer")
    @Expose
    private String offer;

    /**
     * Empty constructor, used by Gson and when an item is built by hand through the setters.
     */
    public PreparationItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding a field to one side without the
     * other misaligns every later value.
     */
    protected PreparationItem(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        groupLogo = in.readString();
        groupSlug = in.readString();
        groupVideo = in.readString();
        groupTest = in.readString();
        groupConcept = in.readString();
        dlbXmId = in.readString();
        dlbXmSlug = in.readString();
        dlbPkgId = in.readString();
        dlbPkgTitle = in.readString();
        dlbPkgPrice = in.readString();
        dlbPkgOfferprice = in.readString();
        dlbPkgMembership = in.readString();
        // readValue with Integer's class loader pairs with writeValue and restores null as null,
        // which readInt could not do.
        activstatus = (Integer) in.readValue(Integer.class.getClassLoader());
        activeDate = in.readString();
        endDate = in.readString();
        currentDate = in.readString();
        percentageView = (Integer) in.readValue(Integer.class.getClassLoader());
        pattern = in.readString();
        offer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(groupLogo);
        dest.writeString(groupSlug);
        dest.writeString(groupVideo);
        dest.writeString(groupTest);
        dest.writeString(groupConcept);
        dest.writeString(dlbXmId);
        dest.writeString(dlbXmSlug);
        dest.writeString(dlbPkgId);
        dest.writeString(dlbPkgTitle);
        dest.writeString(dlbPkgPrice);
        dest.writeString(dlbPkgOfferprice);
        dest.writeString(dlbPkgMembership);
        // writeValue tags the value's type before the value, so a null Integer survives the round
        // trip.
        dest.writeValue(activstatus);
        dest.writeString(activeDate);
        dest.writeString(endDate);
        dest.writeString(currentDate);
        dest.writeValue(percentageView);
        dest.writeString(pattern);
        dest.writeString(offer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable rebuilds items through this creator, which delegates to the parcel constructor.
     */
    public static final Creator<PreparationItem> CREATOR = new Creator<PreparationItem>() {
        @Override
        public PreparationItem createFromParcel(Parcel in) {
            return new PreparationItem(in);
        }

        @Override
        public PreparationItem[] newArray(int size) {
            return new PreparationItem[size];
        }
    };

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public void setGroupSlug(String groupSlug) {
        this.groupSlug = groupSlug;
    }

    public String getGroupVideo() {
        return groupVideo;
    }

    public void setGroupVideo(String groupVideo) {
        this.groupVideo = groupVideo;
    }

    public String getGroupTest() {
        return groupTest;
    }

    public void setGroupTest(String groupTest) {
        this.groupTest = groupTest;
    }

    public String getGroupConcept() {
        return groupConcept;
    }

    public void setGroupConcept(String groupConcept) {
        this.groupConcept = groupConcept;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public void setDlbXmId(String dlbXmId) {
        this.dlbXmId = dlbXmId;
    }

    public String getDlbXmSlug() {
        return dlbXmSlug;
    }

    public void setDlbXmSlug(String dlbXmSlug) {
        this.dlbXmSlug = dlbXmSlug;
    }

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public void setDlbPkgId(String dlbPkgId) {
        this.dlbPkgId = dlbPkgId;
    }

    public String getDlbPkgTitle() {
        return dlbPkgTitle;
    }

    public void setDlbPkgTitle(String dlbPkgTitle) {
        this.dlbPkgTitle = dlbPkgTitle;
    }

    public String getDlbPkgPrice() {
        return dlbPkgPrice;
    }

    public void setDlbPkgPrice(String dlbPkgPrice) {
        this.dlbPkgPrice = dlbPkgPrice;
    }

    public String getDlbPkgOfferprice() {
        return dlbPkgOfferprice;
    }

    public void setDlbPkgOfferprice(String dlbPkgOfferprice) {
        this.dlbPkgOfferprice = dlbPkgOfferprice;
    }

    public void setDlbPkgMembership(String dlbPkgMembership) {
        this.dlbPkgMembership = dlbPkgMembership;
    }

    public Integer getActivstatus() {
        return activstatus;
    }

    /**
     * Takes a primitive int and boxes it, so this setter can never store null, although Gson can.
     */
    public void setActivstatus(int activstatus) {
        this.activstatus = activstatus;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public Integer getPercentageView() {
        return percentageView;
    }

    /**
     * Same as setActivstatus: a primitive parameter, so a value set here is never null.
     */
    public void setPercentageView(int percentageView) {
        this.percentageView = percentageView;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getOffer() {
        return offer;
    }

    /**
     * The end of the package's validity as shown on screen ("MMM dd, yyyy"), or "" when there is
     * none.
     */
    public String getValidityDate(Context context) {
        // TextUtils.isEmpty covers both null and "", so DateUtility only receives non-empty text;
        // that text must be in the input format getFormattedDateWithText expects.
        return TextUtils.isEmpty(endDate) ? "" : DateUtility.getFormattedDateWithText(endDate);
    }
}
