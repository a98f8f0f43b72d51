// Stand-in for Fetch v1's RequestInfo: one download's id, status (a Fetch.STATUS_ code) and progress in percent.
package com.tonyodev.fetch.request;

public class RequestInfo {
    private final long id;
    private final int status;
    private final int progress;

    public RequestInfo(long id, int status, int progress) {
        this.id = id;
        this.status = status;
        this.progress = progress;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }
}
