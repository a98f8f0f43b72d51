/*
 * Holds one package record that Gson fills from JSON, where each annotated field takes the key
 * named in its @SerializedName, and lets Android pass the record between components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence, so the two lists
 * must stay aligned field for field. Boxed Integer and Boolean fields go through
 * writeValue/readValue so a null survives the round trip, while the two primitive ints use
 * writeInt/readInt. The other accessors return or replace a field unchanged, except
 * getFormattedDlbPkgPyp, which shortens its text.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtsItem implements Parcelable {

    @Expose
    @SerializedName("dlb_cnt_id")
    private String dlbCntId;

    /**
     * Starts at 0 so that getShowTab returns 0 rather than null when Gson builds the object
     * through the no-argument constructor and the JSON has no "tab" key; a parcel read replaces it
     * with whatever was written, null included.
     */
    @Expose
    @SerializedName("tab")
    private Integer showTab = 0;

    @Expose
    @SerializedName("percentage")
    private Integer percentage;

    @Expose
    @SerializedName("activstatus")
    private Integer activstatus;

    @Expose
    @SerializedName("package_text")
    private String packageText;

    /**
     * A boxed Boolean, so a missing "preparation" key leaves it null; it is parcelled with
     * writeValue so that null is kept.
     */
    @Expose
    @SerializedName("preparation")
    private Boolean preparation;

    @Expose
    @SerializedName("current_date")
    private String currentDate;

    @Expose
    @SerializedName("active_date")
    private String activeDate;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    @Expose
    @SerializedName("timer_show")
    private String timershow;

    @Expose
    @SerializedName("call_back_type")
    private String callBacktype;

    @Expose
    @SerializedName("dlb_grp_id")
    private String dlbGrpId;

    @Expose
    @SerializedName("dlb_xm_id")
    private String dlbXmId;

    @Expose
    @SerializedName("dlb_pkg_id")
    private String dlbPkgId;

    @Expose
    @SerializedName("dlb_pkg_hide")
    private String dlbPkgHide;

    @Expose
    @SerializedName("dlb_xm_name")
    private String dlbXmName;

    @Expose
    @SerializedName("dlb_xm_slug")
    private String dlbXmSlug;

    @Expose
    @SerializedName("dlb_pkg_title")
    private String dlbPkgTitle;

    @Expose
    @SerializedName("dlb_pkg_price")
    private String dlbPkgPrice;

    @Expose
    @SerializedName("dlb_pkg_offerprice")
    private String dlbPkgOfferprice;

    @Expose
    @SerializedName("dlb_pkg_membership")
    private String dlbPkgMembership;

    @Expose
    @SerializedName("dlb_pkg_mocktest")
    private String dlbPkgMocktest;

    @Expose
    @SerializedName("dlb_pkg_sectionaltest")
    private String dlbPkgSectionaltest;

    @Expose
    @SerializedName("dlb_pkg_pyp")
    private String dlbPkgPyp;

    @Expose
    @SerializedName("dlb_xm_image")
    private String dlbXmImage;

    @Expose
    @SerializedName("dlb_pkg_share")
    private String dlbPkgShare;

    @Expose
    @SerializedName("dlb_per")
    private Integer dlbPer;

    @Expose
    @SerializedName("dlb_start_date")
    private String dlbStartDate;

    @Expose
    @SerializedName("dlb_end_date")
    private String dlbEndDate;

    @Expose
    @SerializedName("dlb_result_date")
    private String dlbResultDate;

    @Expose
    @SerializedName("offer")
    private String offer;

    @Expose
    @SerializedName("dlb_pkg_type")
    private String dlb_pkg_type;

    /**
     * A primitive int, so it defaults to 0 when the key is absent and can never be null; it is
     * parcelled with writeInt rather than writeValue.
     */
    @Expose
    @SerializedName("new_batch")
    private int new_batch;

    @Expose
    @SerializedName("class_schedule")
    private String class_schedule;

    @Expose
    @SerializedName("teacher_name")
    private String teacher_name;

    @Expose
    @SerializedName("dlb_pen_price")
    private String dlb_pen_price;

    @Expose
    @SerializedName("dlb_pen_type")
    private String dlb_pen_type;

    private int viewType;

    /**
     * Android's parcel machinery finds this public static field by name to rebuild OtsItem
     * objects; createFromParcel delegates to the Parcel constructor, and newArray only allocates
     * an array of nulls for typed-array reads.
     */
    public static final Creator<OtsItem> CREATOR = new Creator<OtsItem>() {
        @Override
        public OtsItem createFromParcel(Parcel in) {
            return new OtsItem(in);
        }

        @Override
        public OtsItem[] newArray(int size) {
            return new OtsItem[size];
        }
    };

    public String getDlb_pen_price() {
        return dlb_pen_price;
    }

    public String getDlbCntId() {
        return dlbCntId;
    }

    public void setDlbCntId(String dlbCntId) {
        this.dlbCntId = dlbCntId;
    }

    public Integer getShowTab() {
        return showTab;
    }

    public void setShowTab(Integer showTab) {
        this.showTab = showTab;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public Integer getActivstatus() {
        return activstatus;
    }

    public void setActivstatus(Integer activstatus) {
        this.activstatus = activstatus;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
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

    public String getTimershow() {
        return timershow;
    }

    public String getCallBacktype() {
        return callBacktype;
    }

    public void setDlbGrpId(String dlbGrpId) {
        this.dlbGrpId = dlbGrpId;
    }

    public String getDlbXmId() {
        return dlbXmId;
    }

    public void setDlbXmId(String dlbXmId) {
        this.dlbXmId = dlbXmId;
    }

    public String getDlbPkgId() {
        return dlbPkgId;
    }

    public void setDlbPkgId(String dlbPkgId) {
        this.dlbPkgId = dlbPkgId;
    }

    public String getDlbPkgHide() {
        return dlbPkgHide;
    }

    public String getDlbXmName() {
        return dlbXmName;
    }

    public void setDlbXmName(String dlbXmName) {
        this.dlbXmName = dlbXmName;
    }

    public String getDlbXmSlug() {
        return dlbXmSlug;
    }

    public void setDlbXmSlug(String dlbXmSlug) {
        this.dlbXmSlug = dlbXmSlug;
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

    public String getDlbPkgShare() {
        return dlbPkgShare;
    }

    public String getDlbPkgOfferprice() {
        return dlbPkgOfferprice;
    }

    public void setDlbPkgOfferprice(String dlbPkgOfferprice) {
        this.dlbPkgOfferprice = dlbPkgOfferprice;
    }

    public String getDlbPkgMembership() {
        return dlbPkgMembership;
    }

    public void setDlbPkgMembership(String dlbPkgMembership) {
        this.dlbPkgMembership = dlbPkgMembership;
    }

    public String getDlbPkgMocktest() {
        return dlbPkgMocktest;
    }

    public void setDlbPkgMocktest(String dlbPkgMocktest) {
        this.dlbPkgMocktest = dlbPkgMocktest;
    }

    public String getDlbPkgSectionaltest() {
        return dlbPkgSectionaltest;
    }

    public void setDlbPkgSectionaltest(String dlbPkgSectionaltest) {
        this.dlbPkgSectionaltest = dlbPkgSectionaltest;
    }

    public String getDlbPkgPyp() {
        return dlbPkgPyp;
    }

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public void setDlbXmImage(String dlbXmImage) {
        this.dlbXmImage = dlbXmImage;
    }

    /**
     * Replaces every occurrence of "Previous" with "Prev", so "Previous Papers" becomes "Prev
     * Papers"; a null field yields an empty string, so callers never get null. The match is
     * case-sensitive, so "previous" is left as it is.
     */
    public String getFormattedDlbPkgPyp() {
        return dlbPkgPyp != null?dlbPkgPyp.replace("Previous","Prev"):"";
    }

    /**
     * A public no-argument constructor beside the protected parcel one; Gson uses a no-argument
     * constructor when one exists, which is what makes field initializers such as showTab = 0 take
     * effect.
     */
    public OtsItem() {
    }

    /**
     * Reads fields in the same sequence that writeToParcel writes them; Parcel data carries no
     * field names, so reading one value out of turn shifts every later field. Each readValue
     * result is cast to Integer or Boolean, matching the boxed type written for that slot.
     */
    protected OtsItem(Parcel in) {
        dlbCntId = in.readString();
        // readValue reads the type tag that writeValue stored, so a null Integer comes back as
        // null instead of a default number.
        percentage = (Integer) in.readValue(Integer.class.getClassLoader());
        activstatus = (Integer) in.readValue(Integer.class.getClassLoader());
        packageText = in.readString();
        preparation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        currentDate = in.readString();
        activeDate = in.readString();
        endDate = in.readString();
        timershow = in.readString();
        callBacktype = in.readString();
        dlbGrpId = in.readString();
        dlbXmId = in.readString();
        dlbPkgId = in.readString();
        dlbPkgHide = in.readString();
        dlbXmName = in.readString();
        dlbXmSlug = in.readString();
        dlbPkgTitle = in.readString();
        dlbPkgPrice = in.readString();
        dlbPkgOfferprice = in.readString();
        dlbPkgMembership = in.readString();
        dlbPkgMocktest = in.readString();
        dlbPkgSectionaltest = in.readString();
        dlbPkgPyp = in.readString();
        dlbXmImage = in.readString();
        dlbPkgShare = in.readString();
        dlbPer = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbStartDate = in.readString();
        dlbEndDate = in.readString();
        dlbResultDate = in.readString();
        offer = in.readString();
        dlb_pkg_type = in.readString();
        viewType = in.readInt();
        // readInt pairs with writeInt for the primitive, so null cannot occur here.
        new_batch= in.readInt();
        class_schedule = in.readString();
        teacher_name = in.readString();
        dlb_pen_price = in.readString();
        // showTab is read near the end, not at its declaration position, because that is where
        // writeToParcel puts it; any new field has to be appended to both methods at the same
        // place.
        showTab = (Integer) in.readValue(Integer.class.getClassLoader());
        dlb_pen_type = in.readString();
    }

    /**
     * Writes each field once, in a fixed sequence that the Parcel constructor mirrors; flags is
     * not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbCntId);
        // writeValue records a type tag before the value, which lets a null Integer be written;
        // writeString on its own handles null Strings.
        dest.writeValue(percentage);
        dest.writeValue(activstatus);
        dest.writeString(packageText);
        dest.writeValue(preparation);
        dest.writeString(currentDate);
        dest.writeString(activeDate);
        dest.writeString(endDate);
        dest.writeString(timershow);
        dest.writeString(callBacktype);
        dest.writeString(dlbGrpId);
        dest.writeString(dlbXmId);
        dest.writeString(dlbPkgId);
        dest.writeString(dlbPkgHide);
        dest.writeString(dlbXmName);
        dest.writeString(dlbXmSlug);
        dest.writeString(dlbPkgTitle);
        dest.writeString(dlbPkgPrice);
        dest.writeString(dlbPkgOfferprice);
        dest.writeString(dlbPkgMembership);
        dest.writeString(dlbPkgMocktest);
        dest.writeString(dlbPkgSectionaltest);
        dest.writeString(dlbPkgPyp);
        dest.writeString(dlbXmImage);
        dest.writeString(dlbPkgShare);
        dest.writeValue(dlbPer);
        dest.writeString(dlbStartDate);
        dest.writeString(dlbEndDate);
        dest.writeString(dlbResultDate);
        dest.writeString(offer);
        dest.writeString(dlb_pkg_type);
        // viewType is carried through the parcel as a primitive int even though no annotation
        // binds a JSON key to it.
        dest.writeInt(viewType);
        dest.writeInt(new_batch);
        dest.writeString(class_schedule);
        dest.writeString(teacher_name);
        dest.writeString(dlb_pen_price);
        dest.writeValue(showTab);
        dest.writeString(dlb_pen_type);
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDlb_pkg_type() {
        return dlb_pkg_type;
    }


    public String getTeacher_name() {
        return teacher_name;
    }

    public String getClass_schedule() {
        return class_schedule;
    }

    public int getNew_batch() {
        return new_batch;
    }

    public String getDlb_pen_type() {
        return dlb_pen_type;
    }
}
