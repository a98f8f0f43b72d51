// Stand-in for ExoPlayer 2.9's Timeline: the type passed to onTimelineChanged.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
