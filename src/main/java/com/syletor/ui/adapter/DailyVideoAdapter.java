/*
 * Lists daily items in a RecyclerView with one extra footer row at the end, and manages offline
 * downloads for each video row. Type 1 rows bind either a video layout (drawableType 0) or a notes
 * layout. For video rows, onBindViewHolder builds a Video and setData wires the delete and
 * download icons, then restores the row's download state from the download manager. For a
 * subscribed user, a tap on the download icon runs a link request, a confirmation dialog and a
 * link-choice bottom sheet before startDownload creates, resumes or retries a Fetch request. The
 * adapter registers itself as the download manager's callback, so progress and completion come
 * back through updateprogressUI and updateUIforDownloadedVideo; context and progress are static
 * and shared by all adapter instances.
 */
package com.syletor.ui.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.syletor.BR;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.databinding.ListItemNotesBinding;
import com.syletor.databinding.ListItemVideoDailyBinding;
import com.syletor.ui.app.CustomViews.Progress;
import com.syletor.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.syletor.ui.app.Utils.AES;
import com.syletor.ui.app.Utils.Helper;
import com.syletor.ui.app.Utils.Network.retrofit.WebInterface;
import com.syletor.ui.app.model.DownloadUrl;
import com.syletor.ui.app.model.OfflineData;
import com.syletor.ui.app.model.Video;
import com.syletor.ui.model.DailyVideo;
import com.syletor.ui.model.OtsItem;
import com.syletor.utils.ColorUtility;
import com.tonyodev.fetch.Fetch;
import com.tonyodev.fetch.request.RequestInfo;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the download manager's SavedOfflineVideoCallBack so that the same adapter that
 * started a download also gets its progress and completion updates.
 */
public class DailyVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements eMedicozDownloadManager.SavedOfflineVideoCallBack {

    private static final String TAG = DailyVideoAdapter.class.getSimpleName();
    /**
     * 0 selects the video row layout with download controls; any other value selects the notes
     * layout.
     */
    int drawableType;
    ArrayList<DailyVideo.Homedatum> mObjects;
    OnItemClickListener onItemClickListener;
    /**
     * Static, so every adapter instance shares the context passed to whichever constructor ran
     * last; the dialogs, toasts and download-manager calls all use it.
     */
    public static Context context;
    /**
     * Read only when the footer row is bound, and changed through addFooter and removeFooter.
     */
    public boolean showFooter = false;

    /**
     * Holds the binding of the video row bound most recently, so it is overwritten on every bind;
     * the click handlers use the binding passed in as a parameter instead.
     */
    ListItemVideoDailyBinding binding;
    String file_url = "";

    /**
     * Subscription state. Both the download and delete icons act only when this is non-null and
     * getActivstatus() is 1; otherwise they show the subscribe toast.
     */
    OtsItem otsItem;
    /**
     * Cleared and refilled on each link response that has download_url. Its size decides whether
     * the download icon comes back after a cancelled download.
     */
    ArrayList<DownloadUrl> downloadUrls = new ArrayList<>();
    /**
     * Static and shared. API_GET_DOWNLOAD_URL creates it before each link request, and later steps
     * dismiss it if it is still showing, so those steps depend on that method having run first.
     */
    static Progress progress;

