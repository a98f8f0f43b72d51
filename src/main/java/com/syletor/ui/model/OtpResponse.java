/*
 * Receives a status code and an OTP value parsed from JSON by Gson; it defines no accessors.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("otp")
    @Expose
    private Integer otp;

    public OtpResponse() {
    }

}
