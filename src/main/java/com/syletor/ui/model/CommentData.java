/*
 * Gson wrapper for a comment listing reply. It gives the status, message, total comment count and
 * CommentItem entries, and raises no change notifications itself.
 */
package com.syletor.ui.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentData extends BaseObservable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("total_comment")
    @Expose
    private Integer totalComment;
    /**
     * Null when the reply has no comments key.
     */
    @SerializedName("comments")
    @Expose
    private List<CommentItem> comments = null;

    public Integer getStatus() {
        return status;

    }

    public String getMsg() {
        return msg;
    }

    public Integer getTotalComment() {
        return totalComment;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

}
