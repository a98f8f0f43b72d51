// Stand-in for ExoPlayer 2.9's DefaultBandwidthMeter: a meter that the stand-in player never feeds.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
