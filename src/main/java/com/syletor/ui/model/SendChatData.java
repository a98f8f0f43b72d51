/*
 * Gson maps the post reply onto this class: an Integer status, the message, and a nested Details
 * describing the posted chat doubt. Every Details field is text returned as sent. When the reply
 * has no such object, details stays null, so callers check it before reading.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to posting a doubt, an answer or a comment. The message key is "meg". Only posting a
 * chat doubt fills details.
 */
public class SendChatData {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Read through getMeg; this class has no getMsg, so code written for the other replies' msg
     * won't find the message here.
     */
    @SerializedName("meg")
    @Expose
    private String meg;
    /**
     * Gson leaves this null when "details" is absent, so check it before calling its getters.
     */
    @SerializedName("details")
    @Expose
    private Details details;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * The chat doubt just posted.
     */
    public static class Details {
        @SerializedName("doubts_id")
        @Expose
        private String doubtsId;
        @SerializedName("dlb_ud_content")
        @Expose
        private String dlbUdContent;
        @SerializedName("dlb_ud_file")
        @Expose
        private String dlbUdFile;
        /**
         * "yyyy-MM-dd HH:mm:ss"; the chat splits it on the space.
         */
        @SerializedName("dlb_ud_date")
        @Expose
        private String dlbUdDate;
        @SerializedName("dlb_ud_status")
        @Expose
        private String dlbUdStatus;
        @SerializedName("dlb_ds_id")
        @Expose
        private String dlbDsId;
        @SerializedName("dlb_xm_id")
        @Expose
        private String dlbXmId;
        /**
         * Kept as text; no enum or constant here maps its values.
         */
        @SerializedName("chat_type")
        @Expose
        private String chatType;

        public String getDoubtsId() {
            return doubtsId;
        }

        public String getDlbUdContent() {
            return dlbUdContent;
        }

        public String getDlbUdFile() {
            return dlbUdFile;
        }

        public String getDlbUdDate() {
            return dlbUdDate;
        }

        public String getDlbUdStatus() {
            return dlbUdStatus;
        }

        public String getDlbDsId() {
            return dlbDsId;
        }

        public String getDlbXmId() {
            return dlbXmId;
        }

        public String getChatType() {
            return chatType;
        }
    }
}
