package com.syletor.video;

import android.content.Context;

import com.syletor.utils.StorageUtils;

/**
 * The storage path under its name in this package: the same root as StorageUtils.getPath.
 */
public class StoreageUtils extends StorageUtils {

    public static String path(Context context) {
        return getPath(context);
    }
}
