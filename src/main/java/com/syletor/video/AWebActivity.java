/*
 * Abstract activity that shows a WebView with JavaScript enabled, starts a local server set up
 * with the subclass's cipher, if it returns one, and passes both to demo so the subclass loads its
 * content. Any failure during setup is only printed. The server is stopped in onDestroy.
 */
package com.syletor.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import fr.maxcom.http.HttpServer;
import fr.maxcom.http.LocalSingleHttpServer;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public abstract class AWebActivity extends Activity {

    private LocalSingleHttpServer mServer;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        WebView mWebView = new WebView(this);
        setContentView(mWebView);

        mWebView.getSettings().setJavaScriptEnabled(true);

        try {
            mServer = new LocalSingleHttpServer();
            Cipher cipher = getCipher();
            if (cipher != null) {
                mServer.setCipher(cipher);
            }
            mServer.start();

            // demo runs only after start, so the subclass can build server URLs straight away.
            demo(mWebView, mServer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The server passed here is already started, and it stays owned and stopped by this class.
     */
    protected abstract void demo(WebView mWebView, HttpServer mServer);

    protected abstract Cipher getCipher()throws GeneralSecurityException;

    @Override
    protected void onDestroy() {
        Log.d("PlayActivity", "onDestroy");
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        super.onDestroy();
    }

}
