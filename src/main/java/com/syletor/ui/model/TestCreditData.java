/*
 * Gson target for a response with a status code and a TestCreditItem list under "TestCredits";
 * only the list has a getter, and it stays null when the key is missing.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestCreditData {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("TestCredits")
    @Expose
    private List<TestCreditItem> testCredits = null;

    public List<TestCreditItem> getTestCredits() {
        return testCredits;
    }
}
