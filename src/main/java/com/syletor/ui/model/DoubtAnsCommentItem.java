/*
 * Holds one comment on a doubt answer as Gson maps it from the annotated JSON keys, exposes most
 * fields through getters, and turns the update timestamp into display text.
 */
package com.syletor.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.utils.DateUtility;
import com.syletor.utils.SystemUtility;

public class DoubtAnsCommentItem {
    @SerializedName("ans_cmt_id")
    @Expose
    private String ansCmtId;
    @SerializedName("dlb_u_id")
    @Expose
    private String dlbUId;
    @SerializedName("dlb_u_name")
    @Expose
    private String dlbUName;
    @SerializedName("dlb_u_image")
    @Expose
    private String dlbUImage;
    @SerializedName("dts_ans_id")
    @Expose
    private String dtsAnsId;
    @SerializedName("ans_cmt_text")
    @Expose
    private String ansCmtText;
    @SerializedName("ans_cmt_status")
    @Expose
    private String ansCmtStatus;
    @SerializedName("ans_cmt_createdDate")
    @Expose
    private String ansCmtCreatedDate;
    @SerializedName("ans_cmt_updateDate")
    @Expose
    private String ansCmtUpdateDate;

    public String getAnsCmtId() {
        return ansCmtId;
    }

    public String getDlbUId() {
        return dlbUId;
    }

    public String getDlbUName() {
        return dlbUName;
    }

    public String getDlbUImage() {
        return dlbUImage;
    }

    public String getAnsCmtText() {
        return ansCmtText;
    }

    public String getAnsCmtStatus() {
        return ansCmtStatus;
    }

    /**
     * Uses the update date, not the created date. When that date is null or empty, the formatter
     * is skipped and an empty string is returned. Otherwise SystemUtility converts the date to
     * milliseconds and DateUtility.bTimeAgo renders it.
     */
    public String getFormattedPostDate(){
        String formatedDate="";
        if(!TextUtils.isEmpty(ansCmtUpdateDate)){
            formatedDate= DateUtility.bTimeAgo(SystemUtility.getTimeInMillis(ansCmtUpdateDate));
        }
        return formatedDate;
    }

}
