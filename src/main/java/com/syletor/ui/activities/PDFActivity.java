/*
 * Shows a PDF whose URL arrives in the selectedFileName extra, either from a local copy or after
 * downloading it into the app's jrfpdf folder. onCreate scans that folder and picks the path. The
 * download path is pdfDownloadManger: it drives the progress text and bar from download callbacks,
 * then loads the viewer and shows a saved-offline dialog. The fields selectedFileName, opnefile
 * and pdfEncrypted are filled in onCreate and read later by the viewer, the delete dialog and the
 * permission callback. The download button starts only after a storage permission check with
 * request code 550.
 */
package com.syletor.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.syletor.R;
import com.syletor.databinding.ActivityPdfViewerBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.utils.StorageUtils;
import com.syletor.utils.permission.PermissionCaller;
import com.syletor.video.StoreageUtils;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Opens a PDF from the app's jrfpdf download folder if a file with the URL's last path segment,
 * stripped as when saving, as its name is already there. Otherwise it fetches the PDF with
 * ThinDownloadManager into that same
 * folder and opens it once the download completes. The download button separately queues a copy
 * through the system DownloadManager.
 */
public class PDFActivity extends BaseActivity {

    /**
     * Per-activity queue for the in-app download; onDestroy cancels whatever is still in it.
     */
    ThinDownloadManager downloadManager;
    /**
     * Holds the PDF URL, not a bare file name. It is both the download source and, through
     * savedFileName, the key for the local copy. downloadFile rewrites it before asking for
     * permission, so that onRequestPermissionsResult can reuse it.
     */
    String selectedFileName;
    DatabaseHandler db;
    /**
     * Full path of the matching local file. Only the folder scan in onCreate sets it. The local
     * viewer and the delete dialog read it, and it stays null when no file matched.
     */
    String opnefile;
    /**
     * Only the presence of this extra changes behaviour here: it reveals the download button and
     * swaps the bookmark icon.
     */
    String fromScreen;
    ActivityPdfViewerBinding binding;
    /**
     * Set to the zero-based current page on page changes, and to the total page count when a
     * downloaded file finishes loading.
     */
    int pageNumber = 0;
    /**
     * Defaults to empty so that the isEmpty checks treat a missing extra as unencrypted; only "1",
     * in any case, selects the first load branch.
     */
    String pdfEncrypted = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the extras are read, because the fromScreen branch changes
        // bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);

        if (getIntent().hasExtra("selectedFileName")) {
            selectedFileName = getIntent().getStringExtra("selectedFileName");
        }

        if (getIntent().hasExtra("pdfEncrypted")) {
            pdfEncrypted = getIntent().getStringExtra("pdfEncrypted");
        }

        if (getIntent().hasExtra("fromScreen")) {
            fromScreen = getIntent().getStringExtra("fromScreen");
            binding.cvDownload.setVisibility(View.VISIBLE);
            binding.ivBookmark.setImageResource(R.drawable.bookmark_pdf);
        }

        db = new DatabaseHandler(this);

        downloadManager = new ThinDownloadManager();
        // Asks for storage read/write access with request code 1001. onRequestPermissionsResult
        // starts a download only for code 550, so a result for 1001 can at most show the
        // permission toast on denial.
        PermissionCaller.getInstance(this).isAccessReadWrite(1001);

        // Both lists are filled during the scan; pdfNames later decides between opening the local
        // file and downloading.
        ArrayList<String> pdfLocation = new ArrayList<>();
        ArrayList<String> pdfNames = new ArrayList<>();

        Objects.toString(Environment.getExternalStorageDirectory());
        getApplication().getExternalFilesDir(null);

        String path1 = StoreageUtils.path(this);

        // Folder searched for local copies. pdfDownloadManger writes into this same path, so a
        // completed download is found here on a later launch.
        File f1 = new File(path1 + "/" + Environment.DIRECTORY_DOWNLOADS + "/jrfpdf/");
        // listFiles returns null when the folder does not exist or cannot be listed. The next
        // check treats that like an empty folder, so control falls through to downloading.
        File[] list = f1.listFiles();
        // Computed once, so that the loop and the contains check compare against the same stripped
        // name.
        String savedName = savedFileName(selectedFileName);
        if (list != null && list.length > 0) {
            for (File file : list) {
                pdfLocation.add(file.getPath());
                pdfNames.add(file.getName());

                // The match is by exact file name against the URL's last segment, stripped of the
                // same characters as when saving; opnefile stays null when nothing matches.
                if (file.getName().equals(savedName)) {
                    opnefile = file.getPath();
                }
            }
        }

