// Stand-in for ExoPlayer 2.9's EventLogger: the type of a field the app only clears.
package com.google.android.exoplayer2.util;

public final class EventLogger {

    private EventLogger() {
    }
}
