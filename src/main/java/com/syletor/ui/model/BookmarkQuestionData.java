/*
 * Gson model of a bookmarked-questions reply: a status and a list of BookmarkQuestionItem.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's bookmarked questions.
 */
public class BookmarkQuestionData {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Null when the key is absent; the list is the only field with a getter.
     */
    @SerializedName("questionlist")
    @Expose
    private List<BookmarkQuestionItem> questionlist = null;

    public List<BookmarkQuestionItem> getQuestionlist() {
        return questionlist;
    }
}
