// Stand-in for MultiThreadDownload's DownloadManager: downloads each URL over HTTP into a file on a worker thread,
// keeps its status and progress under the URL, and tells the given CallBack on the main thread.
package com.aspsine.multithreaddownload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches each URL on a daemon worker in a single HTTP request, written from the file's first
 * byte, with no splitting into ranges and no resume as in MultiThreadDownload. Callbacks are
 * posted to the main thread and are dropped once the download is cancelled.
 */
public class DownloadManager {
    private static DownloadManager instance;

    private final Map<String, DownloadInfo> downloads = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "MultiThreadDownload");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Told on the main thread how a download goes. */
    public interface CallBack {
        void onProgress(long finished, long length, int progress);

        void onCompleted(File file);

        void onFailed(Exception e);
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /** Starts fetching url into file, unless that URL is already downloading. */
    public void download(String url, File file, CallBack callBack) {
        DownloadInfo running = downloads.get(url);
        if (running != null && running.getStatus() == DownloadInfo.STATUS_DOWNLOADING) {
            return;
        }
        DownloadInfo info = new DownloadInfo(url, file);
        downloads.put(url, info);
        executor.execute(() -> run(info, callBack));
    }

    /** The download of url, or null if there is none. */
    public DownloadInfo getDownloadInfo(String url) {
        return url == null ? null : downloads.get(url);
    }

    /** Stops the download of url; what was written stays. */
    public void cancel(String url) {
        DownloadInfo info = getDownloadInfo(url);
        if (info != null && info.getStatus() == DownloadInfo.STATUS_DOWNLOADING) {
            info.setStatus(DownloadInfo.STATUS_CANCELED);
        }
    }

    /** Stops the download of url, forgets it and deletes its file. */
    public void delete(String url) {
        cancel(url);
        DownloadInfo info = url == null ? null : downloads.remove(url);
        if (info != null) {
            info.file.delete();
        }
    }

    private void run(DownloadInfo info, CallBack callBack) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + info.url);
            }
            info.setLength(connection.getContentLengthLong());
            File parent = info.file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(info.file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (info.getStatus() != DownloadInfo.STATUS_DOWNLOADING) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    info.setFinished(done);
                    long finished = done;
                    post(callBack, info, () -> callBack.onProgress(finished, info.getLength(), info.getProgress()));
                }
            }
            if (info.getLength() < 0) {
                info.setLength(info.getFinished());
            }
            info.setProgress(100);
            info.setStatus(DownloadInfo.STATUS_COMPLETE);
            post(callBack, info, () -> callBack.onCompleted(info.file));
        } catch (IOException e) {
            if (info.getStatus() == DownloadInfo.STATUS_DOWNLOADING) {
                info.setStatus(DownloadInfo.STATUS_FAILED);
                post(callBack, info, () -> callBack.onFailed(e));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(CallBack callBack, DownloadInfo info, Runnable call) {
        if (callBack != null) {
            mainHandler.post(() -> {
                if (info.getStatus() != DownloadInfo.STATUS_CANCELED) {
                    call.run();
                }
            });
        }
    }
}
