/*
 * Holds one speed-test entry parsed by Gson and turns its date strings into display values for a
 * list row. Each time-based method gets the current time the same way, from the device clock or
 * from a server timestamp string. It then compares that time with the start, end and result dates
 * converted by SystemUtility.getTimeInMillis. dlbTestType selects the rule set: values 2 and 3
 * share one start-to-end window, value 1 keys mainly on the result date, and a null or other value
 * gives the empty or zero default. None of the methods changes a field, so they can be called in
 * any order.
 */
package com.syletor.ui.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syletor.R;
import com.syletor.db.Utills;
import com.syletor.utils.DateUtility;
import com.syletor.utils.SystemUtility;

public class SpeedTestItem {
    /**
     * Compared with 1, 2 and 3 by every time-based method below; null or any other value leaves
     * each of them at its initial empty string or 0.
     */
    @SerializedName("dlb_test_type")
    @Expose
    private Integer dlbTestType;
    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;
    @SerializedName("dlb_te_name")
    @Expose
    private String dlbTeName;
    @SerializedName("dlb_te_type")
    @Expose
    private String dlbTeType;
    @SerializedName("dlb_te_credits")
    @Expose
    private String dlbTeCredits;
    @SerializedName("dlb_te_numberofquestion")
    @Expose
    private String dlbTeNumberofquestion;
    @SerializedName("dlb_te_duration")
    @Expose
    private String dlbTeDuration;
    @SerializedName("dlb_te_marks")
    @Expose
    private String dlbTeMarks;
    @SerializedName("dlb_te_active_date")
    @Expose
    private String dlbTeActiveDate;
    @SerializedName("dlb_start_date")
    @Expose
    private String dlbStartDate;
    @SerializedName("dlb_end_date")
    @Expose
    private String dlbEndDate;
    @SerializedName("dlb_result_date")
    @Expose
    private String dlbResultDate;
    @SerializedName("dlb_test_text")
    @Expose
    private String dlbTestText;

    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public String getDlbTeCredits() {
        return dlbTeCredits;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbStartDate() {
        return dlbStartDate;
    }

    public String getDlbEndDate() {
        return dlbEndDate;
    }

    public String getDlbResultDate() {
        return dlbResultDate;
    }

    /**
     * Joins both dates, each formatted by DateUtility.getFormatMonthDateTime, around the localized
     * R.string.string_to. If either date is null or empty the result is an empty string rather
     * than half a range.
     */
    public String getFromToDate(final Context context) {
        if (!TextUtils.isEmpty(dlbStartDate) && !TextUtils.isEmpty(dlbEndDate)) {
            return DateUtility.getFormatMonthDateTime(dlbStartDate) + " " + context.getResources().getString(R.string.string_to)
                    + " " + DateUtility.getFormatMonthDateTime(dlbEndDate);
        }
        return "";
    }

    /**
     * Returns the formatted result date, or an empty string when it is null or empty.
     */
    public String getResultDate() {
        if (!TextUtils.isEmpty(dlbResultDate)) {
            return DateUtility.getFormatMonthDateTime(dlbResultDate);
        }
        return "";
    }

    /**
     * For types 2 and 3 the start label shows while start <= now < end, and the view-result label
     * once now is past start and at or past end; before start the label stays empty. Type 1 picks
     * one of two result labels by whether now is strictly after the result date.
     */
    public String getButtonText(final Context context, final String serverTimeStamp) {
        String buttonText = "";
        long currenttime;
        // When Utills.isTimeAutomatic is false, serverTimeStamp is parsed instead of reading
        // System.currentTimeMillis, so callers must pass a string that getTimeInMillis can read;
        // the other time-based methods repeat this choice.
        if (Utills.isTimeAutomatic(context)) {
            currenttime = System.currentTimeMillis();
        } else {
            currenttime = SystemUtility.getTimeInMillis(serverTimeStamp);
        }
        // Checked first because the comparisons below unbox the Integer and would throw on null.
        if (getDlbTestType() != null) {
            if (getDlbTestType() == 3 || getDlbTestType() == 2) {
                if (currenttime >= SystemUtility.getTimeInMillis(getDlbStartDate()) && currenttime < SystemUtility.getTimeInMillis(getDlbEndDate())) {
                    buttonText = context.getResources().getString(R.string.button_text_start);
                } else if (currenttime > SystemUtility.getTimeInMillis(getDlbStartDate()) && (currenttime >= SystemUtility.getTimeInMillis(getDlbEndDate()))) {
                    buttonText = context.getResources().getString(R.string.button_text_view_result);
                }

            } else if (getDlbTestType() == 1) {
                // Strictly greater, so at the exact result instant the second label is used.
                if (currenttime > SystemUtility.getTimeInMillis(getDlbResultDate())) {
                    buttonText = context.getResources().getString(R.string.button_text_active_result);
                } else {
                    buttonText = context.getResources().getString(R.string.button_text_active_result_other);
                }
            }
        }
        return buttonText;
    }

    /**
     * Picks the heading shown over a countdown. The branches match getTimerDiff condition for
     * condition, so a heading and its countdown value describe the same interval.
     */
    public String getTimerHeading(final Context context, final String serverTimeStamp) {
        long currenttime;
        if (Utills.isTimeAutomatic(context)) {
            currenttime = System.currentTimeMillis();
        } else {
            currenttime = SystemUtility.getTimeInMillis(serverTimeStamp);
        }
        String timerString = "";
        if (getDlbTestType() != null) {
            if (getDlbTestType() == 3 || getDlbTestType() == 2) {

                // Here the end bound is inclusive and empty dates are checked before parsing. With
                // start 1000 and end 2000, now 500 gives start-on and now 2000 still gives
                // ends-in. Now 2001, now exactly 1000, or an empty end once start has passed falls
                // through to view result.
                if (!TextUtils.isEmpty(dlbStartDate) && SystemUtility.getTimeInMillis(getDlbStartDate()) > currenttime) {
                    timerString = context.getResources().getString(R.string.test_start_on);
                } else if (!TextUtils.isEmpty(dlbEndDate) && SystemUtility.getTimeInMillis(dlbStartDate) < currenttime && SystemUtility.getTimeInMillis(dlbEndDate) >= currenttime) {
                    timerString = context.getResources().getString(R.string.text_test_ends_in);
                } else {
                    timerString = context.getResources().getString(R.string.button_text_view_result);
                }
            } else if (getDlbTestType() == 1) {
                // Type 1 uses the will-publish heading while now lies strictly inside start..end
                // or strictly inside end..result. Otherwise, including the exact end instant and
                // anything after the result date, it uses the other heading.
                if ((!TextUtils.isEmpty(dlbEndDate) && SystemUtility.getTimeInMillis(dlbStartDate) < currenttime && SystemUtility.getTimeInMillis(dlbEndDate) > currenttime)
                        || ((!TextUtils.isEmpty(dlbResultDate) && SystemUtility.getTimeInMillis(dlbEndDate) < currenttime && SystemUtility.getTimeInMillis(dlbResultDate) > currenttime))) {
                    timerString = context.getResources().getString(R.string.result_will_publish_in);
                } else {
                    timerString = context.getResources().getString(R.string.result_publish_in);
                }
            }
        }
        return timerString;
    }

    /**
     * Returns the milliseconds left until the boundary picked by the getTimerHeading rules, or 0
     * when no countdown applies, such as an ended type 2 or 3 test or a type 1 test outside its
     * windows.
     */
    public long getTimerDiff(final Context context, final String serverTimeStamp) {
        long currenttime;
        if (Utills.isTimeAutomatic(context)) {
            currenttime = System.currentTimeMillis();
        } else {
            currenttime = SystemUtility.getTimeInMillis(serverTimeStamp);
        }
        long timerDiff = 0L;
        if (getDlbTestType() != null) {
            if (getDlbTestType() == 3 || getDlbTestType() == 2) {
                if (!TextUtils.isEmpty(dlbStartDate) && SystemUtility.getTimeInMillis(getDlbStartDate()) > currenttime) {
                    // Example: a start 90000 ms after now gives 90000, counting down to the start.
                    timerDiff = SystemUtility.getTimeInMillis(dlbStartDate) - currenttime;
                } else if (!TextUtils.isEmpty(dlbEndDate) && SystemUtility.getTimeInMillis(dlbStartDate) < currenttime && SystemUtility.getTimeInMillis(dlbEndDate) >= currenttime) {
                    timerDiff = SystemUtility.getTimeInMillis(dlbEndDate) - currenttime;
                }
            } else if (getDlbTestType() == 1) {
                if ((!TextUtils.isEmpty(dlbEndDate) && SystemUtility.getTimeInMillis(dlbStartDate) < currenttime && SystemUtility.getTimeInMillis(dlbEndDate) > currenttime)
                        || ((!TextUtils.isEmpty(dlbResultDate) && SystemUtility.getTimeInMillis(dlbEndDate) < currenttime && SystemUtility.getTimeInMillis(dlbResultDate) > currenttime))) {
                    // In both type 1 windows the countdown targets the result date, so during
                    // start..end it already runs past the end. With the end at now+1000 and the
                    // result at now+5000 it returns 5000.
                    timerDiff = SystemUtility.getTimeInMillis(dlbResultDate) - currenttime;
                }
            }
        }
        return timerDiff;
    }

    /**
     * Types 2 and 3 have three tags: live for start <= now < end, view result once now is past
     * start and at or past end, and upcoming for everything else. The upcoming case covers before
     * start and also now exactly at a start that equals the end.
     */
    public String getTagText(final Context context, final String serverTimeStamp) {
        long currenttime;
        if (Utills.isTimeAutomatic(context)) {
            currenttime = System.currentTimeMillis();
        } else {
            currenttime = SystemUtility.getTimeInMillis(serverTimeStamp);
        }
        String tagText = "";
        if (getDlbTestType() != null) {
            if (getDlbTestType() == 3 || getDlbTestType() == 2) {
                if (currenttime >= SystemUtility.getTimeInMillis(getDlbStartDate()) && currenttime < SystemUtility.getTimeInMillis(getDlbEndDate())) {
                    tagText = context.getResources().getString(R.string.button_text_live);
                } else if (currenttime > SystemUtility.getTimeInMillis(getDlbStartDate()) && (currenttime >= SystemUtility.getTimeInMillis(getDlbEndDate()))) {
                    tagText = context.getResources().getString(R.string.button_text_view_result);
                } else {
                    tagText = context.getResources().getString(R.string.button_text_upcoming);
                }
            } else if (getDlbTestType() == 1) {
                // Type 1 shows upcoming strictly before the result date, and the active tag from
                // the result date on.
                if (currenttime < SystemUtility.getTimeInMillis(getDlbResultDate())) {
                    tagText = context.getResources().getString(R.string.button_text_upcoming);
                } else {
                    tagText = context.getResources().getString(R.string.button_text_active);
                }
            }
        }
        return tagText;
    }

    /**
     * Returns a code, not a color resource. It gives 0 for the live window and every unmatched
     * case, 2 once a type 2 or 3 test is past start and at or past end, and 1 for type 1 at or
     * after its result date. These cases line up with getTagText, so the tag text and code agree.
     */
    public int getTagColor(final Context context, final String serverTimeStamp) {
        int tagColor = 0;
        long currenttime;
        if (Utills.isTimeAutomatic(context)) {
            currenttime = System.currentTimeMillis();
        } else {
            currenttime = SystemUtility.getTimeInMillis(serverTimeStamp);
        }
        if (getDlbTestType() != null) {
            if (getDlbTestType() == 3 || getDlbTestType() == 2) {
                if (currenttime >= SystemUtility.getTimeInMillis(getDlbStartDate()) && currenttime < SystemUtility.getTimeInMillis(getDlbEndDate())) {
                    tagColor = 0;
                } else if (currenttime > SystemUtility.getTimeInMillis(getDlbStartDate()) && (currenttime >= SystemUtility.getTimeInMillis(getDlbEndDate()))) {
                    tagColor = 2;
                }
            } else if (getDlbTestType() == 1) {
                if (currenttime >= SystemUtility.getTimeInMillis(getDlbResultDate())) {
                    tagColor = 1;
                }
            }
        }
        return tagColor;
    }


}
