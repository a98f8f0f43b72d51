package com.syletor.ui.app.DownloadPackage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's store of offline videos, named after the app and kept across its versions: the
 * downloads (url, file, Fetch status and progress, by download id) and the offline records
 * (key, file name under getFilesDir(), download id) that eMedicozDownloadManager keeps.
 */
public class eMedicozStorage extends SQLiteOpenHelper {

    public eMedicozStorage(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, file TEXT, status INTEGER, progress INTEGER)");
        db.execSQL("CREATE TABLE offline (id TEXT PRIMARY KEY, link TEXT, downloadid INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // the tables are the same in every version, so the saved videos stay
    }
}
