// Stand-in for NewPipe Extractor's SubtitlesStream: the type of a video's subtitle streams.
package org.schabi.newpipe.extractor.stream;

public class SubtitlesStream {

    private SubtitlesStream() {
    }
}
