// Stand-in for ExoPlayer 2.9's MediaCodecUtil: only its decoder query error, which the app inspects.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    public static class DecoderQueryException extends Exception {

        DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
