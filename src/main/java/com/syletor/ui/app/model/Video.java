package com.syletor.ui.app.model;

import java.io.Serializable;

/**
 * A class video to play or download: its id, title, stream token and whether it may be
 * downloaded ("1") and is on demand ("1"). Passed on to the player as the "video" extra.
 */
public class Video implements Serializable {

    private String id;
    private String title;
    private String token;
    private String is_download;
    private String is_vod;
    private String account_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIs_download() {
        return is_download;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public String getIs_vod() {
        return is_vod;
    }

    public void setIs_vod(String is_vod) {
        this.is_vod = is_vod;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }
}
