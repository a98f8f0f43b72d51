/*
 * Gson target for a payment checksum reply, with order id, checksum hash and status keys. Only the
 * hash has a getter.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checksum {

    @SerializedName("ORDER_ID")
    @Expose
    private String oRDERID;
    @SerializedName("CHECKSUMHASH")
    @Expose
    private String cHECKSUMHASH;
    @SerializedName("payt_STATUS")
    @Expose
    private String paytSTATUS;

    public String getCHECKSUMHASH() {
        return cHECKSUMHASH;
    }

}
