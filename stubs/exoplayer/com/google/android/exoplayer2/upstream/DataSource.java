// Stand-in for ExoPlayer 2.9's DataSource: only the Factory type that the app passes around.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /** Makes the sources a media source reads from; the stand-in player reads nothing. */
    interface Factory {
    }
}
