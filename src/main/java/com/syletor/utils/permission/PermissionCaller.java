package com.syletor.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for a screen: tells whether they are all held and, when some are not, asks
 * the user for those. The answer comes to the activity's onRequestPermissionsResult with the
 * request code given.
 */
public class PermissionCaller {

    private final Context context;

    private PermissionCaller(Context context) {
        this.context = context;
    }

    /**
     * The context is the activity that asks.
     */
    public static PermissionCaller getInstance(Context context) {
        return new PermissionCaller(context);
    }

    /**
     * True when every permission is granted; otherwise the missing ones are requested and false
     * comes back.
     */
    public boolean isListOfPermission(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty())
            return true;
        ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Reading and writing the external storage.
     */
    public boolean isAccessReadWrite(int requestCode) {
        return isListOfPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }
}
