/*
 * Loads an inline page holding a video element and, once the page has loaded, calls its setURL
 * script with the local server URL for the asset clear.mp4, served without a cipher.
 */
package com.syletor.video;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.maxcom.http.HttpServer;

import javax.crypto.Cipher;

public class WebActivity1 extends AWebActivity {

    @Override
    protected void demo(WebView mWebView, final HttpServer mServer) {
        final String mediaPath = mServer.getURL(getPath());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script call waits for onPageFinished because setURL exists only after the
                // page has loaded.
                view.loadUrl("javascript:setURL('" + mediaPath + "'); void(0);");
            }
        });

        String html = "<html><body>"
                + "<script>"
                + "function setURL(url) { document.getElementById('v_id').src = url; }"
                + "</script>"
                + "<video id=\"v_id\" controls></video>"
                + "</body></html>";
        mWebView.loadData(html, "text/html", null);
    }

    private String getPath() {
        return "asset://clear.mp4";
    }

    @Override
    protected Cipher getCipher() {
        return null;
    }
}
