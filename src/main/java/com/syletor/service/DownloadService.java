/*
 * Runs each download through the shared DownloadManager instance and reports on it by local
 * broadcast. intentDownload starts the service with the URL, list position, item and topic id.
 * onStartCommand then picks the target file from the storage setting and registers callbacks, and
 * each callback updates the same VideoItem and broadcasts it again. The action is the fixed prefix
 * with the topic id appended, so a screen hears only its own topic by registering for that exact
 * string.
 */
package com.syletor.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aspsine.multithreaddownload.DownloadManager;
import com.syletor.extra.Utilss;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.VideoItem;
import com.syletor.utils.SystemUtility;

import java.io.File;

/**
 * Downloads the topic videos of a package into "<Hindi title> hindi.mp4", in the app's files or,
 * with the SDCARD storage setting, in the card's app folder, and tells the topic's screen how it
 * goes by a local broadcast (action + topic id): "extra_position" and "extra_app_info", the
 * VideoItem with its status (1 connecting, 3 downloading, 5 failed, 6 complete).
 */
public class DownloadService extends Service {
    public static final String ACTION_DOWNLOAD_BROAD_CAST = "com.aspsine.multithreaddownload.demo:action_download_broad_cast";
    private static final String EXTRA_POSITION = "extra_position";
    private static final String EXTRA_APP_INFO = "extra_app_info";
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TOPIC_ID = "extra_topic_id";

    public static void intentDownload(Context context, int position, String url, VideoItem item, String xmId, int topicIndex) {
        context.startService(new Intent(context, DownloadService.class)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_APP_INFO, item)
                .putExtra(EXTRA_TOPIC_ID, xmId));
    }

    public static void cancelDownload(Context context, String url, int topicIndex) {
        DownloadManager.getInstance().cancel(url);
    }

    public static void destory(Context context) {
        context.stopService(new Intent(context, DownloadService.class));
    }

    /**
     * Deletes the title's file from both locations, so it works whatever the storage setting was
     * when the video was downloaded.
     */
    public static void deleteVideoFile(FragmentActivity activity, String title) {
        videoFile(activity, title, "LOCAL").delete();
        videoFile(activity, title, "SDCARD").delete();
    }

    /**
     * Any storage value other than SDCARD, case ignored, falls to the app's internal files folder;
     * for example, title "Lesson 1" with LOCAL gives <filesDir>/Lesson 1 hindi.mp4.
     */
    private static File videoFile(Context context, String title, String storage) {
        String folder = storage.equalsIgnoreCase("SDCARD")
                ? SystemUtility.getPath(context) + "/Android/data/com.syletor/files/" : context.getFilesDir() + "/";
        return new File(folder + title + " hindi.mp4");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_APP_INFO)) {
            int position = intent.getIntExtra(EXTRA_POSITION, -1);
            VideoItem item = intent.getParcelableExtra(EXTRA_APP_INFO);
            // Example: topic id "42" makes the action the prefix followed by 42; a missing topic
            // id appends the text null.
            String action = ACTION_DOWNLOAD_BROAD_CAST + intent.getStringExtra(EXTRA_TOPIC_ID);
            File file = videoFile(this, item.getDlbVTitleH(), AppPreferenceManager.getStoragePath(this));
            // The connecting status goes out before the download is queued, so the screen shows it
            // before any progress.
            send(action, position, item, 1);
            DownloadManager.getInstance().download(intent.getStringExtra(EXTRA_URL), file, new DownloadManager.CallBack() {
                @Override
                public void onProgress(long finished, long length, int progress) {
                    // Every callback changes and resends the same item object, so each broadcast
                    // carries the item's state at that moment.
                    item.setProgress(progress);
                    item.setDownloadPerSize(Utilss.getDownloadPerSize(finished, length));
                    send(action, position, item, 3);
                }

                @Override
                public void onCompleted(File file) {
                    item.setProgress(100);
                    send(action, position, item, 6);
                }

                @Override
                public void onFailed(Exception e) {
                    send(action, position, item, 5);
                }
            });
        }
        // START_NOT_STICKY means that if the system kills the process, the service is not
        // restarted to redeliver this intent.
        return START_NOT_STICKY;
    }

    private void send(String action, int position, VideoItem item, int status) {
        item.setStatus(status);
        LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(new Intent(action).putExtra(EXTRA_POSITION, position).putExtra(EXTRA_APP_INFO, item));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
