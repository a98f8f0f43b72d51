// Stand-in for ThinDownloadManager: fetches each added request over HTTP on a worker thread into its destination
// file, higher priorities first, and reports progress, completion and failure on the main thread.
package com.thin.downloadmanager;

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
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {
    /**
     * These two codes belong to this stub; the library reports failures with its own
     * DownloadManager error constants instead.
     */
    private static final int ERROR_HTTP = 1;
    private static final int ERROR_FILE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger ids = new AtomicInteger();
    private final PriorityBlockingQueue<Job> queue = new PriorityBlockingQueue<>();
    private volatile int generation;

    private static final class Job implements Comparable<Job> {
        final int id;
        final int generation;
        final DownloadRequest request;

        Job(int id, int generation, DownloadRequest request) {
            this.id = id;
            this.generation = generation;
            this.request = request;
        }

        @Override
        public int compareTo(Job other) {
            int byPriority = other.request.priority.compareTo(request.priority);
            return byPriority != 0 ? byPriority : Integer.compare(id, other.id);
        }
    }

    public ThinDownloadManager() {
        // A single worker thread runs every job in turn, whereas the library spreads requests over
        // a pool of dispatcher threads.
        Thread worker = new Thread(() -> {
            while (true) {
                try {
                    Job job = queue.take();
                    if (job.generation == generation) {
                        run(job);
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "ThinDownloadManager");
        worker.setDaemon(true);
        worker.start();
    }

    /** Queues the request; returns its id. */
    public int add(DownloadRequest request) {
        // A null request is queued without a check here, unlike the library, which throws
        // IllegalArgumentException for it.
        int id = ids.incrementAndGet();
        queue.add(new Job(id, generation, request));
        return id;
    }

    /** Drops the queued requests and stops the running one; none of them reports anything more. */
    public void cancelAll() {
        generation++;
        queue.clear();
    }

    private void run(Job job) {
        DownloadRequest request = job.request;
        File destination = new File(request.destinationUri.getPath());
        String error = null;
        int errorCode = 0;
        for (int attempt = 0; attempt <= request.retryPolicy.maxRetries; attempt++) {
            HttpURLConnection connection = null;
            try {
                // Redirects are left to HttpURLConnection's own following, which stays within one
                // protocol, whereas the library handles redirect status codes itself.
                connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
                connection.setConnectTimeout(request.retryPolicy.timeoutMs);
                connection.setReadTimeout(request.retryPolicy.timeoutMs);
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    errorCode = ERROR_HTTP;
                    error = "HTTP " + status;
                    continue;
                }
                long total = connection.getContentLengthLong();
                File parent = destination.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    errorCode = ERROR_FILE;
                    error = "Cannot create " + parent;
                    break;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        if (job.generation != generation) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            long downloaded = done;
                            post(job, listener -> listener.onProgress(job.id, total, downloaded, progress));
                        }
                    }
                }
                post(job, listener -> listener.onDownloadComplete(job.id));
                return;
            } catch (IOException e) {
                errorCode = ERROR_HTTP;
                error = String.valueOf(e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        if (request.deleteDestinationFileOnFailure) {
            destination.delete();
        }
        int code = errorCode;
        String message = error;
        post(job, listener -> listener.onDownloadFailed(job.id, code, message));
    }

    private interface Call {
        void on(DownloadStatusListener listener);
    }

    private void post(Job job, Call call) {
        mainHandler.post(() -> {
            if (job.request.listener != null && job.generation == generation) {
                call.on(job.request.listener);
            }
        });
    }
}
