// Stand-in for NewPipe Extractor's StreamInfo: a video's streams. YouTube can't be reached from here, so every
// lookup fails with an IOException, which the callers report through their error path.
package org.schabi.newpipe.extractor.stream;

import java.io.IOException;
import java.util.List;

public class StreamInfo {
    private final List<VideoStream> videoStreams;
    private final List<AudioStream> audioStreams;
    private final List<SubtitlesStream> subtitles;

    private StreamInfo(List<VideoStream> videoStreams, List<AudioStream> audioStreams, List<SubtitlesStream> subtitles) {
        this.videoStreams = videoStreams;
        this.audioStreams = audioStreams;
        this.subtitles = subtitles;
    }

    public static StreamInfo getInfo(String url) throws IOException {
        throw new IOException("Cannot reach the video service from this machine: " + url);
    }

    public List<VideoStream> getVideoStreams() {
        return videoStreams;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }

    public List<SubtitlesStream> getSubtitles() {
        return subtitles;
    }
}
