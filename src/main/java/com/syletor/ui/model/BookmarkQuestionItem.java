package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bookmarked question: the question's own fields plus the test it came from.
 */
public class BookmarkQuestionItem extends QuestionItem {

    @SerializedName("dlb_te_id")
    @Expose
    private String dlbTeId;

    public String getDlbTeId() {
        return dlbTeId;
    }
}
