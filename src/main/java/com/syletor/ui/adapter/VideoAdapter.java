/*
 * Binds a list of video rows, each showing a zero-padded number, a lock or a download state, and a
 * play marker for the video named in VideoFragment. Each bind works out the row's state in order:
 * the unlock rule, whether the Hindi MP4 exists in internal or external app storage, the shared
 * DownloadManager's progress, a database record and a per-topic preference flag. Tapping download
 * deletes any existing file and hands the job to DownloadService. Tapping stop opens a
 * confirmation dialog that cancels the job, deletes the file and rebinds the row. The storage
 * choice is read and rewritten through AppPreferenceManager along the way.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.multithreaddownload.DownloadManager;
import com.syletor.JrfAddaApp;
import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemVideoBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.service.DownloadService;
import com.syletor.ui.activities.PreparationTopicDetailActivity;
import com.syletor.ui.fragments.VideoFragment;
import com.syletor.ui.model.VideoItem;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.permission.PermissionCaller;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {


    private Context context;

    private OnItemClickListener<VideoItem> onItemClickListener;
    /**
     * When equal to 1, every row is treated as unlocked; any other value leaves unlocking to each
     * item's own type string.
     */
    private int activeStatus;

    /**
     * Held by reference, so changes the caller makes to this list show through on the next bind;
     * positions index it directly.
     */
    List<VideoItem> mObjects;
    /**
     * The expiry date is stored with a video record when a row is confirmed as saved; the id is
     * forwarded to DownloadService with each download.
     */
    private String expiryDate, xmId;
    /**
     * Forwarded to DownloadService both when starting and when cancelling a download.
     */
    private int topicIndex;
    /**
     * Colour palette read once from an asset; rows read only its first inner array, indexed by
     * position modulo 10.
     */
    private JSONArray mColors;
    /**
     * Holds the saved-video records that decide whether a row shows the verified icon.
     */
    private DatabaseHandler db;


    /**
     * Loads the palette and creates the database handler at construction, so both are ready before
     * the first bind.
     */
    public VideoAdapter(Context context, List<VideoItem> mObjects, OnItemClickListener onItemClickListener, int activeStatus, String expiryDate, RecyclerView recyclerView, String xmId, int topicindex) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.activeStatus = activeStatus;
        this.expiryDate = expiryDate;
        mColors = SystemUtility.loadJSONFromAsset(this.context);
        db = new DatabaseHandler(this.context);
        this.xmId = xmId;
        this.topicIndex = topicindex;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToParent false because RecyclerView adds the row to its parent
        // itself.
        ViewDataBinding binding = DataBindingUtil.
                inflate(LayoutInflater.
                        from(parent.getContext()), R.layout.list_item_video, parent, false);


        return new MyViewHolder(binding);
    }

    /**
     * Chooses each row's icons through a chain of checks. The whole body sits in one try block, so
     * any exception is printed and the row keeps whatever visibility was set before the failing
     * step.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The item, listener and position are handed to the layout's binding variables by BR id.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        final ListItemVideoBinding binding = (ListItemVideoBinding) holder.getBinding();


        try {
            // Picks a palette entry by position modulo 10, so position 12 uses entry 2; the result
            // only tints the lock icon in the locked branch.
            String colorCode = "#" + mColors.getJSONArray(0).getString((position) % 10);
            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));
            // Numbers are one-based and padded to two digits for the first nine rows: position 0
            // shows 01, and position 9 shows 10 with no padding.
            binding.logo.setText((position + 1) + "");
            binding.logo.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (position < 9) {
                binding.logo.setText("0" + (position + 1));
            }

            // A row is unlocked when the adapter-wide status is 1 or the item's own type string is
            // 1, compared ignoring case; an empty type falls through to the locked branch.
            if (activeStatus == 1 || (!(TextUtils.isEmpty(getItem(position).getDlb_v_type())) && getItem(position).getDlb_v_type().equalsIgnoreCase("1"))) {

                // Shows the play marker only on the row whose Hindi title matches the name held
                // statically by VideoFragment, ignoring case.
                if (VideoFragment.video_name.equalsIgnoreCase(getItem(position).getDlbVTitleH())) {
                    binding.playText.setVisibility(View.VISIBLE);
                } else {
                    binding.playText.setVisibility(View.GONE);
                }
                // The same file name, title plus " hindi.mp4", is looked for in internal app
                // storage and under the external app-data files directory; checkDeleteVideoFile
                // builds the same two paths.
                String lcoalPath = context.getFilesDir() + "/" + getItem(position).getDlbVTitleH() + " hindi" + ".mp4";
                String sdCardeventHindi = SystemUtility.getPath(context) + "/Android/data/" + "com.syletor" + "/files/" + getItem(position).getDlbVTitleH() + " hindi" + ".mp4";

                File localCoursefile = new File(lcoalPath);
                File sdCardCoursefile = new File(sdCardeventHindi);
                // The database key is the Hindi title plus " hindi", the same key used when a
                // record is added below.
                String status = db.CheckVideo((getItem(position).getDlbVTitleH() + " hindi"));
                // No file in either place means nothing has been fetched, so the row offers an
                // enabled, accent-tinted download button.
                if (!localCoursefile.exists() && !sdCardCoursefile.exists()) {

                    binding.lock.setVisibility(View.GONE);
                    binding.stop.setVisibility(View.GONE);
                    binding.progressOuter.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    Drawable back_draw1 = SystemUtility.DrawableChange(context, R.drawable.ic_download_video, ContextCompat.getColor(context, R.color.colorBaseAccent));
                    binding.download.setImageDrawable(back_draw1);
                    binding.download.setEnabled(true);

                } else {
                    // A file exists; if the shared DownloadManager still has an entry for the
                    // Hindi URL whose progress is below its finished value, the row shows stop and
                    // progress instead of download.
                    if (DownloadManager.getInstance() != null && DownloadManager.getInstance().getDownloadInfo(getItem(position).getDlbAwsVUrl().getHindi()) != null && DownloadManager.getInstance().getDownloadInfo(getItem(position).getDlbAwsVUrl().getHindi()).getProgress() < DownloadManager.getInstance().getDownloadInfo(getItem(position).getDlbAwsVUrl().getHindi()).getFinished()) {
                        binding.lock.setVisibility(View.GONE);
                        binding.stop.setVisibility(View.VISIBLE);
                        binding.progressOuter.setVisibility(View.VISIBLE);
                        binding.download.setVisibility(View.GONE);
                    } else {
                        // A non-blank database record marks the video as saved, so the download
                        // button shows the verified icon and is disabled.
                        if (status.trim().length() > 0) {
                            binding.lock.setVisibility(View.GONE);
                            binding.progressOuter.setVisibility(View.GONE);
                            binding.stop.setVisibility(View.GONE);
                            binding.download.setVisibility(View.VISIBLE);
                            binding.download.setImageResource(R.drawable.ic_verify_video);
                            binding.download.setEnabled(false);
                        } else {
                            // The preference key joins the clicked topic, "video_hindi" and the
                            // row position, so position 3 reads clickedTopic + "video_hindi3"; the
                            // key depends on the row index, not the item.
                            String url = AppPreferenceManager.getClickedTopic(context) + "video_hindi" + position;
                            String flag = AppPreferenceManager.getTopicVideoInfo(context, url);
                            // When the stored flag equals "##", the row shows as verified and a
                            // database record is added, so later binds take the database branch
                            // above instead.
                            if (flag.equalsIgnoreCase("##")) {
                                binding.lock.setVisibility(View.GONE);
                                binding.progressOuter.setVisibility(View.GONE);
                                binding.stop.setVisibility(View.GONE);
                                binding.download.setVisibility(View.VISIBLE);
                                binding.download.setImageResource(R.drawable.ic_verify_video);
                                binding.download.setEnabled(false);
                                // A null duration is stored as an empty string.
                                db.addvideodownloads((getItem(position).getDlbVTitleH() + " hindi"), getItem(position).getDuration() == null ? "" : getItem(position).getDuration(), expiryDate);

                            } else {
                                // A file exists but nothing above confirms it, so the row offers
                                // download again.
                                binding.lock.setVisibility(View.GONE);
                                binding.stop.setVisibility(View.GONE);
                                binding.progressOuter.setVisibility(View.GONE);
                                binding.download.setVisibility(View.VISIBLE);
                                Drawable back_draw = SystemUtility.DrawableChange(context, R.drawable.ic_download_video, ContextCompat.getColor(context, R.color.colorBaseAccent));

                                binding.download.setImageDrawable(back_draw);
                                binding.download.setEnabled(true);

                            }

                        }
                    }


                }


            } else {
                // Locked rows hide every download control and the play marker, showing only the
                // lock tinted with this row's palette colour.
                binding.playText.setVisibility(View.GONE);
                binding.lock.setVisibility(View.VISIBLE);
                binding.progressOuter.setVisibility(View.GONE);
                binding.download.setVisibility(View.GONE);
                binding.stop.setVisibility(View.GONE);
                Drawable back_draw = SystemUtility.DrawableChange(context, R.drawable.ic_lock, Color.parseColor(colorCode));
                binding.lock.setImageDrawable(back_draw);

            }


            // Listeners are reattached on every bind and capture the position passed to this call.
            binding.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a connection only a toast is shown; nothing is deleted or started.
                    if (NetworkAlertUtility.isConnectingToInternet(context)) {

                        // Any existing file for this title is deleted before a new download is
                        // started.
                        checkDeleteVideoFile(getItem(position).getDlbVTitleH());

                        // With external storage selected, the download proceeds only when the
                        // context is PreparationTopicDetailActivity and its read/write check with
                        // request code 101 returns true; otherwise the tap does nothing more.
                        if (AppPreferenceManager.getStoragePath(context).equalsIgnoreCase("SDCARD")) {

                            if (context instanceof PreparationTopicDetailActivity) {


                                if (PermissionCaller.getInstance((PreparationTopicDetailActivity) context).isAccessReadWrite(101)) {

                                    downloadData(binding, position);
                                }
                            }

                        } else {

                            downloadData(binding, position);
                        }

                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            });


            // Cancelling goes through a confirmation dialog; see showCancelAlert.
            binding.stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showCancelAlert(context, getItem(position).getDlbVTitleH(), getItem(position).getDlbAwsVUrl().getHindi(), position);

                }
            });
        } catch (
                Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Settles the storage location, switches the row to its in-progress look and then starts the
     * service.
     */
    private void downloadData(ListItemVideoBinding binding, int position) {
        // For external storage the app-data files directory is created when writable; when not
        // writable, and for any other stored value, the preference is set to LOCAL.
        if (AppPreferenceManager.getStoragePath(context).equalsIgnoreCase("SDCARD")) {

            String path = SystemUtility.getPath(context);
            if (SystemUtility.isExternalStorageWritable()) {
                File file = new File(path + "/Android/data/com.syletor" + "/files/");
                file.mkdirs();
            } else {
                AppPreferenceManager.setStoragePath(context, "LOCAL");
            }
        } else {
            AppPreferenceManager.setStoragePath(context, "LOCAL");

        }
        // The row shows stop and progress at once, before the service reports anything.
        binding.stop.setVisibility(View.VISIBLE);
        binding.progressOuter.setVisibility(View.VISIBLE);
        binding.download.setVisibility(View.GONE);

        download(position, getItem(position).getDlbAwsVUrl().getHindi(), getItem(position));
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException, as List.get does.
     */
    public VideoItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id.
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * The type parameter is named like the model class and hides it inside this interface.
     */
    public interface OnItemClickListener<VideoItem> {
        void onItemClick(View view, int position, VideoItem obj);
    }

    /**
     * Passes the row position, Hindi URL, item, xmId and topic index to
     * DownloadService.intentDownload.
     */
    private void download(int position, String url, VideoItem videoItem) {

        DownloadService.intentDownload(context, position, url, videoItem, xmId, topicIndex);


    }

    /**
     * Cancels the job for this URL and topic index, then calls DownloadService.destory.
     */
    private void cancel(String url) {

        DownloadService.cancelDownload(context, url, topicIndex);
        DownloadService.destory(context);
    }


    /**
     * Deletes at most one copy: the external one if it exists, otherwise the internal one. The
     * external path is built from the application instance rather than the adapter context.
     */
    private void checkDeleteVideoFile(String videoName) {

        String sdCardBasic = SystemUtility.getPath(JrfAddaApp.getInstance());
        String sdCardevent = sdCardBasic + "/Android" + "/data/" + "com.syletor" + "/files/" + videoName + " hindi" + ".mp4";
        String localPath = context.getFilesDir() + "/" + videoName + " hindi" + ".mp4";

        File file = new File(sdCardevent);
        File file1 = new File(localPath);
        if (file.exists()) {
            file.delete();
        } else if (file1.exists()) {
            file1.delete();
        }
    }


    /**
     * Builds a title-less, transparent dialog from pause_dialog that the back key and outside
     * touches cannot dismiss, so only its two buttons close it.
     */
    private void showCancelAlert(Context context, String videoname, String url, int pos) {

        final Dialog finalPauseDialog = new Dialog(context);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(Boolean.FALSE);
        finalPauseDialog.setContentView(R.layout.pause_dialog);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Dialog width is the display width less 70 pixels, so a 1080-pixel display gives 1010.
        int width = wm.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow()
                .setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);

        if (finalPauseDialog.isShowing())
            finalPauseDialog.dismiss();
        LinearLayout container_res = finalPauseDialog
                .findViewById(R.id.container);
        AnimationSet anim = (AnimationSet) OptAnimationLoader
                .loadAnimation(context, R.anim.arcade_warning_window_anim);

        // Plays the warning animation on the content container each time the dialog is built.
        container_res.startAnimation(anim);

        AppCardView app_cold_Txt = finalPauseDialog
                .findViewById(R.id.app_cold);
        app_cold_Txt.setBackgroundGradient(context.getResources().getColor(
                R.color.ci_orange_yellow), context.getResources().getColor(
                R.color.ci_green_yellow));
        app_cold_Txt.setCornerRadius(100);
        TextView heading_txt = finalPauseDialog.findViewById(R.id.heading);
        TextView sub_heading_txt = finalPauseDialog.findViewById(R.id.sub_heading);
        TextView continue_dwn = finalPauseDialog.findViewById(R.id.cancel);
        heading_txt.setText(context.getResources().getString(R.string.st_pause));
        sub_heading_txt.setText(context.getResources().getString(R.string.do_you_want_to_cancel));
        // The view with id cancel acts as the confirm button and is labelled OK.
        continue_dwn.setText(context.getString(R.string.ok_button));

        final ImageView app_close = finalPauseDialog
                .findViewById(R.id.ivcold);
        // Confirm dismisses first, then sets the item's status to 5, clears its size text, deletes
        // the file, cancels the job and rebinds the row so it redraws from the file checks.
        continue_dwn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();

                getItem(pos).setStatus(5);
                getItem(pos).setDownloadPerSize("");
                checkDeleteVideoFile(videoname);
                cancel(url);
                notifyItemChanged(pos);

            }
        });


        // The close icon only dismisses; nothing is cancelled or deleted.
        app_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();

            }
        });
        // A failure to show the dialog is printed rather than thrown.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Keeps the generic binding so onBindViewHolder can set variables by BR id and then cast to
     * the row's generated binding class.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            // Runs pending bindings once at creation, before any variable has been set.
            viewDataBinding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


}
