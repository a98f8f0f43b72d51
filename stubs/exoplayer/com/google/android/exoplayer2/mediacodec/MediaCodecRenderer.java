// Stand-in for ExoPlayer 2.9's MediaCodecRenderer: only its decoder initialisation error, which the app inspects.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {

    public static class DecoderInitializationException extends Exception {
        public final String decoderName;
        public final boolean secureDecoderRequired;
        public final String mimeType;

        DecoderInitializationException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, String decoderName) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
