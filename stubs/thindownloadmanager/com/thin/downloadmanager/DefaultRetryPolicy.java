// Stand-in for ThinDownloadManager's DefaultRetryPolicy: one retry, with a 5 s connect and read timeout.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
    final int timeoutMs = 5000;
    final int maxRetries = 1;

    public DefaultRetryPolicy() {
    }
}
