// Stand-in for CleverTap SDK 3.x's CleverTapAPI: events and profiles are written to the log only; nothing is sent.
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public class CleverTapAPI {
    private static final String TAG = "CleverTapAPI";
    private static CleverTapAPI defaultInstance;

    /** Whether a push's data came from CleverTap: its keys carry the "wzrk_" prefix (e.g. "wzrk_bp"). */
    public static final class NotificationInfo {
        public final boolean fromCleverTap;

        NotificationInfo(boolean fromCleverTap) {
            this.fromCleverTap = fromCleverTap;
        }
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI();
        }
        return defaultInstance;
    }

    public static NotificationInfo getNotificationInfo(Bundle extras) {
        boolean fromCleverTap = false;
        if (extras != null) {
            for (String key : extras.keySet()) {
                fromCleverTap |= key.startsWith("wzrk_");
            }
        }
        return new NotificationInfo(fromCleverTap);
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        Log.d(TAG, "event " + eventName + " " + eventActions);
    }

    public void pushProfile(Map<String, Object> profile) {
        Log.d(TAG, "profile " + profile);
    }

    public void pushNotificationClickedEvent(Bundle extras) {
        Log.d(TAG, "notification clicked " + extras);
    }

    public void pushNotificationViewedEvent(Bundle extras) {
        Log.d(TAG, "notification viewed " + extras);
    }
}
