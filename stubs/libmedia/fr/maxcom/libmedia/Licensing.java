// Stand-in for libmedia's Licensing: the licence check of the commercial library. No licence can be had here, so it
// always refuses; developer mode changes nothing.
package fr.maxcom.libmedia;

import android.content.Context;

public final class Licensing {
    private static boolean developerMode;

    private Licensing() {
    }

    /** Checks the app's licence; there is none, so this always throws. */
    public static void allow(Context context) {
        throw new SecurityException("libmedia licence refused for " + (context == null ? null : context.getPackageName())
                + (developerMode ? " (developer mode)" : ""));
    }

    public static void setDeveloperMode(boolean enabled) {
        developerMode = enabled;
    }
}
