/*
 * Gson model of a teacher, filled from a feed item's dlb_tech_data object: id, name and image,
 * read through getters only.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The teacher of a feed item (Article.dlb_tech_data).
 */
public class ArticleTeacherData {

    @SerializedName("dlb_a_id")
    @Expose
    private String dlbAId;
    @SerializedName("dlb_a_name")
    @Expose
    private String dlbAName;
    /**
     * Image reference kept as the raw string from the reply.
     */
    @SerializedName("dlb_tech_img")
    @Expose
    private String dlbTechImg;

    public String getDlbAId() {
        return dlbAId;
    }

    public String getDlbAName() {
        return dlbAName;
    }

    public String getDlbTechImg() {
        return dlbTechImg;
    }
}
