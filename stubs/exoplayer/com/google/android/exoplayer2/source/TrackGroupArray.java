// Stand-in for ExoPlayer 2.9's TrackGroupArray: the type passed to onTracksChanged.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
