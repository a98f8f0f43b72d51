package com.syletor.ui.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The averages over all who took a test, shown beside the user's own values.
 */
public class AverageData {

    @SerializedName("avg_accuracy")
    @Expose
    private String avgAccuracy;
    @SerializedName("avg_attemp")
    @Expose
    private String avgAttemp;
    @SerializedName("avg_correct")
    @Expose
    private String avgCorrect;
    /**
     * Seconds.
     */
    @SerializedName("avg_time")
    @Expose
    private String avgTime;
    @SerializedName("avgscore")
    @Expose
    private String avgscore;

    public String getAvgAccuracy() {
        return avgAccuracy;
    }

    public String getAvgAttemp() {
        return avgAttemp;
    }

    public String getAvgCorrect() {
        return avgCorrect;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public String getAvgscore() {
        return avgscore;
    }

    /**
     * The average time in whole seconds; empty or non-numeric text gives 0.
     */
    public long getFormattedAverageTime() {
        if (TextUtils.isEmpty(avgTime))
            return 0;
        try {
            return (long) Double.parseDouble(avgTime);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
