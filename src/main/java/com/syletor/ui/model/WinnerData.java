/*
 * Gson-only reply model for one quiz: its video link, its start and end dates kept as raw strings,
 * and a nested ranks object. Unlike the other models here it is not Parcelable, so it cannot be
 * passed between screens as it is.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A quiz of the quizzo screen: its video, its dates and, once results are out, its ranks.
 */
public class WinnerData {

    @SerializedName("dlb_quizzo_url")
    @Expose
    private String dlbQuizzoUrl;
    @SerializedName("dlb_quizzo_start_date")
    @Expose
    private String dlbQuizzoStartDate;
    @SerializedName("dlb_quizzo_end_date")
    @Expose
    private String dlbQuizzoEndDate;
    /**
     * Null when the reply has no ranks object, so check it before calling getList.
     */
    @SerializedName("dlb_quizzo_ranks")
    @Expose
    private Ranks dlbQuizzoRanks;

    public String getDlbQuizzoUrl() {
        return dlbQuizzoUrl;
    }

    public String getDlbQuizzoStartDate() {
        return dlbQuizzoStartDate;
    }

    public String getDlbQuizzoEndDate() {
        return dlbQuizzoEndDate;
    }

    public Ranks getDlbQuizzoRanks() {
        return dlbQuizzoRanks;
    }

    /**
     * Mirrors the reply's nesting, where the winners sit under a list key inside the ranks object.
     */
    public static class Ranks {
        @SerializedName("list")
        @Expose
        private List<WinnerItem> list = null;

        public List<WinnerItem> getList() {
            return list;
        }
    }
}
