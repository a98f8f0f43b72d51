/*
 * Shows one concept's daily capsule. It first reads a JSON copy of CapsuleData from the local
 * database by concept id; if there is none and the device is online, it asks the presenter to
 * fetch it, and onCapsuleOfflineSuccess stores and shows the result. setData then chooses between
 * a WebView that renders the Hindi or English description and a download panel for the PDFs. The
 * languageChange flag is shared: loadWebData flips it when it switches language, and the download
 * button reads it to pick the PDF that matches the language on screen. selectedFileName holds a
 * PDF URL that the language toggle, the view and download buttons and the permission callback all
 * read and write.
 */
package com.syletor.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ActivityDailyCapsuleBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.CapsuleData;
import com.syletor.ui.presenter.CapsuleDetailPresenter;
import com.syletor.ui.view.ICapsuleView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StorageUtils;
import com.syletor.utils.permission.PermissionCaller;

import java.io.File;

public class DailyCapsuleActivity extends BaseActivity implements ICapsuleView, View.OnClickListener {

    ActivityDailyCapsuleBinding binding;
    CapsuleDetailPresenter presenter;
    CapsuleData capsuleData;
    DatabaseHandler mDatabaseHandler;
    /**
     * conceptId keys both the cache lookup and the fetch. conceptName becomes the toolbar title
     * and the download description. selectedFileName starts from the "pdf" extra and is later
     * replaced by whichever PDF URL is chosen or downloaded.
     */
    String conceptId, conceptName, selectedFileName;
    /**
     * False means English is on screen. True means Hindi is on screen, or nothing has loaded yet,
     * so the next toggle tries English.
     */
    boolean languageChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_capsule);
        binding.setActivity(this);
        presenter = new CapsuleDetailPresenter();
        presenter.setView(this);
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        // Starting true makes the first loadWebData call show English whenever English has text.
        languageChange = true;
        if (getIntent() != null) {
            if (getIntent().hasExtra("ConceptID"))
                conceptId = getIntent().getStringExtra("ConceptID");
            if (getIntent().hasExtra("ConceptName")) {
                conceptName = getIntent().getStringExtra("ConceptName");
                // Commas are stripped from both extras before use; for example "Unit 1, Part A"
                // becomes "Unit 1 Part A".
                conceptName = conceptName.replace(",", "");
            }
            if (getIntent().hasExtra("pdf")) {
                selectedFileName = getIntent().getStringExtra("pdf");
                selectedFileName = selectedFileName.replace(",", "");
            }
        }

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setText(conceptName);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only the progress indicator is visible until the cache, the fetch or the offline check
        // decides which panel to show.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.dataLayout.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        // Cached capsule is used first; otherwise it is fetched when online
        String response = mDatabaseHandler.getCapsuleData(conceptId);
        // An empty or missing cache entry falls through to the network path. If Gson yields null,
        // setData is not called and the progress indicator stays on screen.
        if (!TextUtils.isEmpty(response)) {
            capsuleData = new Gson().fromJson(response, CapsuleData.class);
            if (capsuleData != null)
                setData();
        } else {
            boolean isOnline = NetworkAlertUtility.isConnectingToInternet(DailyCapsuleActivity.this);
            if (isOnline) {
                // The result arrives through onCapsuleOfflineSuccess, which caches it and calls
                // setData.
                presenter.getCapsuleOffline(getContext(), conceptId);
            } else {
                binding.progress.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }


        // Retry repeats only the fetch; while still offline it shows a snackbar with no action.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOnline = NetworkAlertUtility.isConnectingToInternet(getContext());
                if (isOnline) {
                    presenter.getCapsuleOffline(getContext(), conceptId);
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet_available), null, null);
                }
            }
        });

        binding.imgLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webPdf.getVisibility() == View.VISIBLE) {
                    loadWebData();
                }
            }
        });

        // All four buttons share onClick below, which dispatches on the view id.
        binding.downloadPdf.setOnClickListener(this);
        binding.viewPdf.setOnClickListener(this);
        binding.langPdf.setOnClickListener(this);
        binding.download.setOnClickListener(this);

        // The download button starts in the not-done style; onClick switches it to
        // bg_download_done once a download is requested.
        binding.download.setBackgroundResource(R.drawable.bg_download);
        binding.download.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // A theme of "night" (case ignored) picks the light gif; any other value picks the default
        // one.
        String theme = AppPreferenceManager.getAppTheme(this);
        if (theme.equalsIgnoreCase("night")) {
            DataBindingAdapter.setGifUrl(binding.homeLive, R.drawable.ic_live_gif_light);
        } else {
            DataBindingAdapter.setGifUrl(binding.homeLive, R.drawable.ic_live_gif);
        }
    }


    /**
     * Hides the loading and network views. If either description language has text it shows the
     * description panel; otherwise, including when the capsule or its description is null, it
     * shows the download panel.
     */
    private void setData() {
        binding.progress.setVisibility(View.GONE);
        binding.network.layoutNetwork.setVisibility(View.GONE);
        if (capsuleData != null && capsuleData.getDlbCpDescription() != null) {
            if (TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish()) && TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi())) {
                showDownloadOption();
            } else {
                binding.dataLayout.setVisibility(View.VISIBLE);
                binding.downloadLayout.setVisibility(View.GONE);
                // setWebView runs before loadWebData so the settings and clients are in place
                // before the first page loads.
                setWebView();
                loadWebData();
            }
        } else
            showDownloadOption();
    }

    /**
     * Chooses the PDF to offer. With both URLs, Hindi is preselected and the language toggle is
     * shown. With one URL, that URL is selected and the toggle is hidden. With none,
     * selectedFileName keeps whatever the intent supplied.
     */
    private void showDownloadOption() {
        binding.dataLayout.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.VISIBLE);

        binding.tvPdfName.setText(conceptName);
        // The concept name moves to tvPdfName, and the toolbar shows the fixed capsule title
        // instead.
        binding.mToolbar.title.setText(getResources().getString(R.string.daily_capsule_title));

        if (!TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) && !TextUtils.isEmpty(capsuleData.getDlbCpPdfH())) {
            binding.langPdf.setVisibility(View.VISIBLE);
            binding.langPdf.setImageResource(R.drawable.ic_lang_hindi);
            selectedFileName = capsuleData.getDlbCpPdfH();
        } else if (TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) && TextUtils.isEmpty(capsuleData.getDlbCpPdfH())) {
            binding.langPdf.setVisibility(View.GONE);
        } else {
            binding.langPdf.setVisibility(View.GONE);
            selectedFileName = !TextUtils.isEmpty(capsuleData.getDlbCpPdfE()) ? capsuleData.getDlbCpPdfE() : capsuleData.getDlbCpPdfH();
        }
    }

    private void processDownload(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // The file name is everything after the last '/'; "…/pdfs/day 1.pdf" gives "day
                // 1.pdf", while the request URL becomes "…/pdfs/day%201.pdf".
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.replace(" ", "%20")));
                request.setDescription(conceptName);
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                String path = Environment.DIRECTORY_DOWNLOADS;
                File file = new File(path);
                // If a File built from that directory name exists as a directory, the destination
                // is set directly; otherwise mkdirs runs first.
                if (file.exists() && file.isDirectory()) {
                    request.setDestinationInExternalPublicDir(path, "/jrfpdf/" + fileName);
                } else {
                    try {
                        file.mkdirs();
                        request.setDestinationInExternalPublicDir(path, "/jrfpdf/" + fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String mediaPath = StorageUtils.getPath(DailyCapsuleActivity.this);
                        file = new File(mediaPath + Environment.DIRECTORY_DOWNLOADS + "/jrfpdf/");
                        file.mkdirs();

                        request.setDestinationInExternalPublicDir(path, fileName);
                    }
                }
                DownloadManager manager = (DownloadManager) DailyCapsuleActivity.this.getSystemService(DOWNLOAD_SERVICE);
                // The returned download id is not kept; the system notification is the only
                // progress shown, and all failures are printed rather than reported to the user.
                if (manager != null)
                    manager.enqueue(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Toggles the description between Hindi and English on each call
    private void loadWebData() {
        // Each branch flips languageChange only when its language has text. Hindi is also shown
        // when English is empty; otherwise, if the wanted language is empty, nothing reloads.
        if ((!languageChange || TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish())) && !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi())) {
            // Trace with both texts present: languageChange starts true, so the first call takes
            // the English branch and sets it false; the next call takes this branch and sets it
            // true, and the two keep alternating.
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_hindi);
            languageChange = true;
            String html = capsuleData.getDlbCpDescription().getHindi();

            // The HTML is wrapped in a 20px span. A "day" theme gives black text on a white view;
            // any other theme gives white text on black.
            String text;
            String theme = AppPreferenceManager.getAppTheme(DailyCapsuleActivity.this);
            if (theme.equalsIgnoreCase("day")) {
                binding.webPdf.setBackgroundColor(Color.WHITE);
                text = "<span style='font-size:20px;line-height:1em;color:#000000 !important;'>" + html + "</span> ";
            } else {
                binding.webPdf.setBackgroundColor(Color.BLACK);
                text = "<span style='font-size:20px;line-height:1em;color:#ffffff !important;'>" + html + "</span> ";
            }
            // Using the asset folder as the base URL lets relative references in the description
            // resolve against the app's assets.
            binding.webPdf.loadDataWithBaseURL("file:///android_asset", text, "text/html", "utf-8", "");
        } else if (languageChange && !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish())) {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
            languageChange = false;
            String html = capsuleData.getDlbCpDescription().getEnglish();

            String text;
            String theme = AppPreferenceManager.getAppTheme(DailyCapsuleActivity.this);
            if (theme.equalsIgnoreCase("day")) {
                binding.webPdf.setBackgroundColor(Color.WHITE);
                text = "<span style='font-size:20px;line-height:1em;color:#000000 !important;'>" + html + "</span> ";
            } else {
                binding.webPdf.setBackgroundColor(Color.BLACK);
                text = "<span style='font-size:20px;line-height:1em;color:#ffffff !important;'>" + html + "</span> ";
            }
            binding.webPdf.loadDataWithBaseURL("file:///android_asset", text, "text/html", "utf-8", "");
        }
        // The language button appears only when both texts exist, because only then can a call
        // switch languages.
        if (!TextUtils.isEmpty(capsuleData.getDlbCpDescription().getHindi()) && !TextUtils.isEmpty(capsuleData.getDlbCpDescription().getEnglish())) {
            binding.imgLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.imgLanguage.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The page is blanked and its history cleared before super.onDestroy, so the loaded
        // content stops before the activity is torn down.
        binding.webPdf.loadUrl("about:blank");
        binding.webPdf.clearHistory();
        super.onDestroy();
    }

    @Override
    public void onCapsuleOfflineSuccess(CapsuleData capsules, String ConceptId) {
        // Recreated here in case the callback arrives when the handler is not yet set.
        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(getContext());
        // A null result changes nothing, so the progress indicator keeps showing.
        if (capsules != null) {
            binding.network.layoutNetwork.setVisibility(View.GONE);

            // The result is stored as Gson JSON under the callback's ConceptId, which is the form
            // onCreate reads back through getCapsuleData.
            String response = new Gson().toJson(capsules);
            mDatabaseHandler.addCapsuleData(ConceptId, response);
            capsuleData = capsules;
            setData();
        }
    }

    /**
     * Configures the description WebView with JavaScript, DOM storage, zoom and file access
     * enabled. clearCache(true) together with LOAD_NO_CACHE keeps earlier cached content from
     * being reused.
     */
    private void setWebView() {
        binding.webPdf.clearCache(true);
        binding.webPdf.getSettings().setBuiltInZoomControls(true);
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
        binding.webPdf.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webPdf.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webPdf.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webPdf.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webPdf.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download:
                // The toast appears before any check, so it shows even when nothing ends up being
                // downloaded.
                toast(DailyCapsuleActivity.this, "downloading start in background");
                if (this.capsuleData != null) {
                    // A visible language button means both descriptions exist. languageChange
                    // false means English is on screen, so the English PDF is downloaded;
                    // otherwise the Hindi one is. An empty URL passes through to processDownload,
                    // which ignores it.
                    if (binding.imgLanguage.getVisibility() == View.VISIBLE) {
                        if (!languageChange) {
                            downloadFile(capsuleData.getDlbCpPdfE());
                        } else {
                            downloadFile(capsuleData.getDlbCpPdfH());
                        }
                    } else {
                        // An empty string counts as missing, so the next language is tried.
                        if (!TextUtils.isEmpty(this.capsuleData.getDlbCpPdfE())) {
                            downloadFile(this.capsuleData.getDlbCpPdfE());
                        } else if (!TextUtils.isEmpty(this.capsuleData.getDlbCpPdfH())) {
                            downloadFile(this.capsuleData.getDlbCpPdfH());
                        }
                    }
                    // The done style is applied once a capsule exists, whether or not a URL was
                    // found or permission is still pending.
                    binding.download.setBackgroundResource(R.drawable.bg_download_done);
                    binding.download.setTextColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    toast(DailyCapsuleActivity.this, getResources().getString(R.string.something_went_wrong));
                }
                break;

            case R.id.downloadPdf:
                toast(DailyCapsuleActivity.this, "downloading start in background");
                if (this.capsuleData != null) {
                    // selectedFileName may come from the intent, showDownloadOption, the language
                    // toggle or an earlier download. These fallbacks test only for null, not for
                    // emptiness.
                    if (this.selectedFileName != null) {
                        downloadFile(this.selectedFileName);
                    } else {
                        if (this.capsuleData.getDlbCpPdfE() != null) {
                            downloadFile(this.capsuleData.getDlbCpPdfE());
                        } else if (this.capsuleData.getDlbCpPdfH() != null) {
                            downloadFile(this.capsuleData.getDlbCpPdfH());
                        }
                    }
                } else {
                    toast(DailyCapsuleActivity.this, getResources().getString(R.string.something_went_wrong));
                }
                break;

            case R.id.langPdf:
                if (this.capsuleData != null) {
                    // Swaps selectedFileName between the Hindi and English URLs and sets the icon
                    // to the language now selected. If either URL is null, an error toast is shown
                    // instead.
                    if (this.capsuleData.getDlbCpPdfH() != null && this.capsuleData.getDlbCpPdfE() != null) {
                        if (selectedFileName == this.capsuleData.getDlbCpPdfH()) {
                            binding.langPdf.setImageResource(R.drawable.ic_lang_english);
                            selectedFileName = this.capsuleData.getDlbCpPdfE();
                        } else {
                            binding.langPdf.setImageResource(R.drawable.ic_lang_hindi);
                            selectedFileName = this.capsuleData.getDlbCpPdfH();
                        }
                    } else {
                        toast(DailyCapsuleActivity.this, getResources().getString(R.string.something_went_wrong));
                    }
                } else {
                    toast(DailyCapsuleActivity.this, getResources().getString(R.string.something_went_wrong));
                }
                break;

            case R.id.homeLive:
                Intent intent = new Intent(this, OtherActivity.class);
                intent.putExtra("Screen", "live_class");
                startActivity(intent);
                break;

            case R.id.viewPdfviewer:
                // The current selectedFileName is passed as-is to PDFActivity.
                Intent in = new Intent(this, PDFActivity.class);
                in.putExtra("selectedFileName", this.selectedFileName);
                startActivity(in);
                break;

            case R.id.viewPdf:
                if (!TextUtils.isEmpty(selectedFileName)) {
                    try {
                        // Opens the URL with ACTION_VIEW in whichever app handles it. A failure,
                        // such as no app being able to handle it, is caught and printed.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(selectedFileName));
                        i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
    }

    private void downloadFile(String url) {
        // The URL is stored first so that onRequestPermissionsResult can resume this same download
        // under request code 550.
        this.selectedFileName = url;
        // processDownload runs at once only when isListOfPermission returns true; otherwise the
        // download waits for the permission callback.
        if (PermissionCaller.getInstance(this)
                .isListOfPermission(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 550)) {
            processDownload(selectedFileName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // granted stays true only if no result is denied. An empty grantResults array leaves it
        // true, so request 550 would still start the download.
        boolean granted = true;
        for (int granteds : grantResults) {
            if (granteds != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            if (requestCode == 550)
                processDownload(selectedFileName);
        } else {
            // A denial shows a permission toast, and the download is not retried.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this, getResources().getString(R.string.provide_permission));
        }
    }

    /**
     * Snackbar text is white. The action is added, in yellow, only when a listener is given; this
     * file always passes null.
     */
    public void showSnackBar(final String msg, final String action, final View.OnClickListener onClick) {
        Snackbar snack = Snackbar.make(binding.mainLayout, msg, Snackbar.LENGTH_LONG);
        View view = snack.getView();
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (onClick != null) {
            snack.setAction(action, onClick);
            snack.setActionTextColor(Color.YELLOW);
        }
        snack.show();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the presenter, the network checks and the
        // database.
        return this;
    }
}
