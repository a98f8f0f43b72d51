// Stand-in for NewPipe Extractor's MediaFormat: the container format of a stream.
package org.schabi.newpipe.extractor;

public enum MediaFormat {
    MPEG_4
}
