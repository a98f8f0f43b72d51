// Stand-in for ExoPlayer 2.9's MappingTrackSelector: the stand-in player maps no tracks to renderers.
package com.google.android.exoplayer2.trackselection;

public abstract class MappingTrackSelector {
    private final MappedTrackInfo noTracks = new MappedTrackInfo();

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return noTracks;
    }

    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;

        MappedTrackInfo() {
        }

        /** No track of any type is mapped here. */
        public int getTypeSupport(int trackType) {
            return RENDERER_SUPPORT_NO_TRACKS;
        }
    }
}
