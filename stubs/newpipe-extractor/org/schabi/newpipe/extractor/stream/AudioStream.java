// Stand-in for NewPipe Extractor's AudioStream: the type of a video's audio streams.
package org.schabi.newpipe.extractor.stream;

public class AudioStream {

    private AudioStream() {
    }
}
