/*
 * Holds one entry of PackageData's "mypackage" list as Gson fills it from JSON; unlike the Ots
 * classes, it is not Parcelable. Field declarations are interleaved with getters, which does not
 * matter to Gson, since it binds by field and annotation, not by position. Apart from plain
 * getters, two methods turn the end and active dates into display text through
 * SystemUtility.getFormattedDate and fall back to "-" when a date is missing.
 */
package com.syletor.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.utils.SystemUtility;

public class PackageItem {

    @Expose
    @SerializedName("vid")
    private String vid;
    @Expose
    @SerializedName("con")
    private String con;
    @Expose
    @SerializedName("tot")
    private String tot;
    @Expose
    @SerializedName("dlb_pkg_mocktest")
    private String dlb_pkg_mocktest;
    @Expose
    @SerializedName("dlb_pkg_sectionaltest")
    private String dlb_pkg_sectionaltest;
    @Expose
    @SerializedName("dlb_grp_id")
    private String dlb_grp_id;
    @Expose
    @SerializedName("cat_id")
    private String catId;
    @Expose
    @SerializedName("xm_id")
    private String xmId;
    @Expose
    @SerializedName("dlb_cnt_id")
    private String dlbCntId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("pack_id")
    private String packId;
    @Expose
    @SerializedName("pack_name")
    private String packName;
    @Expose
    @SerializedName("pack_type")
    private String packType;
    @Expose
    @SerializedName("order_id")
    private String orderId;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("active_months")
    private String activeMonths;
    @Expose
    @SerializedName("active_date")
    private String activeDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("plan_status")
    private String planStatus;
    @Expose
    @SerializedName("pattern")
    private Integer pattern;
    @Expose
    @SerializedName("xm_slug")
    private String xmSlug;
    @Expose
    @SerializedName("xm_name")
    private String xmName;

    /**
     * Defaults to 0 when "tab" is absent, because Gson keeps initializer values when it can use
     * the implicit no-argument constructor.
     */
    @Expose
    @SerializedName("tab")
    private Integer showTab = 0;

    public String getVid() {
        return vid;
    }

    public String getCon() {
        return con;
    }

    public String getTot() {
        return tot;
    }

    public String getDlb_pkg_mocktest() {
        return dlb_pkg_mocktest;
    }

    public String getDlb_pkg_sectionaltest() {
        return dlb_pkg_sectionaltest;
    }

    public String getDlb_grp_id() {
        return dlb_grp_id;
    }

    public Integer getPattern() {
        return pattern;
    }

    @Expose
    @SerializedName("current_date")
    private String currentDate;

    public String getDlbCntId() {
        return dlbCntId;
    }

    public String getXmId() {
        return xmId;
    }

    public String getCatId() {
        return catId;
    }

    public String getPackId() {
        return packId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public String getXmSlug() {
        return xmSlug;
    }

    public String getXmName() {
        return xmName;
    }

    public String getPackName() {
        return packName;
    }

    @Expose
    @SerializedName("dlb_xm_image")
    private String dlbXmImage;
    /**
     * An Integer here, while OtsItem maps the same "preparation" key to a Boolean, so the two
     * classes expect different JSON types for it.
     */
    @Expose
    @SerializedName("preparation")
    private Integer preparation;

    public String getDlbXmImage() {
        return dlbXmImage;
    }

    public Integer getPreparation() {
        return preparation;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one yields "-" without calling
     * the formatter; any other string is passed to SystemUtility.getFormattedDate as it is.
     */
    public String getFormattedDate(){
        if(!TextUtils.isEmpty(endDate)){
            return SystemUtility.getFormattedDate(endDate);
        }
        return "-";
    }

    /**
     * Same fallback as getFormattedDate, but for activeDate: null or "" gives "-".
     */
    public String getActiveFormattedDate(){
        if(!TextUtils.isEmpty(activeDate)){
            return SystemUtility.getFormattedDate(activeDate);
        }
        return "-";
    }

    public Integer getShowTab() {
        return showTab;
    }
}
