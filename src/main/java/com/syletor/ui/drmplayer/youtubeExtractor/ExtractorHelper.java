package com.syletor.ui.drmplayer.youtubeExtractor;

import org.schabi.newpipe.extractor.stream.StreamInfo;

import io.reactivex.rxjava3.core.Single;

/**
 * Looks up a video's streams through NewPipe's extractor when subscribed to.
 */
public final class ExtractorHelper {

    private ExtractorHelper() {
    }

    public static Single<StreamInfo> getStreamInfo(int serviceId, String url, boolean forceLoad) {
        return Single.fromCallable(() -> StreamInfo.getInfo(url));
    }
}
