/*
 * Plays the asset path clear.mp4 with no cipher and an empty controller title.
 */
package com.syletor.video;

import javax.crypto.Cipher;

public class VideoActivity1 extends AVideoActivity {
    @Override
    protected String getPath() {
        return "asset://clear.mp4";
    }

    @Override
    protected String getName() {
        return "";
    }

    @Override
    protected Cipher getCipher() {
        return null;
    }
}
