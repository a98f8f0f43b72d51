package com.syletor.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plain reply of the server's write calls: a status (1 on success) and a message. For the
 * doubt bookmark check the status itself is the bookmark state.
 */
public class StatusMsgResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