        // This is the same test as the loop's match, so opnefile is non-null inside this branch.
        if (pdfNames.contains(savedName)) {
            // A local copy needs no progress UI, and only a local copy gets the delete button.
            binding.progressTxt.setVisibility(View.GONE);
            binding.seek.setVisibility(View.GONE);
            binding.cvDelete.setVisibility(View.VISIBLE);

            // Both branches open the same file with the password string resource and a spacing of
            // 10. This one adds an onLoad step; the other has none.
            if (!TextUtils.isEmpty(pdfEncrypted) && pdfEncrypted.equalsIgnoreCase("1")) {
                binding.pdfView.fromFile(new File(opnefile)).
                        enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .scrollHandle(new DefaultScrollHandle(this))
                        .enableAntialiasing(true)
                        .defaultPage(0)
                        .password(getString(R.string.pdf_app_password_protect)).spacing(10)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int numberOfPages) {
                                // Runs once the document is parsed: annotation rendering is
                                // enabled again, the view is scrolled to offset 0 and the pages
                                // are re-rendered.
                                binding.pdfView.enableAnnotationRendering(true);
                                binding.pdfView.setPositionOffset(0);
                                binding.pdfView.loadPages();
                            }
                        })
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                // A load failure shows up only as a toast with the exception
                                // message.
                                toast(PDFActivity.this, t.getMessage());
                            }
                        })
                        .load();
            } else {
                binding.pdfView.fromFile(new File(opnefile))
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .password(getString(R.string.pdf_app_password_protect))
                        .scrollHandle(new DefaultScrollHandle(this))
                        .enableAntialiasing(true)
                        .defaultPage(0)
                        .spacing(10)
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                toast(PDFActivity.this, t.getMessage());
                            }
                        })
                        .load();
            }
        } else {
            // No local copy exists, so a non-empty URL is downloaded into the folder; an empty or
            // missing extra only produces a toast.
            if (!TextUtils.isEmpty(selectedFileName)) {
                pdfDownloadManger(selectedFileName);
            } else {
                toast(this, "PDF url is invaild");
            }
        }
    }

    /**
     * Estimates the bytes done from the percentage rather than from the real downloaded count,
     * using decimal units and one decimal place. For example, progress 40 of 2,500,000 bytes gives
     * 1,000,000 done and "1.0/2.5MB". Progress 40 of 5,000 gives "2.0/5.0Kb". Below 1000 bytes the
     * raw counts are shown, such as "40/100". String.format uses the default locale, so the
     * decimal separator may be a comma.
     */
    private String getBytesDownloaded(int progress, long totalBytes) {
        //Greater than 1 MB
        long bytesCompleted = (progress * totalBytes) / 100;
        if (totalBytes >= 1000000) {
            return (("" + String.format("%.1f", (float) bytesCompleted / 1000000)) + "/" + ("" + String.format("%.1f", (float) totalBytes / 1000000)) + "MB");
        }
        if (totalBytes >= 1000) {
            return (("" + String.format("%.1f", (float) bytesCompleted / 1000)) + "/" + ("" + String.format("%.1f", (float) totalBytes / 1000)) + "Kb");

        } else {
            return ("" + bytesCompleted) + "/" + totalBytes;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any in-app download still queued or running when the screen closes.
        if (downloadManager != null)
            downloadManager.cancelAll();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Android calls this only when the activity handles configuration changes itself.
        // Landscape hides the status bar and any other orientation shows it again.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    private void downloadFile(String pdfLink) {
        // Stored in the field so that the asynchronous permission result can start the same
        // download.
        selectedFileName = pdfLink;
        // Request code 550 ties this request to the branch in onRequestPermissionsResult. When
        // both permissions are already granted, the download starts at once.
        boolean isAllGranted = PermissionCaller.getInstance(this).isListOfPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550);
        if (isAllGranted) {
            processDownload(selectedFileName);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allPermissionGranted = true;
        // Stops at the first denied entry. An empty grantResults array leaves the flag true.
        for (int permissionStatus : grantResults) {
            allPermissionGranted = permissionStatus == PackageManager.PERMISSION_GRANTED;
            if (!allPermissionGranted) {
                break;
            }
        }
        if (allPermissionGranted) {
            // Only the download button's request code starts a download; a grant for code 1001
            // from onCreate does nothing here.
            if (requestCode == 550) {
                processDownload(selectedFileName);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this, getResources().getString(R.string.all_permission_required));
        }
    }

    public void onClick(View view) {
        // Dispatches by view id; ids other than back, download and delete are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.cv_download:
                // Queues a separate copy through the system DownloadManager, independent of the
                // file the viewer opened.
                downloadFile(selectedFileName);
                break;
            case R.id.cv_delete:
                AlertDialog.Builder builder = new AlertDialog
                        .Builder(this);
                builder.setTitle("You want to delete the file")
                        .setCancelable(true)
                        .setPositiveButton(
                                "Yes",
                                new DialogInterface
                                        .OnClickListener() {
                                    public void onClick(
                                            DialogInterface
                                                    dialog,
                                            int id) {
                                        dialog.dismiss();
                                        // Deletes the local copy. The delete button is shown only
                                        // in the onCreate branch where opnefile was set, so the
                                        // path is known here.
                                        File f = new File(opnefile);
                                        if (f.exists()) {
                                            f.delete();
                                        }

                                    }
                                })
                        .setNegativeButton(
                                "No",
                                new DialogInterface
                                        .OnClickListener() {
                                    public void onClick(
                                            DialogInterface
                                                    dialog,
                                            int id) {
                                        dialog.dismiss();
                                    }
                                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // The dialog's buttons can only be fetched once it is shown, so their
                        // colors are set in the show listener.
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.red));
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.red));
                    }
                });
                alertDialog.show();
                // Looks up the platform's alert title view by its resource name so that the title
                // can be centred.
                int id = getResources().getIdentifier("alertTitle", "id", "android");
                TextView tv = alertDialog.findViewById(id);
                tv.setGravity(Gravity.CENTER);
                tv.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * The name a PDF is saved and looked up under: the URL's last segment with the characters
     * \ > < " | * ? % : # / removed. For example, "a:b?.pdf" becomes "ab.pdf".
     */
    private static String savedFileName(String url) {
        // In the Java literal the class reads [\\><"|*?%:#/], so the doubled backslash matches one
        // literal backslash and the slash removal covers any slash left in the extracted name.
        return FileUtil.extractFileNameFromURL(url).replaceAll("[\\\\><\"|*?%:#/]", "");
    }

    /**
     * Saves the PDF under savedFileName of its URL.
     */
    public void pdfDownloadManger(String pdfLocationFile) {

        // The raw URL is used as the source as it stands; unlike processDownload, spaces are not
        // replaced here.
        Uri downloadUri = Uri.parse(pdfLocationFile);
        String path1 = StoreageUtils.path(this);

        getApplication().getExternalFilesDir(null);
        // Built with a doubled slash that the next line collapses. The file name is the same
        // savedFileName that onCreate looks for, which is what lets a later launch find this copy.
        File myPath = new File(path1 + "/" + Environment.DIRECTORY_DOWNLOADS + "/jrfpdf//" + savedFileName(pdfLocationFile));
        // A plain filesystem path parsed as a Uri; the completion handler turns its string form
        // back into a File to open it.
        Uri destinationUri = Uri.parse(myPath.toString().replace("//", "/"));

        Log.e(PDFActivity.class.getSimpleName(), " DestinationUri - " + destinationUri.toString());

        // A failed download deletes its destination file, so a partial file is not left under the
        // name onCreate treats as a finished local copy.
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(this)
                .setDeleteDestinationFileOnFailure(true)
                .addCustomHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64; rv:68.0) Gecko/20100101 Firefox/68.0")
                .setDownloadListener(new DownloadStatusListener() {
                    @Override
                    public void onDownloadComplete(int id) {
                        // Both completion branches build the same chain, so the encrypted flag
                        // does not change how a downloaded file is opened. Compared with the
                        // local-file path, these chains turn antialiasing off, use no spacing,
                        // track pages and end with the saved-offline dialog.
                        if (!TextUtils.isEmpty(pdfEncrypted) && pdfEncrypted.equalsIgnoreCase("1")) {
                            binding.pdfView.fromFile(new File(destinationUri.toString()))
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableDoubletap(true)
                                    .enableAnnotationRendering(true)
                                    .password(getString(R.string.pdf_app_password_protect))
                                    .enableSwipe(true)
                                    .scrollHandle(new DefaultScrollHandle(PDFActivity.this))
                                    .enableAntialiasing(false)
                                    .defaultPage(0)
                                    .spacing(0)
                                    .onError(new OnErrorListener() {
                                        @Override
                                        public void onError(Throwable t) {
                                            toast(PDFActivity.this, t.getMessage());
                                        }
                                    })
                                    .onPageChange(new OnPageChangeListener() {
                                        @Override
                                        public void onPageChanged(int page, int pageCount) {
                                            // The title shows a one-based page over the total. For
                                            // example, page 0 of 12 gives "PDF  1 / 12", with two
                                            // spaces because the format adds one after "PDF ".
                                            PDFActivity.this.setTitle(String.format("%s %s / %s", "PDF ", page + 1, pageCount));
                                            pageNumber = page;
                                        }
                                    })
                                    .onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int numberOfPages) {
                                            // The progress views are hidden through runOnUiThread.
                                            // Then pageNumber takes the total page count and the
                                            // saved-offline dialog is shown.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.progressTxt.setVisibility(View.GONE);
                                                    binding.seek.setVisibility(View.GONE);
                                                }
                                            });
                                            pageNumber = numberOfPages;
                                            dialog();
                                        }
                                    })
                                    .load();
                        } else {

                            binding.pdfView.fromFile(new File(destinationUri.toString()))
                                    .enableSwipe(true)
                                    .swipeHorizontal(false)
                                    .enableDoubletap(true)
                                    .enableAnnotationRendering(true)
                                    .password(getString(R.string.pdf_app_password_protect))
                                    .enableSwipe(true)
                                    .scrollHandle(new DefaultScrollHandle(PDFActivity.this))
                                    .enableAntialiasing(false)
                                    .defaultPage(0)
                                    .spacing(0)
                                    .onError(new OnErrorListener() {
                                        @Override
                                        public void onError(Throwable t) {
                                            toast(PDFActivity.this, t.getMessage());
                                        }
                                    })
                                    .onPageChange(new OnPageChangeListener() {
                                        @Override
                                        public void onPageChanged(int page, int pageCount) {
                                            PDFActivity.this.setTitle(String.format("%s %s / %s", "PDF ", page + 1, pageCount));
                                            pageNumber = page;
                                        }
                                    })
                                    .onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int numberOfPages) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.progressTxt.setVisibility(View.GONE);
                                                    binding.seek.setVisibility(View.GONE);
                                                }
                                            });
                                            pageNumber = numberOfPages;
                                            dialog();
                                        }
                                    })
                                    .load();
                        }
                    }

                    @Override
                    public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                        // A failure is logged, the progress text and bar are hidden and the user
                        // gets a message.
                        Log.e("progress - ", " " + errorMessage);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressTxt.setVisibility(View.GONE);
                                binding.seek.setVisibility(View.GONE);
                                toast(PDFActivity.this, "PDF download failed");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int id, final long totalBytes, long downloadedBytes, final int progress) {
                        //Progress
                        Log.e("progress - ", " Download1 id: " + id + ", " + progress + "%  " + getBytesDownloaded(progress, totalBytes));
                        // View updates are posted through runOnUiThread, as in the other
                        // callbacks. progress is a percentage that feeds both the bar and the
                        // estimated size text.
                        PDFActivity.this.runOnUiThread(new Runnable() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                binding.progressTxt.setText(progress + "%  " + getBytesDownloaded(progress, totalBytes));
                                binding.seek.setProgress(progress);

                            }
                        });
                    }
                });
        // Queued on this activity's ThinDownloadManager, which onDestroy cancels.
        downloadManager.add(downloadRequest);
    }

    /**
     * Confirmation shown after each downloaded file finishes loading; its only button dismisses
     * it.
     */
    public void dialog() {
        new AlertDialog.Builder(this)

                .setTitle("Alert")

                .setMessage("Your pdf are saved offline , Now you can watch any time from here.")

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                })

                .setIcon(R.drawable.checkmark)
                .show();
    }

    /*
     this method is use in processing the download of file
    */
    //download manager
    private void processDownload(String downloadURL) {
        // An empty URL is ignored silently, and any exception while building or queueing the
        // request is only printed.
        if (!TextUtils.isEmpty(downloadURL)) {
            try {
                String fileName = downloadURL.substring(downloadURL.lastIndexOf('/') + 1);

                // Spaces become %20 in the request URI, while the description keeps the original
                // URL.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadURL.replace(" ", "%20")));
                request.setDescription(downloadURL);
                request.setTitle(fileName);
                request.allowScanningByMediaScanner();

                // The system notification stays visible while downloading and after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                File myPath = new File(Environment.DIRECTORY_DOWNLOADS);
                if (myPath.exists() && myPath.isDirectory()) {
                    // DownloadManager saves the file in the public Downloads directory, inside a
                    // jrfpdf subfolder.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/jrfpdf/" + fileName);
                } else {

                    try {
                        myPath.mkdirs();
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/jrfpdf/" + fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String extstorga = StorageUtils.getPath(this);
                        File fileDwn = new File(extstorga + Environment.DIRECTORY_DOWNLOADS + "/jrfpdf/");
                        fileDwn.mkdirs();
                        // If setting the subfolder destination threw, the file goes straight into
                        // Downloads, without the jrfpdf folder.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    }

                }
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                // Nothing is queued when the download service is unavailable.
                if (downloadManager != null)
                    downloadManager.enqueue(request);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
