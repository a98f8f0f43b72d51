/*
 * Holds one topper row parsed by Gson and formats its time and marks strings for display. time is
 * read as a possibly fractional count of seconds and shown as whole minutes or as mm:ss. marks is
 * shown with one decimal place.
 */
package com.syletor.ui.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopperData {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("marks")
    @Expose
    private String marks;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("dlb_strpt_notattemqustion")
    @Expose
    private Integer dlbStrptNotattemqustion;
    @SerializedName("dlb_strpt_attemqustion")
    @Expose
    private String dlbStrptAttemqustion;
    @SerializedName("dlb_strpt_rightquestion")
    @Expose
    private String dlbStrptRightquestion;
    @SerializedName("dlb_strpt_wrongquestion")
    @Expose
    private String dlbStrptWrongquestion;
    @SerializedName("totalaccuracy")
    @Expose
    private String totalaccuracy;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }


    public String getDlbStrptAttemqustion() {
        return dlbStrptAttemqustion;
    }

    public String getDlbStrptRightquestion() {
        return dlbStrptRightquestion;
    }

    public String getTotalaccuracy() {
        return totalaccuracy;
    }

    public String getTimeInMins() {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // The int cast drops the fraction, so "125.7" gives 125 seconds and 2 minutes; a
        // non-numeric string makes parseDouble throw, since nothing here catches it. Above 300
        // minutes the result is null, unlike the empty string returned for a missing time.
        int sec = (int) Double.parseDouble(time);
        int min = sec / 60;
        if (min > 300) {
            return null;
        }
        return min + "";
    }

    public String getTimeInMinsandSecs() {
        if (TextUtils.isEmpty(time)) {
            return "N/A";
        }
        int sec = (int) Double.parseDouble(time);
        int min = sec / 60;
        // Example: "125.7" gives 125 seconds, so min 2 and sec 5 format as "02:05"; anything over
        // 300 minutes gives "N/A" instead.
        sec = sec % 60;
        if (min > 300) {
            return "N/A";
        }
        return String.format("%02d", min) + ":" + String.format("%02d", sec);
    }

    @SuppressLint("DefaultLocale")
    public String getUserMarks() {

        if (TextUtils.isEmpty(marks)) {
            return "N/A";
        }
        String formattedString = "N/A";
        // A value that parseDouble rejects is caught, leaving the "N/A" default that the finally
        // block returns; "7" becomes "7.0", with the decimal separator set by the device's default
        // locale.
        try {
            formattedString = String.format("%.1f", Double.parseDouble(marks));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return formattedString;
        }
    }
}
