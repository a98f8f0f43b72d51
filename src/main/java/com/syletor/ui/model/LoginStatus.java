/*
 * Holds a login reply: status, message, the User record, a list of orders parsed as untyped
 * objects, and an id. Only status, message and user have getters.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginStatus {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("orders")
    @Expose
    private List<Object> orders = null;
    @SerializedName("id")
    @Expose
    private String id;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }

}