    /**
     * Without an OtsItem, otsItem stays null, so the download and delete icons of rows from this
     * adapter only show the subscribe message.
     */
    public DailyVideoAdapter(Context context, ArrayList<DailyVideo.Homedatum> mObjects, OnItemClickListener onItemClickListener, int drawableType) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.drawableType = drawableType;
        // Registers this adapter as the listener handed to the download manager, so its progress
        // callbacks reach updateprogressUI.
        savedofflineListener = this;

    }

    public DailyVideoAdapter(Context context, ArrayList<DailyVideo.Homedatum> mObjects, OnItemClickListener onItemClickListener, int drawableType, OtsItem otsItem) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.drawableType = drawableType;
        this.savedofflineListener = this;
        this.otsItem = otsItem;
    }

    @Override
    public int getItemCount() {
        // One extra slot is kept for the footer. With 3 items the count is 4, and position 3
        // becomes the footer.
        return mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last data index is the footer (type 2). Every other position is a
        // data row (type 1).
        if (position >= mObjects.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 rows take their layout from drawableType, and type 2 always uses the footer
        // layout. Any other type returns null.
        if (viewType == 1) {
            if (drawableType == 0) {
                ViewDataBinding bottomSheet = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_video_daily, parent, false);
                LayoutInflater inflater = LayoutInflater.from(context);
                View v = inflater.inflate(R.layout.video_option_sheet, null);
                viewHolder = new MyViewHolder(bottomSheet);
            } else {
                ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_notes, parent, false);
                viewHolder = new MyViewHolder(binder);
            }

        } else if (viewType == 2) {
            ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            viewHolder = new MyViewHolder(binder);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is derived again from the position, so the casts below match the layout chosen
        // in onCreateViewHolder for the same type and drawableType.
        if (getItemViewType(position) == 1) {
            final MyViewHolder itemViewHolder = (MyViewHolder) holder;
            // Every item layout must declare item, itemClickListener, index and drawableType.
            // drawableType is passed as text, for example "0".
            itemViewHolder.getBinding().setVariable(BR.item, getItem(position));
            itemViewHolder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            itemViewHolder.getBinding().setVariable(BR.index, position);
            itemViewHolder.getBinding().setVariable(BR.drawableType, String.valueOf(drawableType));
            // Only video rows go through setData, which attaches the download controls and reads
            // the stored download state for this item.
            if (drawableType == 0) {
                binding = (ListItemVideoDailyBinding) itemViewHolder.getBinding();
                DataBindingAdapter.setGifUrl(binding.liveIcon, R.drawable.ic_live_video);
                // Builds a Video from the list item. The id and the AWS URL token become the keys
                // the download manager uses to look up stored downloads, and is_download and
                // is_vod are both set to "1".
                Video video = new Video();
                video.setId(getItem(position).getId());
                video.setToken(getItem(position).getAwsUrlToken());
                video.setIs_download("1");
                video.setTitle(getItem(position).getTitle());
                video.setAccount_id("YOUR_ACCOUNT_ID");
                video.setIs_vod("1");
                // With is_vod set to "1" above, the visibility branch in setData is skipped and
                // the download icon keeps the visibility it already has.
                setData(video, position, binding);


            } else {
                ListItemNotesBinding binder = (ListItemNotesBinding) itemViewHolder.getBinding();
                binder.teacherImage.setImageResource(R.drawable.ic_merrit_black_24dp);
                binder.teacherImage.setImageResource(ColorUtility.getDrawable(getItem(position).getTopic_name()));
                // Tints the topic drawable with its topic colour. MULTIPLY blends the colour with
                // the drawable's own pixels instead of replacing them.
                binder.teacherImage.setColorFilter(ColorUtility.getBackgroundColor(getItem(position).getTopic_name()), PorterDuff.Mode.MULTIPLY);
            }
        } else if (getItemViewType(position) == 2) {
            MyViewHolder itemViewHolder = (MyViewHolder) holder;
            ListItemFooterBinding footer = (ListItemFooterBinding) itemViewHolder.getBinding();
            // The footer's spinner follows showFooter, which is set by addFooter and removeFooter.
            if (showFooter) {
                footer.progress.setVisibility(View.VISIBLE);

            } else {
                footer.progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the id, so an item's id changes whenever it moves position.
        return position;
    }

    public void removeFooter() {
        showFooter = false;
        // The whole list is refreshed, which re-runs onBindViewHolder for every row, including
        // each row's download-state lookup.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    /**
     * Set on each bound layout as the itemClickListener variable. The adapter never calls it
     * itself.
     */
    public interface OnItemClickListener {
        public void onEducatorClick(View v, int position, DailyVideo.Homedatum rvNotesData);
    }

    public DailyVideo.Homedatum getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Applies any pending binding values right away, so the view holder starts with its
            // views already up to date.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Resets the title and re-enables the download icon on each bind, because recycled views may
     * keep the state of an earlier row.
     */
    public void setData(Video video, int position, ListItemVideoDailyBinding binding) {
        binding.name.setText(video.getTitle());
        binding.downloadIV.setEnabled(true);
        // The icon visibility only follows is_download when is_vod is "0". is_vod must not be
        // null, since isEmpty() is called on it.
        if (!video.getIs_vod().isEmpty() && video.getIs_vod().equalsIgnoreCase("0")) {

            if (video.getIs_download().equalsIgnoreCase("0")) {
                binding.downloadIV.setVisibility(View.GONE);
            } else if (video.getIs_download().equalsIgnoreCase("1")) {

                binding.downloadIV.setVisibility(View.VISIBLE);
            }
        }
        // Click handlers are attached first and the stored state is read second, so the row shows
        // the current download state as soon as it is bound.
        setOnClick(binding, position, video);
        checkDownloadedData(video, binding);
    }

    public void setOnClick(ListItemVideoDailyBinding binding, int position, Video video) {
        binding.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting is only allowed for an active subscription, and it asks for
                // confirmation before removing anything.
                if (otsItem != null && otsItem.getActivstatus() == 1) {
                    getdownloadcancelDialog(context, "Delete Download", "Are you sure you want to delete the download?", video, binding);
                } else {
                    Toast.makeText(context, "" + context.getResources().getString(R.string.pls_subscribe), Toast.LENGTH_SHORT).show();

                }
            }
        });
        binding.downloadIV.setOnClickListener(view -> {

            try {
                if (otsItem != null && otsItem.getActivstatus() == 1) {
                    // Starts the chain from link request to confirmation to link choice to
                    // download. A JSONException from building the request body is caught here and
                    // only logged.
                    API_GET_DOWNLOAD_URL(video, position, binding);
                } else {
                    Toast.makeText(context, "" + context.getResources().getString(R.string.pls_subscribe), Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private void API_GET_DOWNLOAD_URL(Video videoData, int position, ListItemVideoDailyBinding binding) throws JSONException {
        // With no network connection, only a toast is shown and no request or progress dialog is
        // created.
        if (Helper.isNetworkConnected(context)) {
            progress = new Progress(context);
            progress.show();
            // Posts a JSON body of the form {"id": <video token>} to ask the server for the
            // download links of this video.
            JrfAddaApp.getRetrofitInstance(WebInterface.class).API_GET_DOWNLOAD_LINKS_new(
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject()
                            .put("id"
                                    , videoData.getToken())
                            .toString())).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Hides the shared progress dialog in both the success and failure callbacks
                    // so that it never stays on screen after the request ends.
                    progress.hide();
                    if (response.body() != null) {
                        try {
                            String result = response.body().string();
                            JSONObject object = new JSONObject(result);
                            Log.e(TAG, "API_GET_VIDEO_LIST_DATA onResponse Download Video: " + object);
                            Gson gson = new Gson();
                            JSONObject dataObj = object.getJSONObject("data");

                            // A missing download_url gives "" from optString, so nothing happens.
                            // An empty array gives "[]", so the list is cleared and the dialog is
                            // still shown, but downloadServiceLibMedia then offers no links.
                            if (!dataObj.optString("download_url").equals("")) {
                                // only offer the links of the video that was just requested
                                downloadUrls.clear();
                                // Each array element is turned into a DownloadUrl by Gson, keeping
                                // the server's order. That order decides which link each
                                // bottom-sheet option uses.
                                for (int i = 0; i < dataObj.optJSONArray("download_url").length(); i++) {
                                    DownloadUrl downloadUrl = gson.fromJson
                                            (dataObj.optJSONArray("download_url").get(i).toString(), DownloadUrl.class);
                                    downloadUrls.add(downloadUrl);
                                }
                                downloadLibMediaVIdeo(downloadUrls, position, binding, videoData);
                            }

                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progress.hide();
                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(context, R.string.internet_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Non-cancellable confirmation dialog. Only DOWNLOAD continues the flow, and CANCEL just
     * closes it, leaving downloadUrls filled.
     */
    private void downloadLibMediaVIdeo(List<DownloadUrl> url, int position, ListItemVideoDailyBinding binding, Video videoData) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.app_update_dialog);
        TextView info_heading_TV = dialog.findViewById(R.id.info_heading_TV);
        info_heading_TV.setText("Download Video?");
        TextView info_TV = dialog.findViewById(R.id.info_TV);
        info_TV.setText("Are you sure ?,\nyou want to download this video for offline access");
        Button cancel = dialog.findViewById(R.id.close_btn);
        cancel.setText("CANCEL");
        Button update = dialog.findViewById(R.id.update_btn);
        update.setText("DOWNLOAD");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves on to the link choice before closing the dialog, reusing the list,
                // position and binding captured from the response.
                downloadServiceLibMedia(url, position, binding, videoData);
                dialog.dismiss();
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(v -> {
            dialog. dismiss();
        });
        dialog.show();
    }

    private void downloadServiceLibMedia(List<DownloadUrl> url, int position, ListItemVideoDailyBinding binding, Video videoData) {
        // Relies on progress having been created by API_GET_DOWNLOAD_URL, and dismisses it if it
        // is still showing before the next dialog opens.
        if (progress.isShowing()) {
            progress.dismiss();
        }
        // An empty link list stops the flow here without telling the user.
        if (url.size() > 0) {
            openwatchlist_dailog_resource(context, url, position, binding, videoData);

        }
    }

    /**
     * Bottom sheet that offers up to three download links. Option 1 uses url[0], option 2 uses
     * url[1] and option 3 uses url[2], and any links after the third are not offered.
     */
    public void openwatchlist_dailog_resource(Context context, List<DownloadUrl> url, int position, ListItemVideoDailyBinding
            itemBinding, Video videoData) {
        try {
            if (progress.isShowing()) {
                progress.dismiss();
            }
            LinearLayout linearLayout;
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context, R.style.MyBottomSheetDialog);
            mBottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);
            mBottomSheetDialog.setCancelable(false);
            // Back presses do not close the sheet, but a tap outside it does, which leaves the
            // download not started.
            mBottomSheetDialog.setCanceledOnTouchOutside(true);
            linearLayout = mBottomSheetDialog.findViewById(R.id.ll);
            TextView firstOption = mBottomSheetDialog.findViewById(R.id.cancel);
            TextView titleView = mBottomSheetDialog.findViewById(R.id.tv_title);
            TextView secondOption = mBottomSheetDialog.findViewById(R.id.ok);
            TextView thirdOption = mBottomSheetDialog.findViewById(R.id.btn1);

            titleView.setText("");
            itemBinding.downloadIV.setEnabled(true);
            // Sets visible only as many options as there are links. For example, with 2 links the
            // first and second options are shown and the third keeps its layout visibility.
            if (url.size() >= 3) {
                firstOption.setVisibility(View.VISIBLE);
                secondOption.setVisibility(View.VISIBLE);
                thirdOption.setVisibility(View.VISIBLE);
            } else if (url.size() == 2) {
                firstOption.setVisibility(View.VISIBLE);
                secondOption.setVisibility(View.VISIBLE);

            } else if (url.size() == 1) {
                firstOption.setVisibility(View.VISIBLE);

            }

            linearLayout.setVisibility(View.GONE);
            // Each option disables the download icon so that a second tap cannot start another
            // request. It then closes the sheet and starts the download with the matching link.
            firstOption.setOnClickListener(v -> {
                itemBinding.downloadIV.setEnabled(false);
                dismissBottomSheetDialog(mBottomSheetDialog);
                startDownload(url.get(0).getUrl(), videoData, itemBinding, videoData);

            });
            secondOption.setOnClickListener(v -> {
                itemBinding.downloadIV.setEnabled(false);
                dismissBottomSheetDialog(mBottomSheetDialog);
                startDownload(url.get(1).getUrl(), videoData, itemBinding, videoData);

            });
            thirdOption.setOnClickListener(v -> {
                itemBinding.downloadIV.setEnabled(false);
                dismissBottomSheetDialog(mBottomSheetDialog);
                startDownload(url.get(2).getUrl(), videoData, itemBinding, videoData);
            });
            // The sheet is only shown if it is not already showing, so showing it twice is
            // avoided.
            if (!mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null and not-showing sheets are ignored, so this is safe to call from every option's click
     * handler.
     */
    private void dismissBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog.cancel();
            }
        }
    }

    // Fetch status codes: 900 queued, 901 downloading, 902 paused, 903 done, 904 error, 905 removed
    private void startDownload(String url, Video videoData, ListItemVideoDailyBinding itemBinding, Video video) {
        // Looks up an existing offline record by the video token, the "Feeds" category and the
        // video id. When the record has no RequestInfo, it is filled from Fetch using the stored
        // download id.
        OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(videoData.getToken(), "Feeds", context, videoData.getId());
        if (offlineData != null && offlineData.getRequestInfo() == null) {
            offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
        }
        if (offlineData != null && offlineData.getRequestInfo() != null) {
            // A download that is already running or queued is left alone, so a second tap only
            // shows a toast.
            if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING || offlineData.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED) {
                Toast.makeText(context, R.string.download_in_progress, Toast.LENGTH_SHORT).show();
            } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED) {
                itemBinding.llDownloadView.setVisibility(View.VISIBLE);
                itemBinding.downloadprogessPB.setVisibility(View.VISIBLE);
                itemBinding.downloadIV.setVisibility(View.GONE);
                itemBinding.deleteIV.setVisibility(View.VISIBLE);
                itemBinding.messageTV.setText(R.string.download_queued);
                eMedicozDownloadManager.getFetchInstance().resume(offlineData.getRequestInfo().getId());
                eMedicozDownloadManager.getInstance().downloadProgressUpdate(offlineData.getDownloadid(), savedofflineListener, itemBinding, video);
            } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_ERROR) {
                itemBinding.llDownloadView.setVisibility(View.VISIBLE);
                itemBinding.downloadprogessPB.setVisibility(View.VISIBLE);
                itemBinding.downloadIV.setVisibility(View.GONE);
                itemBinding.deleteIV.setVisibility(View.VISIBLE);
                itemBinding.messageTV.setText(R.string.download_queued);
                eMedicozDownloadManager.getFetchInstance().retry(offlineData.getDownloadid());
                eMedicozDownloadManager.getInstance().downloadProgressUpdate(offlineData.getDownloadid(), savedofflineListener, itemBinding, video);
            }
        } else if (offlineData == null) {
            if (!url.trim().isEmpty()) {
                itemBinding.llDownloadView.setVisibility(View.VISIBLE);
                itemBinding.downloadprogessPB.setVisibility(View.VISIBLE);
                itemBinding.downloadIV.setVisibility(View.GONE);
                itemBinding.deleteIV.setVisibility(View.VISIBLE);
                itemBinding.messageTV.setText(R.string.download_queued);
                // The file name is the title followed by the id. For example, title "Intro" and id
                // "12" give "Intro12".
                long downloadId = eMedicozDownloadManager.getInstance().createNewDownloadRequest(context, videoData.getToken(), url, videoData.getTitle() + videoData.getId(), "Feeds", videoData.getId());
                try {
                    Log.e("TAG", "onClick: " + URLDecoder.decode(url, "UTF-8").split("/")[url.split("/").length - 1]);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Log.e("TAG", "onClick: " + downloadId);
                // A download id of 0 means no request was created, so the row goes back to showing
                // the download icon, with no progress row and no delete icon.
                if (downloadId != 0) {
                    eMedicozDownloadManager.getInstance().downloadProgressUpdate(downloadId, savedofflineListener, itemBinding, video);
                } else {
                    itemBinding.llDownloadView.setVisibility(View.INVISIBLE);
                    itemBinding.downloadprogessPB.setVisibility(View.GONE);
                    itemBinding.downloadIV.setVisibility(View.VISIBLE);
                    itemBinding.deleteIV.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(context, "Download Url not available", Toast.LENGTH_SHORT).show();
            }
        } else if (offlineData.getRequestInfo() == null) {
            offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
            if (offlineData.getRequestInfo() == null) {
                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            } else {
                itemBinding.downloadIV.performClick();
            }
        }
    }

    /**
     * Rebuilds the row's download controls from the stored record and its Fetch status on every
     * bind. Rows with no record are left unchanged.
     */
    public void checkDownloadedData(Video item, ListItemVideoDailyBinding mBindingDownloadBinding) {
        OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(item.getToken(), "Feeds", context, item.getId());
        if (offlineData != null && offlineData.getRequestInfo() == null) {
            offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
        }
        if (offlineData != null && offlineData.getRequestInfo() != null) {
            // The progress bar shows while progress is below 100. For example, progress 40 keeps
            // it visible, while 100 hides it.
            mBindingDownloadBinding.downloadprogessPB.setVisibility(offlineData.getRequestInfo().getProgress() < 100 ? View.VISIBLE : View.GONE);
            // 901: downloading, 900: queued
            if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DOWNLOADING || (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_QUEUED && offlineData.getRequestInfo().getProgress() < 100)) {
                mBindingDownloadBinding.downloadIV.setVisibility(View.GONE);
                mBindingDownloadBinding.deleteIV.setVisibility(View.VISIBLE);
                eMedicozDownloadManager.getInstance().downloadProgressUpdate(offlineData.getDownloadid(), savedofflineListener, mBindingDownloadBinding, item);
            } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DONE && offlineData.getRequestInfo().getProgress() == 100) {
                mBindingDownloadBinding.messageTV.setText(R.string.offline);
                mBindingDownloadBinding.downloadIV.setVisibility(View.VISIBLE);
                mBindingDownloadBinding.downloadIV.setImageResource(R.drawable.ic_offline);
                mBindingDownloadBinding.deleteIV.setVisibility(View.VISIBLE);
                mBindingDownloadBinding.ivShow.setVisibility(View.GONE);
            } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_PAUSED && offlineData.getRequestInfo().getProgress() < 100) {
                mBindingDownloadBinding.downloadprogessPB.setVisibility(View.VISIBLE);
                mBindingDownloadBinding.downloadprogessPB.setProgress(offlineData.getRequestInfo().getProgress());
                mBindingDownloadBinding.deleteIV.setVisibility(View.VISIBLE);
                mBindingDownloadBinding.downloadIV.setVisibility(View.VISIBLE);
                mBindingDownloadBinding.messageTV.setText(R.string.download_paused);
            } else if (offlineData.getRequestInfo().getStatus() == Fetch.STATUS_ERROR && offlineData.getRequestInfo().getProgress() < 100) {
                mBindingDownloadBinding.messageTV.setText(R.string.download_cancelled);
                mBindingDownloadBinding.deleteIV.setVisibility(View.VISIBLE);
                if (downloadUrls.size() == 0) {
                    mBindingDownloadBinding.downloadIV.setVisibility(View.VISIBLE);
                }
            }
            // Inside this block both the record and its RequestInfo are non-null, so the message
            // is made visible.
            mBindingDownloadBinding.messageTV.setVisibility(offlineData == null || offlineData.getRequestInfo() == null ? View.INVISIBLE : View.VISIBLE);

        }
    }

    /**
     * Confirmation dialog for deleting a download. Yes removes the offline record with the same
     * token, category and id used to look it up, then puts the row back to its not-downloaded
     * state.
     */
    public void getdownloadcancelDialog(Context context, String title, String message, Video videoData, ListItemVideoDailyBinding binding) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        eMedicozDownloadManager.removeOfflineData(videoData.getToken(), "Feeds", DailyVideoAdapter.context, videoData.getId());
                        binding.downloadIV.setVisibility(View.VISIBLE);
                        binding.downloadIV.setImageResource(R.drawable.ic_download_arrow);
                        binding.ivShow.setVisibility(View.GONE);
                        binding.downloadprogessPB.setVisibility(View.GONE);
                        binding.downloadprogessPB.setProgress(0);
                        binding.llDownloadView.setVisibility(View.INVISIBLE);
                        binding.deleteIV.setVisibility(View.GONE);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        // Button colours are set in onShow, because getButton only returns the buttons once the
        // dialog has been shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                btnPositive.setTextColor(DailyVideoAdapter.context.getResources().getColor(R.color.colorAccent));
                btnNegative.setTextColor(DailyVideoAdapter.context.getResources().getColor(R.color.colorAccent));
            }
        });
        alertDialog.show();
        // The platform's alertTitle view can be found only after show() has installed the dialog
        // content, so centring the title has to come after show().
        int alertTitleId = context.getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleView = alertDialog.findViewById(alertTitleId);
        titleView.setGravity(Gravity.CENTER);
        titleView.setGravity(Gravity.CENTER);
    }

    /**
     * Set to this adapter by both constructors, and passed into every downloadProgressUpdate call
     * as the target of the callbacks.
     */
    private eMedicozDownloadManager.SavedOfflineVideoCallBack savedofflineListener;

    @Override
    public void updateUIforDownloadedVideo(RequestInfo finalRequestinfo, long downloadId, ListItemVideoDailyBinding itemBinding, Video
            videoData) {
        // Called when a download finishes. It switches the row to the offline icon and label, and
        // hides the progress row and bar.
        itemBinding.downloadIV.setVisibility(View.VISIBLE);
        itemBinding.downloadIV.setImageResource(R.drawable.ic_offline);
        itemBinding.llDownloadView.setVisibility(View.GONE);
        itemBinding.messageTV.setText(R.string.offline);
        itemBinding.downloadprogessPB.setVisibility(View.GONE);

        // Records the finished download with the download manager, under the video id and the
        // finished Fetch request's id.
        eMedicozDownloadManager.addOfflineDataIds(videoData.getId(), AES.decrypt(file_url, AES.generatekey(videoData.getToken()), AES.generateVector(videoData.getToken())), context, false, true, "video", finalRequestinfo.getId(), videoData.getId());
    }

    /**
     * status is the Fetch status from the header comment and progressPercent is 0 to 100. Unlisted
     * statuses only show the row and set the bar.
     */
    @Override
    public void updateprogressUI(Integer progressPercent, int status, long downloadId, ListItemVideoDailyBinding itemBinding) {
        // The progress row and bar are shown first for every status, and the branches below may
        // hide them again.
        itemBinding.llDownloadView.setVisibility(View.VISIBLE);
        itemBinding.downloadprogessPB.setVisibility(View.VISIBLE);
        if (status == Fetch.STATUS_QUEUED) {
            itemBinding.downloadIV.setVisibility(View.VISIBLE);
            itemBinding.messageTV.setText(R.string.download_queued);
        } else if (status == 905) {
            itemBinding.downloadprogessPB.setProgress(0);
            itemBinding.downloadprogessPB.setVisibility(View.GONE);
            itemBinding.downloadIV.setVisibility(View.VISIBLE);
            itemBinding.deleteIV.setVisibility(View.GONE);
            itemBinding.llDownloadView.setVisibility(View.INVISIBLE);
        } else if (status == Fetch.STATUS_ERROR) {
            itemBinding.downloadIV.setVisibility(View.VISIBLE);
            itemBinding.messageTV.setText(R.string.download_cancelled);
        } else if (status == Fetch.STATUS_DOWNLOADING) {
            itemBinding.downloadIV.setVisibility(View.GONE);
            // A running download with 0 percent still shows "queued". For example, 37 shows
            // "Downloading...37%".
            if (progressPercent > 0) {
                itemBinding.messageTV.setText("Downloading..." + progressPercent + "%");
            } else {
                itemBinding.messageTV.setText(R.string.download_queued);
            }

        }
        // The bar is set to progressPercent at the end for every status, so it overrides the reset
        // to 0 made in the removed branch.
        itemBinding.downloadprogessPB.setProgress(progressPercent);
    }
}
