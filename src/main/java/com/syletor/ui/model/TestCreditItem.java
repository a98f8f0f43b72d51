/*
 * Gson fills the three text fields from the keys img, name and subject; the getters return them
 * unchanged, and a missing key leaves its field null.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A person credited for a test: picture, name and subject.
 */
public class TestCreditItem {

    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("subject")
    @Expose
    private String subject;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
