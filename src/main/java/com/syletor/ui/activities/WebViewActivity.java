/*
 * Opens the "URL" extra in a WebView under a toolbar that shows the "TITLE" extra, with back
 * closing the screen. JavaScript and DOM storage are on for pages that need them, and file access
 * is allowed for file URLs. The WebViewClient shows the shared loading bar when a page starts and
 * hides it when it finishes, including for links followed inside the view.
 */
package com.syletor.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityWebViewBinding;

/**
 * Shows the page at "URL" (a bundled asset page such as file:///android_asset/need_help.html, or
 * a web address) under the toolbar title "TITLE".
 */
public class WebViewActivity extends BaseActivity {
    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(getIntent().getStringExtra("TITLE"));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setDomStorageEnabled(true);
        binding.web.getSettings().setLoadWithOverviewMode(true);
        binding.web.getSettings().setAllowFileAccess(true);
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is raised on every page start, redirects and in-page navigations
                // included; each onPageFinished then hides it again.
                enableLoadingBar(WebViewActivity.this, true, getString(R.string.loading_));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                enableLoadingBar(WebViewActivity.this, false, "");
            }
        });
        // Loading starts only after the client is set, so the first page also gets the loading
        // bar.
        binding.web.loadUrl(getIntent().getStringExtra("URL"));
    }
}
