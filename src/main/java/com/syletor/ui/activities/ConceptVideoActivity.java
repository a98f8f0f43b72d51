/*
 * Shows a concept's study material. onCreate reads identifiers from the launching Intent and asks
 * ConceptVideoPresenter for the concept detail, and onSuccess(ConceptDetailData) then chooses
 * between an HTML description and a remote PDF. The description is rendered in a WebView in Hindi
 * or English, switched by onClick. The PDF path builds a RemotePDFViewPager whose
 * DownloadFile.Listener callbacks drive the progress bar and, on success, attach a
 * PDFPagerAdapter. The loaders read conceptData directly, so they assume the presenter's response
 * has already arrived.
 */
package com.syletor.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.ActivityConceptVideoBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.ConceptDetailData;
import com.syletor.ui.presenter.ConceptVideoPresenter;
import com.syletor.ui.view.IConceptVideoView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class ConceptVideoActivity extends BaseActivity implements IConceptVideoView, DownloadFile.Listener {


    ActivityConceptVideoBinding binding;
    ConceptVideoPresenter presenter;
    /**
     * Each value comes from an Intent extra and stays null when that extra is absent; all except
     * conceptId have commas removed.
     */
    String conceptId, conceptName,xm_slug,xm_id,xm_pkgID,ToID,CId;
    /**
     * Assigned only in onSuccess(ConceptDetailData) and null before that; loadPDF, loadHindiView
     * and loadEnglishView all dereference it.
     */
    ConceptDetailData conceptData;
    /**
     * Rebuilt on each loadPDF call, with this activity passed as its download listener; it is
     * added to the layout only in updateLayout.
     */
    RemotePDFViewPager remotePDFViewPager;
    /**
     * Replaced on every successful download; the previous adapter is closed first, and the current
     * one is closed in onDestroy.
     */
    PDFPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concept_video);
        binding.setActivity(this);
        presenter = new ConceptVideoPresenter();
        presenter.setView(this);
        // Each extra is read only if present, and replace strips commas, so "Sets, Relations"
        // becomes "Sets Relations".
        if (getIntent() != null) {
            if (getIntent().hasExtra("ConceptID")) {
                conceptId = getIntent().getStringExtra("ConceptID");
            }
            if (getIntent().hasExtra("ConceptName")) {
                conceptName = getIntent().getStringExtra("ConceptName").replace(",", "");
            }
            if (getIntent().hasExtra("xm_slug")) {
                xm_slug = getIntent().getStringExtra("xm_slug").replace(",", "");
            }
            if (getIntent().hasExtra("xm_id")) {
                xm_id = getIntent().getStringExtra("xm_id").replace(",", "");
            }
            if (getIntent().hasExtra("xm_pkgID")) {
                xm_pkgID = getIntent().getStringExtra("xm_pkgID").replace(",", "");
            }
            if (getIntent().hasExtra("CId")) {
                CId = getIntent().getStringExtra("CId").replace(",", "");
            }
            if (getIntent().hasExtra("ToID")) {
                ToID = getIntent().getStringExtra("ToID").replace(",", "");
            }

        }
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(conceptName);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Wide viewport together with overview mode fits the description page to the screen width;
        // JavaScript and DOM storage are enabled for the HTML content.
        binding.webPdf.getSettings().setUseWideViewPort(true);
        binding.webPdf.getSettings().setBuiltInZoomControls(false);
        binding.webPdf.getSettings().setJavaScriptEnabled(true);
        binding.webPdf.getSettings().setSupportMultipleWindows(true);
        binding.webPdf.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webPdf.getSettings().setLoadsImagesAutomatically(true);
        binding.webPdf.getSettings().setLightTouchEnabled(true);
        binding.webPdf.getSettings().setDomStorageEnabled(true);
        binding.webPdf.getSettings().setLoadWithOverviewMode(true);
        binding.webPdf.getSettings().setAllowFileAccess(true);
        binding.webPdf.setWebChromeClient(new WebChromeClient());
        binding.webPdf.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.webPdf.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // Returning true consumes the long press, so the WebView shows no selection or context
        // menu.
        binding.webPdf.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        binding.webPdf.setLongClickable(false);
        // The request is sent only when connected; otherwise an alert is shown and nothing retries
        // it from here, so the screen stays empty.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getConceptVideo(this,   Constants.ACCESS_TOKEN,conceptId,xm_slug,xm_id, xm_pkgID,CId,ToID,AppPreferenceManager.getUserId(getApplicationContext()));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }


    /**
     * The language buttons hide the PDF container and reload the WebView. The PDF button shows the
     * progress bar and hides itself until the download succeeds or fails.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rdEnglish:
                binding.webPdf.setVisibility(View.VISIBLE);
                binding.pdfOuter.setVisibility(View.GONE);
                loadEnglishView();
                break;
            case R.id.rdHindi:
                binding.webPdf.setVisibility(View.VISIBLE);
                binding.pdfOuter.setVisibility(View.GONE);
                loadHindiView();
                break;
            case R.id.btnPdf:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.btnPdf.setVisibility(View.GONE);
                loadPDF();
                break;

        }
    }

    @Override
    public void onSuccess(final String url, final String destinationPath) {
        if (adapter != null) {
            adapter.close();
        }
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    public void updateLayout() {
        // Clearing the container first keeps repeated downloads from stacking several pagers in
        // it.
        binding.remotePdfRoot.removeAllViewsInLayout();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        binding.remotePdfRoot.addView(remotePDFViewPager, params);
        // The bar is filled and then hidden, and the PDF button returns so the file can be fetched
        // again.
        binding.progressBar.setProgress(100);
        binding.progressBar.setVisibility(View.GONE);
        binding.btnPdf.setVisibility(View.VISIBLE);
    }


    @Override
    public void onFailure(Exception e) {
        // The PDF button is restored so the user can retry; the progress bar's visibility is left
        // unchanged.
        e.printStackTrace();
        binding.btnPdf.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        toast(this, "Error occurred while downloading the file");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // The max is reset only when total differs, so a total of 2048 with progress 512 shows a
        // quarter-full bar.
        if (binding.progressBar.getMax() != total) {
            binding.progressBar.setMax(total);
        }
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onSuccess(ConceptDetailData conceptDetailData) {
        conceptData=conceptDetailData;
        // The description branch needs a non-null description with both languages non-empty; if
        // either is missing, the top bar and WebView are hidden and the PDF download starts at
        // once.
        if (conceptData.getDlbCcDescription()!=null &&!TextUtils.isEmpty(conceptData.getDlbCcDescription().getEnglish())&&!TextUtils.isEmpty(conceptData.getDlbCcDescription().getHindi())) {
            binding.lyrTop.setVisibility(View.VISIBLE);
            binding.webPdf.setVisibility(View.VISIBLE);
            // The PDF container stays visible in both cases; only the button depends on there
            // being a PDF URL.
            if(!TextUtils.isEmpty(conceptData.getDlbCcPdf())){
                binding.btnPdf.setVisibility(View.VISIBLE);
                binding.pdfOuter.setVisibility(View.VISIBLE);
            }else {
                binding.btnPdf.setVisibility(View.GONE);
                binding.pdfOuter.setVisibility(View.VISIBLE);
            }
            // Hindi is the language shown first.
            loadHindiView();
        } else {
            binding.lyrTop.setVisibility(View.GONE);
            binding.webPdf.setVisibility(View.GONE);
            binding.pdfOuter.setVisibility(View.VISIBLE);
            loadPDF();
        }
    }

    private void loadPDF() {
        // Creating the pager is what starts the fetch; results return through onProgressUpdate,
        // onSuccess or onFailure.
        remotePDFViewPager = new RemotePDFViewPager(this, conceptData.getDlbCcPdf(), this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    private void loadHindiView() {
        final String mime = "text/html";
        final String encoding = "utf-8";
        // The asset base URL lets relative references in the HTML resolve to files in the app's
        // assets.
        binding.webPdf.loadDataWithBaseURL("file:///android_asset", conceptData.getDlbCcDescription().getHindi(), mime, encoding, "");
        binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.ic_right_nav_selected_box));
        binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.ic_left_nav_unselected_box));
    }

    private void loadEnglishView() {
        final String mime = "text/html";
        final String encoding = "utf-8";
        binding.webPdf.loadDataWithBaseURL("file:///android_asset", conceptData.getDlbCcDescription().getEnglish(), mime, encoding, "");
        binding.rdHindi.setBackground(getResources().getDrawable(R.drawable.ic_left_nav_unselected_box));
        binding.rdEnglish.setBackground(getResources().getDrawable(R.drawable.ic_right_nav_selected_box));
    }

    @Override
    public void onResume() {
        super.onResume();
        // screen name hit
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    protected void onDestroy() {
        // The adapter is closed and cleared before the activity's own teardown runs.
        if (adapter != null) {
            adapter.close();
            adapter = null;
        }
        super.onDestroy();
    }
}
