// Stand-in for Fetch v1's Fetch: the download status codes.
package com.tonyodev.fetch;

public final class Fetch {
    public static final int STATUS_QUEUED = 900;
    public static final int STATUS_DOWNLOADING = 901;
    public static final int STATUS_PAUSED = 902;
    public static final int STATUS_DONE = 903;
    public static final int STATUS_ERROR = 904;

    private Fetch() {
    }
}
