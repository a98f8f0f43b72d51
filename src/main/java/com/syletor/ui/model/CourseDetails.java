/*
 * Gson target for a course detail response holding a status, a message under the key meg, a url
 * and a description. It implements Serializable so an instance can be written with Java
 * serialization, and only url and description have getters.
 */
package com.syletor.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseDetails implements Serializable {


    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("meg")
    private String meg;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("description")
    private String description;

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
