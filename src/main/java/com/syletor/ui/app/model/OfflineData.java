package com.syletor.ui.app.model;

import com.tonyodev.fetch.request.RequestInfo;

/**
 * A video saved for offline use: its key ("<video id>_Feeds"), the file name it is stored under,
 * the id of its download, and that download's current state once looked up.
 */
public class OfflineData {

    private String id;
    private String link;
    private long downloadid;
    private RequestInfo requestInfo;

    public OfflineData(String id, String link, long downloadid) {
        this.id = id;
        this.link = link;
        this.downloadid = downloadid;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public long getDownloadid() {
        return downloadid;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }
}
