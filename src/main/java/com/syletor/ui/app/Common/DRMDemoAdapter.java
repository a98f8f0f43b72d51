/*
 * Shows a list of videos and, for each row, either streams the video or downloads it for offline
 * viewing. Tapping a row asks the server for an AES-encrypted stream link and opens the player
 * with it. Tapping the download icon runs a fixed chain: fetch the download URLs, confirm in a
 * dialog, pick a resolution in a bottom sheet, then start, resume or retry a Fetch download. Each
 * holder keeps the clicked item in videoData and the fetched URLs in downloadUrls, and all
 * requests share the adapter's progress dialog. The row icons are set from the saved offline
 * record under the "Feeds" category and its Fetch status.
 */
package com.syletor.ui.app.Common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.ListItemVideoDailyBinding;
import com.syletor.ui.app.CustomViews.Progress;
import com.syletor.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.syletor.ui.app.Utils.AES;
import com.syletor.ui.app.Utils.Helper;
import com.syletor.ui.app.Utils.Network.retrofit.WebInterface;
import com.syletor.ui.app.model.DownloadUrl;
import com.syletor.ui.app.model.OfflineData;
import com.syletor.ui.app.model.Video;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.RequestInfo;

import fr.maxcom.libmedia.Licensing;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the download manager's offline-video callback, but its two callback methods
 * only log or do nothing, so row state comes from checkDownloadedData on bind and from the click
 * handlers.
 */
public class DRMDemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements eMedicozDownloadManager.SavedOfflineVideoCallBack {
    Activity activity;
    ArrayList<Video> videoArrayList;
    /**
     * Set in onBindViewHolder to the most recently bound item, not to the clicked one; holders use
     * their own videoData for clicks.
     */
    private Video video;
    /**
     * One progress dialog shared by the adapter and every holder; each request replaces it with a
     * new instance, and the callbacks hide whichever instance is current when they run.
     */
    Progress progress;
    long upcooming_date, current_date;
    /**
     * Points at this adapter itself, assigned in the constructor.
     */
    eMedicozDownloadManager.SavedOfflineVideoCallBack savedofflineListener;

    /**
     * Keeps the caller's list itself, so changes the caller makes to that list show up here after
     * the adapter is notified.
     */
    public DRMDemoAdapter(Activity activity, ArrayList<Video> videoArrayList) {
        this.activity = activity;
        this.videoArrayList = videoArrayList;
        Log.d("DRMDemoAdapter", "ExamPrepLayer3Adapter: " + upcooming_date + ":current_date:" + current_date);
        savedofflineListener = this;

    }

