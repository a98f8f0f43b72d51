/*
 * Holds a description as two strings that Gson fills from the JSON keys Hindi and English, each
 * returned unchanged by its getter.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConceptDetailInfo {

    @Expose
    @SerializedName("Hindi")
    private String hindi;
    @Expose
    @SerializedName("English")
    private String english;


    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }
}
