/*
 * Holds a rank and a student count, both read by Gson as strings, so callers must parse them
 * before doing arithmetic.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankDetails {
    @Expose
    @SerializedName("rank")
    private String rank;
    @Expose
    @SerializedName("noofstudents")
    private String noofstudents;

    public RankDetails() {

    }


    public String getNoofstudents() {
        return noofstudents;
    }

    public String getRank() {
        return rank;
    }

}