    /**
     * A null root means the XML root's layout attributes are not turned into RecyclerView layout
     * params, and the RecyclerView supplies default params when the row is attached.
     */
    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(activity).inflate(R.layout.subject_videos_data, null);
        return new SubjectVideosHolder(view);
    }

    /**
     * All binding work is done by the holder's setData, which also re-attaches the click listeners
     * each time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((SubjectVideosHolder) holder).setData(videoArrayList.get(position), position);
        video = videoArrayList.get(position);

    }

    @Override
    public int getItemCount() {
        return videoArrayList.size();
    }

    /**
     * Requests a playable stream link for one video using its token and opens the live player in
     * "stream" mode. Without a network connection it only shows a toast and makes no request.
     */
    private void API_REQUEST_VIDEO_LINK(Video videoData) {
        if (Helper.isNetworkConnected(activity)) {
            progress = new Progress(activity);
            progress.show();
            WebInterface api = JrfAddaApp.getRetrofitInstance(WebInterface.class);


            Log.e("DRMDemoAdapter", "API_GET_VIDEO_LIST_DATA Token: " + videoData.getToken());

            // The request is asynchronous; the callbacks run later, and each of them hides the
            // progress dialog first.
            api.API_REQUEST_VIDEO_LINK_DRMDEMO(videoData.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progress.hide();

                    // A null body skips all handling, so in that case the user sees the progress
                    // dialog close and nothing else.
                    if (response.body() != null) {
                        String result;
                        JSONObject jsonObject = null;
                        try {
                            result = response.body().string();
                            // The response body is AES-encrypted
                            String key = AES.generatekey("AES_PASSPHRASE_PLACEHOLDER");
                            String vector = AES.generateVector("AES_PASSPHRASE_PLACEHOLDER");
                            String message = AES.decrypt(result, key, vector);
                            jsonObject = new JSONObject(message);
                            Log.e("DRMDemoAdapter", "API_GET_VIDEO_LIST_DATA onResponse: " + jsonObject);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }

                        Log.e(activity.getLocalClassName(), "URL ACTIVE LINK : " + jsonObject);
                        assert jsonObject != null;
                        // Success requires status to be the exact string "true"; a failed read or
                        // parse leaves jsonObject null and reaches the error toast through the
                        // null check.
                        if (jsonObject != null && jsonObject.optString("status").equals("true")) {

                            // Expected shape: data.link.file_url is the stream address and
                            // data.link.token is handed to the player along with the video.
                            JSONObject data = jsonObject.optJSONObject("data");
                            assert data != null;
                            JSONObject urlInfo = data.optJSONObject("link");
                            assert urlInfo != null;
                            String link = urlInfo.optString("file_url");
                            String token = urlInfo.optString("token");
                            Log.e("DRMDemoAdapter", "LINK: " + link);
                            Log.e("DRMDemoAdapter", "Token: " + videoData);
                            Helper.GoToLiveVideoActivityDemo(activity, link, videoData, "stream", null, token);


                        } else {
                            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }


                    }

                }

                // Network or conversion failures end up here, and their message is shown as is.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progress.hide();
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, R.string.connection_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Download-manager callback; it only logs and does not touch any row.
     */
    @Override
    public void updateUIforDownloadedVideo(RequestInfo requestInfo, long id, ListItemVideoDailyBinding viewbinding, Video video) {
        Log.e("DRMDemoAdapter", "updateUIforDownloadedVideo: ");
    }

    /**
     * Progress callback with an empty body, so rows do not update live while a download runs; they
     * refresh only when rebound.
     */
    @Override
    public void updateprogressUI(Integer progress, int downloadedBytesPerSecond, long id, ListItemVideoDailyBinding viewbinding) {

    }

    /**
     * Holds one row's views plus per-row state. That state belongs to the holder, not to the item,
     * so it carries over when the holder is recycled for another position.
     */
    public class SubjectVideosHolder extends RecyclerView.ViewHolder {
        GifImageView liveIv;
        TextView name, desc, messageTV;
        ImageView thumb, downloadIV, deleteIV, locIV;
        RelativeLayout ImageRl, videoTile;
        TextView tv_liveon, tv_liveonDate;
        /**
         * The item of the last click on this row, read from the list at getAdapterPosition() when
         * the click happens; the dialogs and downloads use it later.
         */
        Video videoData;
        ProgressBar downloadprogessPB;
        LinearLayout ll_download_view, llDownload;
        TextView iv_show;
        /**
         * Download URLs from the last API_GET_DOWNLOAD_URL response, in server order; index 0, 1
         * and 2 back the 240p, 720p and 360p buttons.
         */
        ArrayList<DownloadUrl> downloadUrls = new ArrayList<>();

        public SubjectVideosHolder(View itemView) {
            super(itemView);
            liveIv = itemView.findViewById(R.id.live_iv);
            name = itemView.findViewById(R.id.video_name);
            desc = itemView.findViewById(R.id.video_desc);
            thumb = itemView.findViewById(R.id.video_thumb);
            locIV = itemView.findViewById(R.id.locIV);

            ImageRl = itemView.findViewById(R.id.ImageRl);
            videoTile = itemView.findViewById(R.id.videoTile);
            tv_liveon = itemView.findViewById(R.id.tv_liveon);
            tv_liveonDate = itemView.findViewById(R.id.tv_liveonDate);
            downloadprogessPB = itemView.findViewById(R.id.downloadprogess);
            deleteIV = itemView.findViewById(R.id.deleteIV);
            downloadIV = itemView.findViewById(R.id.downloadIV);
            messageTV = itemView.findViewById(R.id.message);
            ll_download_view = itemView.findViewById(R.id.ll_download_view);
            iv_show = itemView.findViewById(R.id.iv_show);
            llDownload = itemView.findViewById(R.id.ll_download_view);
        }

        /**
         * Sets the download icons and message from the saved offline record for this video, keyed
         * by token, the "Feeds" category and id. When no record or Fetch request exists, it
         * changes nothing, so those views keep what setData or an earlier binding left.
         */
        public void checkDownloadedData(Video video) {
            OfflineData offlineDataIds = null;
            offlineDataIds = eMedicozDownloadManager.getOfflineDataIds(video.getToken(), "Feeds", activity, video.getId());
            // The stored record may lack Fetch request info, so it is looked up in Fetch by the
            // stored download id before the status checks.
            if (offlineDataIds != null && offlineDataIds.getRequestInfo() == null) {
                offlineDataIds.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineDataIds.getDownloadid()));
            }
            if (offlineDataIds != null && offlineDataIds.getRequestInfo() != null) {
                Log.e("DRMDemoAdapter", "checkDownloadedData===========" + video.getId());
                // The progress bar is shown for any status below 100 percent, and each branch
                // below can adjust it further.
                downloadprogessPB.setVisibility(offlineDataIds.getRequestInfo().getProgress() < 100 ? View.VISIBLE : View.GONE);
                // Downloading, or queued below 100 percent, counts as active: only delete is
                // offered.
                if (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING
                        || (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED
                        && offlineDataIds.getRequestInfo().getProgress() < 100)) {
                    downloadIV.setVisibility(View.GONE);
                    deleteIV.setVisibility(View.VISIBLE);


                } else if (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_DONE
                        && offlineDataIds.getRequestInfo().getProgress() == 100
                ) {

                    // A finished download turns the download icon into a play icon and keeps
                    // delete available.
                    messageTV.setText(R.string.download_complete);
                    downloadIV.setVisibility(View.VISIBLE);
                    downloadIV.setImageResource(R.drawable.ic_play_white);
                    deleteIV.setVisibility(View.VISIBLE);
                    iv_show.setVisibility(View.GONE);


                } else if (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED &&
                        offlineDataIds.getRequestInfo().getProgress() < 100) {
                    // Example: paused at 40 shows the bar at 40, both icons, and the paused
                    // message, so the user can resume or delete.
                    downloadprogessPB.setVisibility(View.VISIBLE);
                    downloadprogessPB.setProgress(offlineDataIds.getRequestInfo().getProgress());
                    deleteIV.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.VISIBLE);

                    messageTV.setText(R.string.paused_download);

                } else if (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_ERROR
                        && offlineDataIds.getRequestInfo().getProgress() < 100
                ) {
                    // Failed below 100 percent offers retry; the download icon is shown only while
                    // this holder has no fetched URLs.
                    messageTV.setText(R.string.retry_download);
                    deleteIV.setVisibility(View.VISIBLE);
                    if (downloadUrls.size() == 0) {
                        downloadIV.setVisibility(View.VISIBLE);
                    }
                }
                // Request info is non-null inside this block, so the message ends up visible.
                messageTV.setVisibility(offlineDataIds.getRequestInfo() == null ? View.INVISIBLE : View.VISIBLE);
            }
        }

        /**
         * Asks for the downloadable files of one video, sending a JSON body like {"id": token}.
         * Unlike the stream link, the response is read as plain JSON. A successful response with
         * URLs goes on to the confirm dialog.
         */
        private void API_GET_DOWNLOAD_URL(Video videoData) throws JSONException {
            if (Helper.isNetworkConnected(activity)) {
                progress = new Progress(activity);
                progress.show();
                WebInterface api = JrfAddaApp.getRetrofitInstance(WebInterface.class);

                RequestBody body = null;
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("id", videoData.getToken());

                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                api.API_GET_DOWNLOAD_LINKS_new(body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        progress.hide();

                        if (response.body() != null) {

                            try {
                                // A missing "data" object makes getJSONObject throw, which the
                                // catch below only prints.
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                Log.e("DRMDemoAdapter", "API_GET_VIDEO_LIST_DATA onResponse: " + jsonObject);
                                Gson gson = new Gson();
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                // optString gives "" when download_url is absent, so without URLs
                                // the flow stops here after hiding the progress dialog.
                                if (!(dataObject.optString("download_url").equals(""))) {
                                    // Clearing first means the list holds only this response's
                                    // URLs, in server order, which fixes which button maps to
                                    // which index.
                                    downloadUrls.clear();
                                    for (int i = 0; i < dataObject.optJSONArray("download_url").length(); i++) {
                                        DownloadUrl downloadUrl = gson.fromJson(dataObject.optJSONArray("download_url").get(i).toString(), DownloadUrl.class);
                                        downloadUrls.add(downloadUrl);

                                    }
                                    // Passes the holder's current adapter position, taken when the
                                    // response arrives.
                                    downloadLibMediaVIdeo(downloadUrls, getAdapterPosition());
                                }

                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }

                        } else
                            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progress.hide();
                        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(activity, R.string.connection_error, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Confirm dialog built on the sign-out layout with new texts; it must be answered with a
         * button because back is disabled.
         */
        private void downloadLibMediaVIdeo(List<DownloadUrl> urls, int position) {
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.setContentView(R.layout.dialog_signout);
            TextView tv_title = dialog.findViewById(R.id.tvTitle);
            tv_title.setText("Download Video?");
            TextView tv_description = dialog.findViewById(R.id.tvDescription);
            tv_description.setText("");
            Button tv_cancel = dialog.findViewById(R.id.btn_no);
            tv_cancel.setText("CANCEL");
            Button tv_ok = dialog.findViewById(R.id.btn_yes);
            tv_ok.setText("DOWNLOAD");
            // DOWNLOAD opens the resolution sheet before closing this dialog; CANCEL only closes
            // it.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadServiceLibMedia(urls, position);
                    dialog.dismiss();
                    dialog.cancel();


                }
            });
            tv_cancel.setOnClickListener(view -> {
                dialog.dismiss();

            });

            dialog.show();
        }


        /**
         * Closes the shared progress dialog if it is still up. Reached through the download chain,
         * after API_GET_DOWNLOAD_URL has created that dialog.
         */
        private void downloadServiceLibMedia(List<DownloadUrl> urls, int position) {
            if (progress.isShowing())
                progress.dismiss();

            // An empty URL list shows no sheet.
            if (urls.size() > 0) {
                openwatchlist_dailog_resource(activity, urls, position);
            }
        }

        /**
         * Bottom sheet for choosing a download quality. Any exception while building it is only
         * printed, so a failure leaves no sheet on screen.
         */
        public void openwatchlist_dailog_resource(Context context, List<DownloadUrl> urls, int position) {
            try {
                if (progress.isShowing())
                    progress.dismiss();

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
                bottomSheetDialog.setContentView(R.layout.dialog_download_video_resolution);
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                LinearLayout downloadData = bottomSheetDialog.findViewById(R.id.ll_dialog_download);
                TextView video_240p = bottomSheetDialog.findViewById(R.id.txt_hd_240p);
                TextView hd_videoTitle = bottomSheetDialog.findViewById(R.id.hd_videoTitle);
                TextView video_720p = bottomSheetDialog.findViewById(R.id.txt_hd_720p);
                TextView video_360p = bottomSheetDialog.findViewById(R.id.txt_hd_360p);

                hd_videoTitle.setText("");
                downloadIV.setEnabled(true);
                // Visibility follows the URL count; for example 2 URLs show the 240p and 720p
                // choices, backed by indexes 0 and 1.
                if (urls.size() >= 3) {
                    video_240p.setVisibility(View.VISIBLE);
                    video_720p.setVisibility(View.VISIBLE);
                    video_360p.setVisibility(View.VISIBLE);
                } else if (urls.size() == 2) {
                    video_240p.setVisibility(View.VISIBLE);
                    video_720p.setVisibility(View.VISIBLE);

                } else if (urls.size() == 1) {
                    video_240p.setVisibility(View.VISIBLE);
                }


                // The sheet's extra download section is always hidden here.
                downloadData.setVisibility(View.GONE);
                // Each choice turns off the download icon so it can't be tapped again, closes the
                // sheet, and starts the URL at its fixed index.
                video_240p.setOnClickListener(v -> {

                    downloadIV.setEnabled(false);
                    dismissBottomSheetDialog(bottomSheetDialog);
                    startDownload(urls.get(0).getUrl(), videoData);

                });
                // This view is tied to the second URL, index 1.
                video_720p.setOnClickListener(v -> {
                    downloadIV.setEnabled(false);
                    dismissBottomSheetDialog(bottomSheetDialog);
                    startDownload(urls.get(1).getUrl(), videoData);

                });
                // This view is tied to the third URL, index 2, and is made visible only when there
                // are 3 or more URLs.
                video_360p.setOnClickListener(v -> {
                    downloadIV.setEnabled(false);
                    dismissBottomSheetDialog(bottomSheetDialog);
                    startDownload(urls.get(2).getUrl(), videoData);

                });
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Safe to call with null or with a sheet that is already closed.
         */
        private void dismissBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
            if (bottomSheetDialog != null) {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog.cancel();
                }
            }

        }

        /**
         * Chooses between resume, retry, a brand-new download or an error, based on the saved
         * record for this video and its Fetch status.
         */
        private void startDownload(String url, Video video) {

            OfflineData offlineDataIds = null;
            Log.e("DRMDemoAdapter", "getOfflineDataIds===========" + video.getId());
            offlineDataIds = eMedicozDownloadManager.getOfflineDataIds(video.getToken(), "Feeds", activity, video.getId());
            if (offlineDataIds != null && offlineDataIds.getRequestInfo() == null) {
                offlineDataIds.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineDataIds.getDownloadid()));
            }
            // An existing Fetch request is reused and never duplicated: downloading or queued
            // gives a toast only.
            if (offlineDataIds != null && offlineDataIds.getRequestInfo() != null) {
                if (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING ||
                        offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED) {
                    Toast.makeText(activity, R.string.video_downloading_status, Toast.LENGTH_SHORT).show();

                } else if (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED) {
                    // Paused is resumed by Fetch request id, and the row switches to the
                    // in-progress look.
                    llDownload.setVisibility(View.VISIBLE);
                    downloadprogessPB.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.GONE);
                    deleteIV.setVisibility(View.VISIBLE);
                    messageTV.setText(R.string.Resume_download);

                    eMedicozDownloadManager.getFetchInstance().resume(offlineDataIds.getRequestInfo().getId());
                } else if (offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_ERROR) {
                    // Failed is retried by the stored download id, with the same in-progress look.
                    llDownload.setVisibility(View.VISIBLE);
                    downloadprogessPB.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.GONE);
                    deleteIV.setVisibility(View.VISIBLE);
                    messageTV.setText(R.string.Resume_download);

                    eMedicozDownloadManager.getFetchInstance().retry(offlineDataIds.getDownloadid());
                }

            } else {
                // No saved record at all: a new download needs a non-blank URL.
                if (offlineDataIds == null) {
                    if (url.trim().isEmpty()) {
                        Toast.makeText(activity, "Download Url not available", Toast.LENGTH_SHORT).show();
                    } else {
                        llDownload.setVisibility(View.VISIBLE);
                        downloadprogessPB.setVisibility(View.VISIBLE);
                        downloadIV.setVisibility(View.GONE);
                        deleteIV.setVisibility(View.VISIBLE);
                        messageTV.setText(R.string.Resume_download);
                        // Registers the download under the "Feeds" category so checkDownloadedData
                        // and the delete action find it; the third key is the id with "0" in
                        // front, so id 57 gives "057".
                        long downloadId = eMedicozDownloadManager.getInstance().createNewDownloadRequest(
                                activity, video.getId(), url,
                                "0" + video.getId(),
                                "Feeds", video.getId());
                        try {
                            // Works out a file name from the decoded URL for logging only; the
                            // name is not used for the download.
                            String decoded = URLDecoder.decode(url, "UTF-8");
                            String fileName = (decoded.split("/"))[(url.split("/")).length - 1];
                            Log.e("TAG", "onClick: ik" + fileName);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        Log.e("TAG", "onClick: DK" + downloadId);
                        // A returned id of 0 is treated as failure, and the row goes back to its
                        // idle icons.
                        if (downloadId == 0) {
                            llDownload.setVisibility(View.INVISIBLE);
                            downloadprogessPB.setVisibility(View.GONE);
                            downloadIV.setVisibility(View.VISIBLE);
                            deleteIV.setVisibility(View.GONE);

                        }
                    }
                } else {
                    // A record exists but Fetch had no request: look it up once more, and if
                    // found, click the download icon to run the whole URL fetch chain again.
                    if (offlineDataIds.getRequestInfo() == null) {
                        offlineDataIds.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineDataIds.getDownloadid()));
                        if (offlineDataIds.getRequestInfo() == null) {
                            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        } else {
                            downloadIV.performClick();
                        }
                    }
                }
            }

        }

        /**
         * Row tap. A saved record without cached request info only loads that info, and logs the
         * local path if the download is done. In every other case, including no record, it
         * requests a stream link.
         */
        public void showData(Video video) {
            // Calls the media library's licensing hook with this activity before anything is
            // played.
            Licensing.allow(activity);
            OfflineData offlineDataIds = eMedicozDownloadManager.getOfflineDataIds(video.getToken(), "Feeds", activity, video.getId());
            if (offlineDataIds != null && offlineDataIds.getRequestInfo() == null) {
                offlineDataIds.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineDataIds.getDownloadid()));
                if (offlineDataIds.getRequestInfo() != null && offlineDataIds.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                    Log.e("TAG", "onClick: " + activity.getFilesDir() + "/" + offlineDataIds.getLink());
                }

            } else {
                // Uses videoData, which the tile click set just before calling this method.
                API_REQUEST_VIDEO_LINK(videoData);
            }
        }

        /**
         * Yes/No confirmation. Yes removes the "Feeds" offline record for videoData and puts the
         * row back to idle icons with the progress reset to 0.
         */
        public void getdownloadcancelDialog(Context context, String title, String msg) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            eMedicozDownloadManager.removeOfflineData(videoData.getId(), "Feeds", activity, videoData.getId());
                            downloadIV.setVisibility(View.VISIBLE);
                            iv_show.setVisibility(View.GONE);
                            downloadprogessPB.setVisibility(View.GONE);
                            downloadprogessPB.setProgress(0);
                            llDownload.setVisibility(View.INVISIBLE);
                            deleteIV.setVisibility(View.GONE);

                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alert = builder.create();
            // Dialog buttons exist only once the dialog is shown, so their colour is set in the
            // show listener.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                public void onShow(DialogInterface arg0) {
                    alert.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(activity.getResources().getColor(R.color.blue));

                    alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTextColor(activity.getResources().getColor(R.color.blue));

                }
            });
            alert.show();
            // Finds the platform's own title view by resource name to centre it; this works only
            // after show() has built the view.
            int alertTitleId = context.getResources().getIdentifier("alertTitle", "id", "android");
            TextView alertTitle = alert.findViewById(alertTitleId);
            alertTitle.setGravity(Gravity.CENTER);
            alertTitle.setGravity(Gravity.CENTER);
        }

        /**
         * Fills one row: the number, the title, the live badge and the download icon, then
         * re-attaches the listeners and applies the offline download state.
         */
        public void setData(Video video, int pos) {
            // The number is 1-based with a trailing dot, so position 0 shows "1.".
            desc.setText(String.format("%s.", pos + 1));
            name.setText(video.getTitle());

            ImageRl.setBackground(null);
            // An is_vod of "0" marks a live video and shows the animated live badge.
            if (!video.getIs_vod().isEmpty() && video.getIs_vod().equalsIgnoreCase("0")) {
                liveIv.setVisibility(View.VISIBLE);
            } else {
                liveIv.setVisibility(View.GONE);
            }

            // Only "0" or "1" changes the download icon; any other value leaves it as a previous
            // binding left it.
            if (video.getIs_download().equalsIgnoreCase("0")) {
                downloadIV.setVisibility(View.GONE);
            } else if (video.getIs_download().equalsIgnoreCase("1")) {
                downloadIV.setVisibility(View.VISIBLE);
            }

            // Listeners are set before the download state so the rebound row is clickable at once.
            setOnClick();
            checkDownloadedData(video);
        }

        public void setOnClick() {

            videoTile.setOnClickListener(view -> {
                // Each click reads the item at the holder's position at click time, so it follows
                // the item after the list moves.
                videoData = videoArrayList.get(getAdapterPosition());
                showData(videoData);
            });

            deleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoData = videoArrayList.get(getAdapterPosition());
                    getdownloadcancelDialog(activity, "Delete Download", "Are you sure you want to delete the download?");

                }
            });
            // Starts the download chain. The JSON error from building the request body is only
            // printed.
            downloadIV.setOnClickListener(view -> {
                videoData = videoArrayList.get(getAdapterPosition());
                try {
                    API_GET_DOWNLOAD_URL(videoData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
