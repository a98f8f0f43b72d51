package com.syletor.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the PDFs are saved when the download manager can't use the public Downloads folder.
 */
public class StorageUtils {

    /**
     * The root of the primary storage volume, ending in "/".
     */
    public static String getPath(Context context) {
        File appFiles = context.getExternalFilesDir(null);
        return appFiles == null ? context.getFilesDir().getAbsolutePath() + "/" : SystemUtility.volumeRoot(appFiles);
    }
}
