/*
 * Shows one web address in a full-screen WebView under a toolbar with a back button and a title.
 * onCreate reads the URL and TITLE extras, configures the WebView, attaches the client and loads
 * the page. The WebViewClient field shows BaseActivity's loading bar from the start of each page
 * load until it finishes.
 */
package com.syletor.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityUrlBinding;

public class URLActivity extends BaseActivity {
    ActivityUrlBinding binding;
    /**
     * Each field is overwritten only when the matching extra is present in the intent.
     */
    String url = "", title = "" ;
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs for every page start, including links the user follows inside the view, so the
            // bar reappears on each navigation.
            enableLoadingBar(URLActivity.this, true, getString(R.string.loading_));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Keeps the default result, which lets this WebView load the clicked link itself
            // instead of handing it to another app.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Pairs with onPageStarted; the message argument is passed again even though the bar
            // is being hidden.
            enableLoadingBar(URLActivity.this, false, getString(R.string.loading_));


        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_url);
        binding.setActivity(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("URL")) {
                url = getIntent().getStringExtra("URL");
            }
            if (getIntent().hasExtra("TITLE")) {
                title = getIntent().getStringExtra("TITLE");
            }
        }


        // Only back and title are used on this screen, so the toolbar's overflow menu is hidden.
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(title);


        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back button behaves like the system back key.
                onBackPressed();
            }
        });

        // Clearing the cache and history here, together with LOAD_NO_CACHE below, makes each visit
        // fetch the page fresh and start with an empty back history.
        binding.web.clearCache(true);
        binding.web.clearHistory();
        binding.web.getSettings().setBuiltInZoomControls(true);
        binding.web.getSettings().setDisplayZoomControls(true);
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setSupportMultipleWindows(true);
        // let javascript open windows
        binding.web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.web.getSettings().setLoadsImagesAutomatically(true);
        binding.web.getSettings().setLightTouchEnabled(true);
        binding.web.getSettings().setDomStorageEnabled(true);
        binding.web.getSettings().setLoadWithOverviewMode(true);
        binding.web.getSettings().setAllowFileAccess(true);
        // The client is attached before loadUrl, so the very first page load already triggers the
        // loading bar.
        binding.web.setWebViewClient(mWebViewClient);
        binding.web.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.web.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.web.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        binding.web.loadUrl(url);

    }
}
