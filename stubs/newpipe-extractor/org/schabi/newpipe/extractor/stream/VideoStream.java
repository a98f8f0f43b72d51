// Stand-in for NewPipe Extractor's VideoStream: one video stream's URL, resolution and format.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class VideoStream {
    private final String url;
    private final String resolution;
    private final MediaFormat format;

    VideoStream(String url, String resolution, MediaFormat format) {
        this.url = url;
        this.resolution = resolution;
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public String getResolution() {
        return resolution;
    }

    public MediaFormat getFormat() {
        return format;
    }
}
