/*
 * Shows a PDF chosen from an English and a Hindi URL passed in the intent, using
 * RemotePDFViewPager to download and page through it. When one URL is blank, the other one loads
 * at once. When both are present, the radio chooser stays until the user picks a language. The
 * download callbacks drive a progress bar, put the pager in place, or fall back to a WebView and
 * show the chooser again. The adapter is kept in a field so it can be closed when replaced and in
 * onDestroy.
 */
package com.syletor.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityConceptOtsBinding;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ConceptOTSActivity extends BaseActivity implements DownloadFile.Listener {

    ActivityConceptOtsBinding binding;
    PDFPagerAdapter adapter;
    RemotePDFViewPager remotePDFViewPager;
    String pdfTitle;
    /**
     * Empty defaults let the trim calls in onCreate run safely when an extra is missing or null.
     */
    String pdfUrlE = "";
    String pdfUrlH = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concept_ots);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
        if (getIntent() != null) {
            if (getIntent().hasExtra("pdfTitle")) {
                pdfTitle = getIntent().getStringExtra("pdfTitle");
            }
            if (getIntent().hasExtra("pdfUrlE")) {
                String data = getIntent().getStringExtra("pdfUrlE");
                if (data != null) {
                    // All commas are removed from the URL text before use.
                    pdfUrlE = data.replace(",", "");
                }
            }
            if (getIntent().hasExtra("pdfUrlH")) {
                String data = getIntent().getStringExtra("pdfUrlH");
                if (data != null) {
                    pdfUrlH = data.replace(",", "");
                }
            }
        }
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(pdfTitle);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rdHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A Hindi tap restyles the radios, starts loading the Hindi PDF and hides the
                // chooser; the English listener below does the same for English.
                loadHindiView();
                loadPDF(pdfUrlH);
                binding.rdHindi.setChecked(true);
                binding.rdEnglish.setChecked(false);
                binding.radio.setVisibility(View.GONE);
            }
        });
        binding.rdEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rdEnglish.setChecked(true);
                binding.rdHindi.setChecked(false);
                loadEnglishView();
                loadPDF(pdfUrlE);
                binding.radio.setVisibility(View.GONE);
            }
        });

        // With only one language available, skip the chooser and load that PDF directly
        if (TextUtils.isEmpty(pdfUrlE.trim()) || TextUtils.isEmpty(pdfUrlH.trim())) {
            // When both URLs are blank, neither branch runs, so no download starts and the chooser
            // stays hidden.
            binding.radio.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(pdfUrlE.trim()) && pdfUrlE.trim().length()>0) {
                loadPDF(pdfUrlE);
            } else if (!TextUtils.isEmpty(pdfUrlH.trim()) && pdfUrlH.trim().length()>0) {
                loadPDF(pdfUrlH);
            }
        }
    }

    /**
     * Checks Hindi and swaps the selected and unselected backgrounds; loadEnglishView does the
     * reverse.
     */
    private void loadHindiView(){
        binding.rdHindi.setChecked(true);
        binding.rdEnglish.setChecked(false);
        binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.ic_radio_selected));
        binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.ic_radio_unselected));
    }

    private void loadEnglishView(){
        binding.rdEnglish.setChecked(true);
        binding.rdHindi.setChecked(false);
        binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.ic_radio_unselected));
        binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.ic_radio_selected));
    }

    /**
     * The adapter opens the downloaded file by the name taken from the URL. Any error is handled
     * like a failed download; otherwise the chooser is hidden.
     */
    @Override
    public void onSuccess(String url, String destinationPath) {
        try{
            // The previous adapter is closed before a new one is made, so a second download does
            // not leave the old one open.
            if (adapter != null) {
                adapter.close();
                adapter = null;
            }
            adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
            remotePDFViewPager.setAdapter(adapter);
            updateLayout();
        }catch (Exception e){
            onFailure(e);
            return;
        }

        binding.radio.setVisibility(View.GONE);
    }

    /**
     * Called after a download succeeds. It replaces whatever is in remotePdfRoot with the pager,
     * filling the space, then marks progress full and hides the bar.
     */
    public void updateLayout() {
        binding.remotePdfRoot.removeAllViewsInLayout();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        binding.remotePdfRoot.addView(remotePDFViewPager, params);
        binding.progressBar.setProgress(100);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        // After any download or adapter error, the progress is reset, the WebView fallback is
        // shown and the chooser reappears so the other language can be tried.
        binding.progressBar.setProgress(0);
        toast(this, "Error occurred while downloading the file");
        setWeb();
        binding.libOuter.setVisibility(View.GONE);
        binding.webOuter.setVisibility(View.VISIBLE);
        binding.radio.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the adapter when the activity goes away, whether or not a download succeeded.
        if (adapter != null) {
            adapter.close();
            adapter = null;
        }
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // The maximum is reset only when the total changes, so the bar shows the fraction done;
        // with a total of 2000 and progress 500 it is a quarter full.
        if (binding.progressBar.getMax() != total) {
            binding.progressBar.setMax(total);
        }
        binding.progressBar.setProgress(progress);
    }

    private void loadPDF(String url) {
        binding.webOuter.setVisibility(View.GONE);
        binding.libOuter.setVisibility(View.VISIBLE);

        // This activity is the pager's DownloadFile.Listener, so results arrive in
        // onProgressUpdate, onSuccess and onFailure. The pager is attached to the layout only in
        // updateLayout.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        // The pager is built in code, so it is given the layout's pdfViewPager id.
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    private void setWeb() {
        // Turns on zoom controls, initial focus, JavaScript and a cache mode, installs the two
        // clients below, then loads a fixed page.
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setDisplayZoomControls(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setNeedInitialFocus(true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT | WebSettings.LOAD_CACHE_ELSE_NETWORK);

        binding.webview.setWebViewClient(new MyWebClient());
        binding.webview.setWebChromeClient(new MyWebChromeClient());

        binding.webview.loadUrl("https://www.exam.com");
    }

    /**
     * Shows the loading bar from page start until page finish, and returning false keeps every
     * navigation inside the WebView.
     */
    public class MyWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            enableLoadingBar(ConceptOTSActivity.this, true, getResources().getString(R.string.loading));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            enableLoadingBar(ConceptOTSActivity.this, false, "");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // JavaScript alerts are confirmed at once without showing a dialog, and returning true
            // tells the WebView the alert was handled.
            result.confirm();
            return true;
        }
    }


}
