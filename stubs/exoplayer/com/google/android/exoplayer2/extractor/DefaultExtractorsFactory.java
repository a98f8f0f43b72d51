// Stand-in for ExoPlayer 2.9's DefaultExtractorsFactory: the stand-in player extracts nothing.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
