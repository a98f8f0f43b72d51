package com.syletor.ui.drmplayer.youtubeExtractor;

import android.content.Context;

import org.schabi.newpipe.extractor.stream.VideoStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Orders a video's streams by resolution.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /**
     * The video streams and the video-only ones (either may be null) in one list, sorted by
     * resolution, lowest first when ascendingOrder.
     */
    public static List<VideoStream> getSortedStreamVideosList(Context context, List<VideoStream> videoStreams, List<VideoStream> videoOnlyStreams, boolean ascendingOrder) {
        List<VideoStream> streams = new ArrayList<>();
        if (videoStreams != null) {
            streams.addAll(videoStreams);
        }
        if (videoOnlyStreams != null) {
            streams.addAll(videoOnlyStreams);
        }
        Collections.sort(streams, (a, b) -> ascendingOrder
                ? lines(a) - lines(b)
                : lines(b) - lines(a));
        return streams;
    }

    /** 720 for "720p" or "720p60"; 0 when the resolution names no number. */
    private static int lines(VideoStream stream) {
        String digits = stream.getResolution() == null ? "" : stream.getResolution().replaceAll("p.*|\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
