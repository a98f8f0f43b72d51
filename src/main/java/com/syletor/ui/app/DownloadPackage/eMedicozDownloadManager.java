/*
 * Keeps class videos downloaded for offline viewing. createNewDownloadRequest inserts a downloads
 * row, starts the transfer through MultiThreadDownload, and records an offline entry keyed
 * "<key>_<category>" that points at that download id. Each transfer callback goes through
 * Downloads.update, which stores the new status and progress and passes them to the one listener
 * registered for that id. A row therefore sees changes only after downloadProgressUpdate is called
 * with a known id. Both tables sit in the eMedicozStorage of the shared Downloads, and removal
 * deletes the transfer, the file, both rows and the listener.
 */
package com.syletor.ui.app.DownloadPackage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.aspsine.multithreaddownload.DownloadManager;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.ListItemVideoDailyBinding;
import com.syletor.ui.app.Utils.Helper;
import com.syletor.ui.app.model.OfflineData;
import com.syletor.ui.app.model.Video;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.RequestInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads class videos into getFilesDir() for offline viewing and keeps, in the app's
 * eMedicozStorage, a record of each ("<key>_<category>": the file name and the download id).
 * A download goes through the Fetch states (900 queued, 901 downloading, 903 done, 904 error,
 * 905 removed); the row that last asked for its progress hears each change.
 */
public class eMedicozDownloadManager {

    /**
     * Written by remove just before the download's row is dropped, so a registered listener still
     * hears the removal; it sits beside the Fetch status codes that start writes.
     */
    static final int STATUS_REMOVED = 905;

    /**
     * Row-level callbacks: a finished download goes to updateUIforDownloadedVideo, and every other
     * stored change, errors and removal included, goes to updateprogressUI with the stored
     * progress.
     */
    public interface SavedOfflineVideoCallBack {
        void updateUIforDownloadedVideo(RequestInfo requestInfo, long downloadId, ListItemVideoDailyBinding binding, Video video);

        void updateprogressUI(Integer progress, int status, long downloadId, ListItemVideoDailyBinding binding);
    }

    /**
     * Lazily made singleton; it has no instance fields, so all state lives in the static
     * downloads.
     */
    private static eMedicozDownloadManager instance;
    /**
     * Shared Downloads tied to one application context; downloads() replaces it when a different
     * context arrives, and the new instance starts with an empty listener map.
     */
    private static Downloads downloads;

    public static synchronized eMedicozDownloadManager getInstance() {
        if (instance == null) {
            instance = new eMedicozDownloadManager();
        }
        return instance;
    }

    public static Downloads getFetchInstance() {
        return downloads(JrfAddaApp.getInstance());
    }

    private static synchronized Downloads downloads(Context context) {
        Context app = context.getApplicationContext();
        // Compared by identity, so a new Downloads is built only when the application context
        // differs from the stored one.
        if (downloads == null || downloads.context != app) {
            downloads = new Downloads(app, Helper.getStorageInstance(app));
        }
        return downloads;
    }

    /**
     * Starts downloading url into getFilesDir()/fileName and records it under key_category.
     */
    public long createNewDownloadRequest(Context context, String key, String url, String fileName, String category, String videoId) {
        // The download row is inserted and the transfer started before the offline record is
        // saved, so the record carries the id that insert returned.
        long downloadId = downloads(context).enqueue(url, new File(context.getFilesDir(), fileName));
        // Saved with CONFLICT_REPLACE on the primary key, so downloading the same key and category
        // again overwrites the earlier record; for example, "12_Feeds" then points at the new id.
        save(context, new OfflineData(key + "_" + category, fileName, downloadId));
        return downloadId;
    }

    /**
     * From now on the changes of this download go to callBack, for this row.
     */
    public void downloadProgressUpdate(long downloadId, SavedOfflineVideoCallBack callBack, ListItemVideoDailyBinding binding, Video video) {
        // HashMap.put keeps one listener per download id: registering a second row for the same id
        // replaces the first, and only the newest binding is updated.
        getFetchInstance().listeners.put(downloadId, info -> {
            // Only status 903 counts as finished; queued, downloading, error and removed all go to
            // the progress callback, and error and removed arrive with progress 0.
            if (info.getStatus() == Fetch.STATUS_DONE) {
                callBack.updateUIforDownloadedVideo(info, downloadId, binding, video);
            } else {
                callBack.updateprogressUI(info.getProgress(), info.getStatus(), downloadId, binding);
            }
        });
    }

    /**
     * Records a download of the given type under key_type.
     */
    public static void addOfflineDataIds(String key, String link, Context context, boolean downloading, boolean downloaded, String type, long downloadId, String videoId) {
        // Stores link as the file name under key_type with the given downloadId, replacing any
        // record that has the same key.
        save(context, new OfflineData(key + "_" + type, link, downloadId));
    }

    public static OfflineData getOfflineDataIds(String key, String category, Context context, String videoId) {
        // Scans the category's records rather than querying by id; the first whose id is exactly
        // key_category is returned, and null means nothing was saved.
        for (OfflineData data : getOfflineData(category, context)) {
            if (data.getId().equals(key + "_" + category)) {
                return data;
            }
        }
        return null;
    }

