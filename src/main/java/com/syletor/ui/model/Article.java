/*
 * Gson model of one feed item: its own fields under dlb_vqc_* keys, two dlb_c_* fields, and nested
 * VideoPart, CapsulePart, TestPart and ArticleTeacherData objects. Gson fills every field by its
 * SerializedName key, and the class offers getters only, so values never change after parsing.
 * Expose includes each field when Gson is set to exclude fields without that annotation.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One feed item: a topic with an optional video, capsule, test and teacher. A part is present
 * when its id is non-empty.
 */
public class Article {

    /**
     * Gson matches on the key string, not the Java name, so renaming a field is harmless but
     * changing a key breaks parsing of that value.
     */
    @SerializedName("dlb_vqc_id")
    @Expose
    private String dlbVqcId;
    @SerializedName("dlb_vqc_title")
    @Expose
    private String dlbVqcTitle;
    @SerializedName("dlb_vqc_subtitle")
    @Expose
    private String dlbVqcSubtitle;
    /**
     * "yyyy-MM-dd HH:mm:ss"; callers split it on the space.
     */
    @SerializedName("dlb_vqc_activedate")
    @Expose
    private String dlbVqcActivedate;
    /**
     * Kept as raw text like the other dates; nothing in this class parses it.
     */
    @SerializedName("dlb_vqc_lastupdate")
    @Expose
    private String dlbVqcLastupdate;
    /**
     * Declared int, so a missing or null key leaves 0. A value Gson cannot read as a number fails
     * the parse of the whole reply.
     */
    @SerializedName("dlb_vqc_bookmark")
    @Expose
    private int dlbVqcBookmark;
    @SerializedName("dlb_c_id")
    @Expose
    private String dlbCId;
    @SerializedName("dlb_c_name")
    @Expose
    private String dlbCName;
    /**
     * Nested objects stay null when their key is missing, so a part must be null-checked before
     * its id is tested.
     */
    @SerializedName("dlb_v_data")
    @Expose
    private VideoPart dlbVData;
    @SerializedName("dlb_cp_data")
    @Expose
    private CapsulePart dlbCpData;
    @SerializedName("dlb_te_data")
    @Expose
    private TestPart dlbTeData;
    /**
     * Parsed into the same ArticleTeacherData type that can also be used on its own.
     */
    @SerializedName("dlb_tech_data")
    @Expose
    private ArticleTeacherData dlbTechData;

    public String getDlbVqcId() {
        return dlbVqcId;
    }

    public String getDlbVqcTitle() {
        return dlbVqcTitle;
    }

    public String getDlbVqcSubtitle() {
        return dlbVqcSubtitle;
    }

    public String getDlbVqcActivedate() {
        return dlbVqcActivedate;
    }

    public String getDlbVqcLastupdate() {
        return dlbVqcLastupdate;
    }

    public int getDlbVqcBookmark() {
        return dlbVqcBookmark;
    }

    public String getDlbCId() {
        return dlbCId;
    }

    public String getDlbCName() {
        return dlbCName;
    }

    public VideoPart getDlbVData() {
        return dlbVData;
    }

    public CapsulePart getDlbCpData() {
        return dlbCpData;
    }

    public TestPart getDlbTeData() {
        return dlbTeData;
    }

    public ArticleTeacherData getDlbTechData() {
        return dlbTechData;
    }

    /**
     * Video part: the _e and _h fields form two parallel title and URL pairs, and nothing here
     * chooses between them.
     */
    public static class VideoPart {
        @SerializedName("dlb_v_id")
        @Expose
        private String dlbVId;
        @SerializedName("dlb_v_title_e")
        @Expose
        private String dlbVTitleE;
        @SerializedName("dlb_v_title_h")
        @Expose
        private String dlbVTitleH;
        @SerializedName("dlb_v_url_e")
        @Expose
        private String dlbVUrlE;
        @SerializedName("dlb_v_url_h")
        @Expose
        private String dlbVUrlH;

        public String getDlbVId() {
            return dlbVId;
        }

        public String getDlbVTitleE() {
            return dlbVTitleE;
        }

        public String getDlbVTitleH() {
            return dlbVTitleH;
        }

        public String getDlbVUrlE() {
            return dlbVUrlE;
        }

        public String getDlbVUrlH() {
            return dlbVUrlH;
        }
    }

    /**
     * Capsule part: parallel _e and _h titles, PDF links and descriptions, all kept as raw
     * strings.
     */
    public static class CapsulePart {
        @SerializedName("dlb_cp_id")
        @Expose
        private String dlbCpId;
        @SerializedName("dlb_cp_title_e")
        @Expose
        private String dlbCpTitleE;
        @SerializedName("dlb_cp_title_h")
        @Expose
        private String dlbCpTitleH;
        @SerializedName("dlb_cp_pdf_e")
        @Expose
        private String dlbCpPdfE;
        @SerializedName("dlb_cp_pdf_h")
        @Expose
        private String dlbCpPdfH;
        @SerializedName("dlb_cp_des_e")
        @Expose
        private String dlbCpDesE;
        @SerializedName("dlb_cp_des_h")
        @Expose
        private String dlbCpDesH;

        public String getDlbCpId() {
            return dlbCpId;
        }

        public String getDlbCpTitleE() {
            return dlbCpTitleE;
        }

        public String getDlbCpTitleH() {
            return dlbCpTitleH;
        }

        public String getDlbCpPdfE() {
            return dlbCpPdfE;
        }

        public String getDlbCpPdfH() {
            return dlbCpPdfH;
        }

        public String getDlbCpDesE() {
            return dlbCpDesE;
        }

        public String getDlbCpDesH() {
            return dlbCpDesH;
        }
    }

    /**
     * Test part: marks, score, duration and question count arrive as strings and are not converted
     * here.
     */
    public static class TestPart {
        @SerializedName("dlb_te_id")
        @Expose
        private String dlbTeId;
        @SerializedName("dlb_te_name")
        @Expose
        private String dlbTeName;
        @SerializedName("dlb_te_marks")
        @Expose
        private String dlbTeMarks;
        @SerializedName("dlb_te_score")
        @Expose
        private String dlbTeScore;
        @SerializedName("dlb_te_duration")
        @Expose
        private String dlbTeDuration;
        @SerializedName("dlb_te_numberofquestion")
        @Expose
        private String dlbTeNumberofquestion;
        /**
         * A date of its own, separate from the item's dlb_vqc_activedate, held as text.
         */
        @SerializedName("dlb_te_active_date")
        @Expose
        private String dlbTeActiveDate;
        /**
         * The only numeric field of the test part; an absent key gives 0, as with the item's
         * bookmark flag.
         */
        @SerializedName("dlb_te_attempted")
        @Expose
        private int dlbTeAttempted;

        public String getDlbTeId() {
            return dlbTeId;
        }

        public String getDlbTeName() {
            return dlbTeName;
        }

        public String getDlbTeMarks() {
            return dlbTeMarks;
        }

        public String getDlbTeScore() {
            return dlbTeScore;
        }

        public String getDlbTeDuration() {
            return dlbTeDuration;
        }

        public String getDlbTeNumberofquestion() {
            return dlbTeNumberofquestion;
        }

        public String getDlbTeActiveDate() {
            return dlbTeActiveDate;
        }

        public int getDlbTeAttempted() {
            return dlbTeAttempted;
        }
    }
}
