/*
 * Gson target pairing a tab label with the SpeedTestItem list under the "list" key; getList
 * returns null when that key is absent, and tab has no getter.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeedTestPackage {
    @SerializedName("tab")
    @Expose
    private String tab;
    @SerializedName("list")
    @Expose
    private List<SpeedTestItem> list = null;

    public List<SpeedTestItem> getList() {
        return list;
    }
}