    public static List<OfflineData> getOfflineData(String category, Context context) {
        List<OfflineData> list = new ArrayList<>();
        // Reads every offline row and filters in Java: id "12_Feeds" ends with "_Feeds" and is
        // kept for category Feeds, while "12_Notes" is skipped. try-with-resources closes the
        // cursor even if reading throws.
        try (Cursor c = db(context).query("offline", new String[]{"id", "link", "downloadid"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                if (c.getString(0).endsWith("_" + category)) {
                    list.add(new OfflineData(c.getString(0), c.getString(1), c.getLong(2)));
                }
            }
        }
        return list;
    }

    /**
     * Forgets the record key_category, and removes its download and file.
     */
    public static void removeOfflineData(String key, String category, Context context, String videoId) {
        // When no record exists nothing happens, so a second removal finds nothing and returns.
        OfflineData data = getOfflineDataIds(key, category, context, videoId);
        if (data != null) {
            // The download is removed first, while its row still names the url and file to delete;
            // only then is the offline record dropped.
            downloads(context).remove(data.getDownloadid());
            db(context).delete("offline", "id = ?", new String[]{data.getId()});
        }
    }

    private static void save(Context context, OfflineData data) {
        ContentValues values = new ContentValues();
        values.put("id", data.getId());
        values.put("link", data.getLink());
        values.put("downloadid", data.getDownloadid());
        db(context).insertWithOnConflict("offline", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Both tables live in the storage of the shared Downloads, so getting the database goes
     * through downloads(), which may rebuild that instance.
     */
    private static SQLiteDatabase db(Context context) {
        return downloads(context).storage.getWritableDatabase();
    }

    /**
     * The downloads as Fetch keeps them: each one's url, file, status and progress by its id,
     * fetched by MultiThreadDownload.
     */
    public static class Downloads {
        /**
         * Receives each stored change of one download; update is its only caller.
         */
        interface Listener {
            void onUpdate(RequestInfo info);
        }

        final Context context;
        final eMedicozStorage storage;
        /**
         * One listener per download id, filled by downloadProgressUpdate and cleared by remove.
         */
        final Map<Long, Listener> listeners = new HashMap<>();

        Downloads(Context context, eMedicozStorage storage) {
            this.context = context;
            this.storage = storage;
        }

        /**
         * The state of a download, or null if there is no such download.
         */
        public RequestInfo get(long id) {
            try (Cursor c = row(id)) {
                // Columns 2 and 3 are status and progress in the order row() selects them; an id
                // with no row gives null, which update treats as a change.
                return c.moveToFirst() ? new RequestInfo(id, c.getInt(2), c.getInt(3)) : null;
            }
        }

        /**
         * Resume and retry both start the stored url into the stored file again from status 900,
         * and an id with no row does nothing.
         */
        public void resume(long id) {
            restart(id);
        }

        public void retry(long id) {
            restart(id);
        }

        long enqueue(String url, File file) {
            ContentValues values = new ContentValues();
            values.put("url", url);
            values.put("file", file.getPath());
            // The autoincrement row id becomes the download id used by the offline record and the
            // listener map; status and progress stay empty until start writes 900 and 0.
            long id = storage.getWritableDatabase().insert("downloads", null, values);
            start(id, url, file);
            return id;
        }

        void remove(long id) {
            try (Cursor c = row(id)) {
                if (c.moveToFirst()) {
                    // The stored url identifies the transfer for MultiThreadDownload's delete; the
                    // file is then deleted from disk without checking the result.
                    DownloadManager.getInstance().delete(c.getString(0));
                    new File(c.getString(1)).delete();
                }
            }
            // Written before the row is deleted and the listener removed, so the row's listener
            // still receives 905 with progress 0.
            update(id, STATUS_REMOVED, 0);
            storage.getWritableDatabase().delete("downloads", "id = ?", new String[]{String.valueOf(id)});
            listeners.remove(id);
        }

        private Cursor row(long id) {
            return storage.getReadableDatabase().query("downloads", new String[]{"url", "file", "status", "progress"},
                    "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        }

        /**
         * Re-reads url and file from the row, so only downloads that are still stored can be
         * restarted.
         */
        private void restart(long id) {
            try (Cursor c = row(id)) {
                if (c.moveToFirst()) {
                    start(id, c.getString(0), new File(c.getString(1)));
                }
            }
        }

        /**
         * Marks the download queued at 900 with progress 0 before handing it off; each
         * MultiThreadDownload callback then maps to a Fetch status through update.
         */
        private void start(long id, String url, File file) {
            update(id, Fetch.STATUS_QUEUED, 0);
            DownloadManager.getInstance().download(url, file, new DownloadManager.CallBack() {
                @Override
                public void onProgress(long finished, long length, int progress) {
                    // The library's progress value is stored as is, and update drops repeats of
                    // the same value.
                    update(id, Fetch.STATUS_DOWNLOADING, progress);
                }

                @Override
                public void onCompleted(File file) {
                    // Completion forces progress to 100, so a finished download reads 903/100 even
                    // if the last progress callback reported less.
                    update(id, Fetch.STATUS_DONE, 100);
                }

                @Override
                public void onFailed(Exception e) {
                    // A failure resets progress to 0; resume or retry starts the transfer again.
                    update(id, Fetch.STATUS_ERROR, 0);
                }
            });
        }

        private void update(long id, int status, int progress) {
            RequestInfo old = get(id);
            // Skips both the write and the callback when nothing changed: two onProgress calls at
            // 42 give one update, while a missing row counts as a change.
            if (old != null && old.getStatus() == status && old.getProgress() == progress) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("status", status);
            values.put("progress", progress);
            // Matches no row once remove has deleted it, but the listener is still told.
            storage.getWritableDatabase().update("downloads", values, "id = ?", new String[]{String.valueOf(id)});
            // Looked up on each change, so a row registered after the download started hears every
            // change from then on.
            Listener listener = listeners.get(id);
            if (listener != null) {
                listener.onUpdate(new RequestInfo(id, status, progress));
            }
        }
    }
}
