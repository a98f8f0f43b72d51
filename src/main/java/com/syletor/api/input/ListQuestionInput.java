package com.syletor.api.input;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answers of a test as sent in the jsonData field of every submit, pause and bookmark call
 * (Gson text of this object).
 */
public class ListQuestionInput {

    @SerializedName("que_details")
    @Expose
    private List<QuestionInput> queDetails = null;

    public ListQuestionInput withQueDetails(List<QuestionInput> queDetails) {
        this.queDetails = queDetails;
        return this;
    }
}
