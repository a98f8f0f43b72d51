/*
 * Gson maps a test report onto this class and its nested ReportDetails: the outer object holds
 * status, message, the report, a per-subject list and the toppers list. ReportDetails keeps every
 * figure as text, and only its two getFormatted methods turn times into numbers. They go through
 * ResultSubject.toLong, so both classes parse numbers the same way: trimmed, read as a double,
 * then cut to a whole number.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A test report: the user's totals, rank and times, the per-subject breakdown and the toppers.
 */
public class ResultData {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("reportDetails")
    @Expose
    private ReportDetails reportDetails;
    @SerializedName("subject")
    @Expose
    private List<ResultSubject> subject = null;
    @SerializedName("toppers_list")
    @Expose
    private List<TopperData> toppersList = null;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ReportDetails getReportDetails() {
        return reportDetails;
    }

    public List<ResultSubject> getSubject() {
        return subject;
    }

    public List<TopperData> getToppersList() {
        return toppersList;
    }

    /**
     * Static, so Gson can build it without an outer ResultData instance; every field is a string,
     * so counts, marks and accuracy need converting by whoever reads them.
     */
    public static class ReportDetails {
        @SerializedName("rank")
        @Expose
        private String rank;
        @SerializedName("noofstudents")
        @Expose
        private String noofstudents;
        @SerializedName("marks")
        @Expose
        private String marks;
        @SerializedName("total_marks")
        @Expose
        private String totalMarks;
        @SerializedName("totalaccuracy")
        @Expose
        private String totalaccuracy;
        @SerializedName("dlb_strpt_attemqustion")
        @Expose
        private String dlbStrptAttemqustion;
        @SerializedName("dlb_strpt_notattemqustion")
        @Expose
        private String dlbStrptNotattemqustion;
        @SerializedName("dlb_strpt_rightquestion")
        @Expose
        private String dlbStrptRightquestion;
        @SerializedName("dlb_strpt_wrongquestion")
        @Expose
        private String dlbStrptWrongquestion;
        @SerializedName("dlb_te_numberofquestion")
        @Expose
        private String dlbTeNumberofquestion;
        /**
         * The test's duration in minutes.
         */
        @SerializedName("totaltime")
        @Expose
        private String totaltime;
        /**
         * The time the user took, in seconds.
         */
        @SerializedName("totaltakentime")
        @Expose
        private String totaltakentime;
        @SerializedName("avgscore")
        @Expose
        private String avgscore;
        /**
         * "1" when the test was submitted because its time ran out.
         */
        @SerializedName("time_over")
        @Expose
        private String timeOver;

        /**
         * Rank and noofstudents are returned as sent; nothing here checks that the rank falls
         * within the count.
         */
        public String getRank() {
            return rank;
        }

        public String getNoofstudents() {
            return noofstudents;
        }

        public String getMarks() {
            return marks;
        }

        public String getTotalMarks() {
            return totalMarks;
        }

        public String getTotalaccuracy() {
            return totalaccuracy;
        }

        public String getDlbStrptAttemqustion() {
            return dlbStrptAttemqustion;
        }

        public String getDlbStrptNotattemqustion() {
            return dlbStrptNotattemqustion;
        }

        public String getDlbStrptRightquestion() {
            return dlbStrptRightquestion;
        }

        public String getDlbStrptWrongquestion() {
            return dlbStrptWrongquestion;
        }

        public String getDlbTeNumberofquestion() {
            return dlbTeNumberofquestion;
        }

        public String getTotaltime() {
            return totaltime;
        }

        public String getTotaltakentime() {
            return totaltakentime;
        }

        public String getAvgscore() {
            return avgscore;
        }

        public String getTime_over() {
            return timeOver;
        }

        /**
         * The taken time in whole seconds; "845.0" gives 845, empty or non-numeric text 0.
         */
        public long getFormattedTakenTime() {
            // toLong trims, parses as a double and truncates toward zero, so "845.9" gives 845 and
            // "-3.5" gives -3; null, empty or unparsable text gives 0.
            return ResultSubject.toLong(totaltakentime);
        }

        /**
         * The test's duration in whole minutes; empty or non-numeric text gives 0.
         */
        public long getFormattedTotalTime() {
            // Shares toLong with the taken time, so "90" gives 90 and "90.5" gives 90; the
            // report's minutes and seconds come out in different units and need converting before
            // they are compared.
            return ResultSubject.toLong(totaltime);
        }
    }
}
