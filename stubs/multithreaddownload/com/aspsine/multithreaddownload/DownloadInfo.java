// Stand-in for MultiThreadDownload's DownloadInfo: one download's status, bytes done, length and progress in percent.
package com.aspsine.multithreaddownload;

import java.io.File;

public class DownloadInfo {
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CANCELED = 4;

    final String url;
    final File file;
    private volatile int status = STATUS_DOWNLOADING;
    private volatile int progress;
    private volatile long finished;
    private volatile long length = -1;

    DownloadInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** Bytes written so far. */
    public long getFinished() {
        return finished;
    }

    void setFinished(long finished) {
        this.finished = finished;
        if (length > 0) {
            progress = (int) (finished * 100 / length);
        }
    }

    /** Size of the whole file in bytes, or -1 while unknown. */
    public long getLength() {
        return length;
    }

    void setLength(long length) {
        this.length = length;
    }
}
