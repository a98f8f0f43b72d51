/*
 * One item of the list in CurrentLiveData, read by Gson into five strings: dlbTeName, a group id,
 * a group name, a group slug and an attempted value. attempted is kept as a String, so callers
 * have to compare it as text, not as a number or a boolean.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentLiveItem {

    @Expose
    @SerializedName("dlb_te_name")
    private String dlbTeName;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("groupName")
    private String groupName;
    @Expose
    @SerializedName("groupSlug")
    private String groupSlug;
    @Expose
    @SerializedName("attempted")
    private String attempted;

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSlug() {
        return groupSlug;
    }

    public String getAttempted() {
        return attempted;
    }
}
