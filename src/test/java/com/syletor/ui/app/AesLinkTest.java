package com.syletor.ui.app;

import static org.junit.Assert.assertEquals;

import com.syletor.JrfAddaApp;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.ui.app.Utils.AES;
import com.syletor.ui.app.Utils.Network.retrofit.WebInterface;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A class video's link as the app gets it: the server's reply to video/link is AES text, which
 * the app opens with the key and vector of the passphrase it passes (as DRMDemoAdapter does).
 */
@RunWith(RobolectricTestRunner.class)
public class AesLinkTest {
    private static final String PASSPHRASE = "AES_PASSPHRASE_PLACEHOLDER";

    @ClassRule
    public static final ServerRule server = new ServerRule();

    @Test
    public void theEncryptedReplyOpensToTheLinkOfTheClassVideo() throws Exception {
        String reply = JrfAddaApp.getRetrofitInstance(WebInterface.class)
                .API_REQUEST_VIDEO_LINK_DRMDEMO("class-1-token").execute().body().string();

        JSONObject json = new JSONObject(AES.decrypt(reply, AES.generatekey(PASSPHRASE), AES.generateVector(PASSPHRASE)));

        assertEquals("true", json.getString("status"));
        assertEquals(server.baseUrl() + "files/video/class-1-vectors.mp4",
                json.getJSONObject("data").getJSONObject("link").getString("file_url"));
    }
}
