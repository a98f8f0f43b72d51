/*
 * Maps a doubts-list response: a status, a message, solved and total counts, and a list of Doubt
 * entries, each with text, file, date, topic, subject, user and solution fields. Gson fills the
 * fields by their JSON keys. Many Doubt fields have setters but no getters, so other code can
 * write them but can read only chat type, content, file and date. DoubtDate reuses Doubt's fields
 * for a row that a sticky-header list treats as a header.
 */
package com.syletor.ui.model;

import android.text.Html;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoubtModel {

    /**
     * This field is boxed, so it stays null when the key is missing; comparing it with an int
     * literal then unboxes it and throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("meg")
    @Expose
    private String meg;
    /**
     * Unlike its neighbours this field is primitive, so a missing sloveDoubts key reads as 0
     * rather than null.
     */
    @SerializedName("sloveDoubts")
    @Expose
    private int sloveDoubts;
    @SerializedName("doubtsnum")
    @Expose
    private Integer doubtsnum;
    /**
     * Stays null when the response has no doubts key, so callers must check getDoubts for null
     * before iterating.
     */
    @SerializedName("doubts")
    @Expose
    private List<Doubt> doubts = null;

    public Integer getStatus() {
        return status;
    }

    public String getMeg() {
        return meg;
    }

    public int getSloveDoubts() {
        return sloveDoubts;
    }

    public Integer getDoubtsnum() {
        return doubtsnum;
    }

    public List<Doubt> getDoubts() {
        return doubts;
    }

    /**
     * Gson fills these fields by reflection; the setters let code set or overwrite the same fields
     * after parsing.
     */
    public static class Doubt {

        @SerializedName("doubts_id")
        @Expose
        private String doubtsId;
        @SerializedName("doubts_contant")
        @Expose
        private String doubtsContant;
        @SerializedName("doubts_code")
        @Expose
        private String doubtsCode;
        @SerializedName("file")
        @Expose
        private String file;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_text")
        @Expose
        private String statusText;
        @SerializedName("subject_id")
        @Expose
        private String subjectId;
        @SerializedName("pkg_id")
        @Expose
        private String pkgId;
        @SerializedName("topic_id")
        @Expose
        private String topicId;
        @SerializedName("topic_name")
        @Expose
        private String topicName;
        @SerializedName("subject_name")
        @Expose
        private String subjectName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_image")
        @Expose
        private String userImage;
        @SerializedName("chat_type")
        @Expose
        private String chatType;
        @SerializedName("solved_by")
        @Expose
        private String solvedBy;
        @SerializedName("soluation")
        @Expose
        private String soluation;
        @SerializedName("soluation_file")
        @Expose
        private String soluationFile;
        @SerializedName("xm_id")
        @Expose
        private String xmId;

        public String getChatType() {
            return chatType;
        }

        public void setChatType(String chatType) {
            this.chatType = chatType;
        }

        public void setDoubtsId(String doubtsId) {
            this.doubtsId = doubtsId;
        }

        /**
         * Converts the stored HTML to plain text on every call. Tags are dropped and entities such
         * as &amp; become characters, so the raw markup is never returned.
         */
        public String getDoubtsContant() {
            return Html.fromHtml(doubtsContant).toString();
        }

        public void setDoubtsContant(String doubtsContant) {
            this.doubtsContant = doubtsContant;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setXmId(String xmId) {
            this.xmId = xmId;
        }


    }

    /**
     * Adds no members. Implementing the StickyHeader marker lets the sticky-headers library pin
     * these items at the top of the list, while they carry the same fields as any Doubt.
     */
    public static class DoubtDate extends Doubt implements StickyHeader {

    }
}
