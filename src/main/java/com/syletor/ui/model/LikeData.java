/*
 * Holds the reply to a like action: status, message, an action code, the total like count and this
 * user's like value. The action code has no getter, and the setters let the counts be updated in
 * place after parsing.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("action")
    @Expose
    private Integer action;
    @SerializedName("total_like")
    @Expose
    private Integer totalLike;
    @SerializedName("my_like")
    @Expose
    private Integer myLike;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(Integer totalLike) {
        this.totalLike = totalLike;
    }

    public Integer getMyLike() {
        return myLike;
    }

    public void setMyLike(Integer myLike) {
        this.myLike = myLike;
    }
}
