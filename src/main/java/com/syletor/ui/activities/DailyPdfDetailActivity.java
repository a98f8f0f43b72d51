/*
 * Shows one daily PDF entry passed in through the intent and lets the user either open it in
 * another app or download it through the system DownloadManager. onCreate reads the "item" and
 * "baseUrl" extras, then setData and showDownloadOption reveal the download layout and build the
 * full URL into selectedFileName. A download click goes through downloadFile, which stores that
 * URL and checks storage permissions under request code 550. processDownload then runs either at
 * once or later from onRequestPermissionsResult, so selectedFileName is the state both paths
 * share.
 */
package com.syletor.ui.activities;

import android.Manifest;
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.ActivityDailyPdfBinding;
import com.syletor.ui.model.DailyPdfDetailModel;
import com.syletor.utils.permission.PermissionCaller;

public class DailyPdfDetailActivity extends BaseActivity  {


    ActivityDailyPdfBinding binding;

    /**
     * Holds a full download URL (baseUrl plus a PDF path), not a bare file name; set by
     * showDownloadOption and overwritten by downloadFile.
     */
    String selectedFileName;

    /**
     * Entry read from the "item" extra; its title and its two PDF paths drive the whole screen.
     */
    DailyPdfDetailModel.ListItem capsuleData;

    /**
     * Prefix from the "baseUrl" extra that is joined to the entry's relative PDF path.
     */
    String baseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_pdf);
        binding.setActivity(this);
        // Both extras are optional, so a missing one leaves its field null.
        if (getIntent()!=null){
            if (getIntent().hasExtra("item")){
                capsuleData = (DailyPdfDetailModel.ListItem) getIntent().getSerializableExtra("item");
            }

            if (getIntent().hasExtra("baseUrl")){
                baseUrl = getIntent().getStringExtra("baseUrl");
            }

        }

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        // The toolbar briefly shows the entry title; showDownloadOption replaces it with the
        // pdf_underscore string.
        binding.mToolbar.title.setText(capsuleData.getDlbCpTitleE());
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Starts in the loading state, but setData runs right away with no remote call, so the
        // progress view is hidden again within the same onCreate.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        setData();
    }

    /**
     * Only switches the screen from loading to the download options; nothing is fetched here.
     */
    private void setData() {
        binding.progress.setVisibility(View.GONE);
        binding.network.layoutNetwork.setVisibility(View.GONE);


        showDownloadOption();
    }

    private void showDownloadOption() {

        binding.downloadLayout.setVisibility(View.VISIBLE);
        binding.tvPdfName.setText(capsuleData.getDlbCpTitleE());
        binding.mToolbar.title.setText(getResources().getString(R.string.pdf_underscore));

        // TextUtils.isEmpty treats null and "" alike, so an empty DlbCpPdfE path falls back to
        // DlbCpPdfH; for example, baseUrl "base/" and path "a.pdf" give "base/a.pdf".
        if (!TextUtils.isEmpty(capsuleData.getDlbCpPdfE())){
            selectedFileName = baseUrl+capsuleData.getDlbCpPdfE();
        }else {
            selectedFileName = baseUrl+capsuleData.getDlbCpPdfH();
        }
    }

    /**
     * An empty or null path is ignored silently, with no message to the user.
     */
    private void processDownload(String path){
        if (!TextUtils.isEmpty(path)){

            try{

                // Takes the text after the last '/', for example "base/docs/a.pdf" gives "a.pdf";
                // with no '/', lastIndexOf returns -1, so the index becomes 0 and the whole path
                // is kept.
                String fileName  = path.substring(path.lastIndexOf('/') + 1);

                Uri downloadUri = Uri.parse(path);
                // DownloadManager.Request throws IllegalArgumentException for a URI that is not
                // http or https; the catch below turns that into the failure snackbar.
                DownloadManager.Request request = new DownloadManager.Request(downloadUri);// create request object and pass the url
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                        DownloadManager.Request.NETWORK_MOBILE);
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();
                request.setVisibleInDownloadsUi(true);// show the download in the Downloads UI
                request.setNotificationVisibility(DownloadManager.Request.
                        VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "//jrfpdf//" + fileName);// saved under Downloads/jrfpdf
                request.setVisibleInDownloadsUi(true);// show the download in the Downloads UI
                request.setAllowedOverRoaming(false); // no download while roaming


                // The download runs inside the system service, so it goes on after this activity
                // closes; the id returned by enqueue is not kept.
                DownloadManager downloadManager = (DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager.enqueue(request);
                showSnackBarDetail(fileName+" pdf downloading start in background...",null,null);

            }catch (Exception e){
                e.printStackTrace();
                showSnackBarDetail("Unable to download the pdf",null,null);
            }
        }

    }

    /**
     * The action button is added only when a listener is given; every call in this class passes
     * null, so only a white message appears.
     */
    public void showSnackBarDetail(String message, String action, View.OnClickListener listener) {
        final Snackbar mSnackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View parentView = mSnackbar.getView();
        TextView textView = parentView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            mSnackbar.setAction(action, listener);
            mSnackbar.setActionTextColor(Color.YELLOW);
        }
        mSnackbar.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * selectedFileName is normally already set by showDownloadOption, so the first branch is
     * taken; the two fallbacks rebuild the URL only when it is still null.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_download) {
            if (capsuleData!=null){
                if (selectedFileName!=null){

                    downloadFile(selectedFileName);
                }else if (capsuleData.getDlbCpPdfE()!=null){
                    downloadFile(this.baseUrl+capsuleData.getDlbCpPdfE());
                }else if (capsuleData.getDlbCpPdfH() !=null){
                    downloadFile(String.valueOf(this.baseUrl+capsuleData.getDlbCpPdfH()));
                }
            }else {
                toast(this,getResources().getString(R.string.file_not_available));
            }
        } else if (id == R.id.btn_view) {
            // Hands the URL to any app that handles ACTION_VIEW; when none does, startActivity
            // throws and the toast is shown instead.
            if (!TextUtils.isEmpty(selectedFileName)){
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(selectedFileName));
                    startActivity(intent);

                }catch (Exception e){
                    e.printStackTrace();
                    toast(this,"No app found to open this pdf");
                }
            }
        }
    }

    /**
     * Stores the URL before the permission check so that onRequestPermissionsResult can start the
     * same download after the asynchronous permission dialog.
     */
    private void downloadFile(String fileName) {
        this.selectedFileName = fileName;

        final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // When PermissionCaller reports the permissions as held, the download starts at once;
        // otherwise it waits for onRequestPermissionsResult with code 550.
        if (PermissionCaller.getInstance(this).isListOfPermission(PERMISSIONS, 550)) {

            processDownload(selectedFileName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // trigger stays true only if every entry in grantResults is granted; an empty array also
        // leaves it true.
        boolean trigger = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                trigger = false;
                break;
            }
        }

        // A single denial means no download and only a toast.
        if (!trigger){
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this,getResources().getString(R.string.permission_not_allow_msg));
        }else {

            // Only the code used by downloadFile resumes the download, reusing the URL stored
            // there.
            if (requestCode ==550){
                processDownload(selectedFileName);
            }
        }
    }
}
