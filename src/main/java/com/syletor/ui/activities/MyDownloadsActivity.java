/*
 * Lists the downloaded lessons found on the device, plays a chosen one, and lets the user select
 * and delete entries. onCreate reads the download rows from the database and keeps only those
 * whose .mp4 file exists in internal storage or on the external volume. It binds that one list to
 * two adapters: a full list, and a list shown under the player. A tapped item is played through a
 * local HTTP server that decrypts the stored file with a stream cipher as it is served. Long
 * presses start a contextual action mode whose delete dialog removes rows, files and list entries.
 * Lifecycle callbacks pause, resume or hand playback to picture-in-picture, and stop the server.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syletor.R;
import com.syletor.databinding.ActivityMyDownloadsBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.Utills;
import com.syletor.extra.Utils;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.MyDownloadsAdapter;
import com.syletor.ui.model.VideoItem;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.SystemUtility;
import com.syletor.videoplayInterface.UniversalVideoView;

import fr.maxcom.http.LocalSingleHttpServer;
import fr.maxcom.libmedia.Licensing;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Receives playback completion from the video view, scale changes and player events from
 * UniversalVideoView, and item clicks and long presses from both adapters.
 */
public class MyDownloadsActivity extends BaseActivity implements MediaPlayer.OnCompletionListener,
        UniversalVideoView.VideoViewCallback, MyDownloadsAdapter.OnItemClickListener<VideoItem> {

    /**
     * Set by setContentView in onCreate and read by every handler, so no handler may run before
     * onCreate has inflated the layout.
     */
    ActivityMyDownloadsBinding binding;
    /**
     * Both adapters wrap the same downloads list, so any change to it needs a notify on each. The
     * selection state lives in mainAdapter, which is only created when the list is non-empty.
     */
    MyDownloadsAdapter secondAdapter, mainAdapter;
    /**
     * Created in onCreate; onError and removeVideo recreate it if it is null.
     */
    DatabaseHandler db;
    /**
     * Non-null only while the contextual action mode is active; onDestroyActionMode resets it so
     * the next selection starts a new mode.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;
    /**
     * Holds only entries whose file was found at startup; the playing flag on each item marks the
     * video currently loaded in the player.
     */
    private ArrayList<VideoItem> downloads;
    /**
     * At most one server is kept at a time: setLocalVideo stops the old one before starting a new
     * one, and onCompletion and onDestroy stop it and clear the field.
     */
    private LocalSingleHttpServer mServer;

    /**
     * Captured in onPause only while a video is playing, and carried across recreation through the
     * saved-state bundle.
     */
    private int mSeekPosition;
    /**
     * Set only when onPause paused playback on API 26+ outside picture-in-picture; onResume uses
     * it to restart the video once and then clears it.
     */
    private boolean mPausedOnLeave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An exception from the superclass setup is printed and initialisation continues, so the
        // view setup below still runs.
        try {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                savedInstanceState.remove("android:fragments");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The theme is applied before the layout is inflated so the inflated views pick it up.
        setAppTheme();
        setStatusBarColor(ContextCompat.getColor(this, R.color.write_color_grey_Dark));
        actionModeCallback = new ActionModeCallback();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloads);

        configureToolBar(binding.mToolbar.toolbar);
        binding.mToolbar.toolbar.setVisibility(View.VISIBLE);
        binding.mToolbar.llSideIcons.setVisibility(View.GONE);
        binding.mToolbar.overflow.setImageResource(R.drawable.outline_menu);

        binding.mToolbar.back.setVisibility(View.VISIBLE);

        // The toolbar back arrow goes through onBackPressed, so it gets the same
        // picture-in-picture and close-player handling as the system back key.
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(getResources().getString(R.string.offline_video));


        SystemUtility.checkSettingPermissions(MyDownloadsActivity.this);
        // checkPath returns the volume root of the last external files dir; a path without
        // "emulated" (a removable volume, or an empty string when none exists) shows the storage
        // switch. For example, "/storage/emulated/0/" hides it.
        String path = checkPath(getApplicationContext());
        if(!path.contains("emulated")) {
            binding.storage.setVisibility(View.VISIBLE);
        }else {
            binding.storage.setVisibility(View.GONE);
        }
        // Posting defers the check until the text has been laid out, because getLineCount is only
        // meaningful after layout; text longer than two lines is collapsed with a "see more" link.
        binding.tvView.post(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.tvView.getLineCount() > 2) {
                            Utils.makeTextViewResizable(binding.tvView, 2, getResources().getString(R.string.see_more), true);
                        }
                    }
                });
            }
        });
        binding.rmSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The switch flips the stored preference between "SDCARD" and "LOCAL". Moving to
                // SDCARD needs the write permission; if it is not yet granted, a request is issued
                // and the preference is left unchanged here. onRequestPermissionsResult sets it
                // later if the user grants it.
                if (AppPreferenceManager.getStoragePath(MyDownloadsActivity.this).equalsIgnoreCase("SDCARD")) {

                    AppPreferenceManager.setStoragePath(MyDownloadsActivity.this,"LOCAL");
                    binding.rmSwitch.setChecked(false);


                } else {


                    if (isStoragePermissionGranted()) {

                        AppPreferenceManager.setStoragePath(MyDownloadsActivity.this,"SDCARD");
                        binding.rmSwitch.setChecked(true);
                    }

                }


            }
        });


        // The initial switch state mirrors the stored preference; any value other than "SDCARD"
        // (compared case-insensitively) shows it as off.
        if(AppPreferenceManager.getStoragePath(MyDownloadsActivity.this).equalsIgnoreCase("SDCARD")){

            binding.rmSwitch.setChecked(true);

        }else{
            binding.rmSwitch.setChecked(false);
        }



        // The activity receives scale changes and completion events, and the layout's own
        // controller drives the video view.
        binding.videoView.setVideoViewCallback(this);
        binding.videoView.setZOrderMediaOverlay(true);
        binding.videoView.setMediaController(binding.mediaController);
        binding.videoView.setOnCompletionListener(this);
        binding.mediaController.setTitle("");
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        downloads = new ArrayList<>();


        downloads.clear();
        // Reading all videos
        db = new DatabaseHandler(getApplicationContext());
        // A row is kept only if its file exists in either place: internal filesDir/<title>.mp4 or
        // the volume root plus Utills.sdcard_path plus <title>.mp4. Only the title, duration and
        // expiry time are copied into the new item.
        ArrayList<VideoItem> vitem = db.getvideodownloads();
        for (int i = 0; i < vitem.size(); i++) {
            File mFolder = new File(getApplicationContext().getFilesDir() + "/" + vitem.get(i).getDlbVTitleE() + ".mp4");
            File sdcardFile = new  File(checkPath(getApplicationContext()) +Utills.sdcard_path+vitem.get(i).getDlbVTitleE()+".mp4");

            if (mFolder.exists() || sdcardFile.exists()) {
                VideoItem video = new VideoItem();
                video.setDlbVTitleE(vitem.get(i).getDlbVTitleE());
                video.setDuration(vitem.get(i).getDuration());
                video.setExptime(vitem.get(i).getExptime());
                downloads.add(video);
            }

        }


        binding.totalVideo.setText(downloads.size() + " " + "Lessons");
        // With at least one download, both lists get layout managers and adapters and the player
        // starts hidden; with none, only the empty-state text is shown and neither adapter is
        // created.
        if (downloads.size() > 0) {
            binding.tvNoText.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);

            binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));


            mainAdapter = new MyDownloadsAdapter(this, downloads, this, true);
            secondAdapter = new MyDownloadsAdapter(this, downloads, this, false);

            binding.myRecyclerView.setAdapter(mainAdapter);
            binding.recyclerViewList.setAdapter(secondAdapter);
        } else {
            binding.tvNoText.setVisibility(View.VISIBLE);
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
        }

    }


    /**
     * When playback ends the server is stopped and released; the next play creates a fresh one in
     * setLocalVideo.
     */
    public void onCompletion(MediaPlayer mp) {
        Log.d("onCompletion","onCompletion");
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
    }


    // Cipher used by the local HTTP server to decrypt the stored videos
    protected Cipher getCipher() throws GeneralSecurityException {
        // The streaming library's licensing calls run before the cipher is built. Each call
        // returns a new ARC4 cipher in decrypt mode, so every new server starts with its own
        // cipher state. Any GeneralSecurityException propagates to the catch in setLocalVideo.
        Licensing.allow(this);
        Licensing.setDeveloperMode(true);
        Cipher c = Cipher.getInstance("ARC4");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("ARC4_KEY_PLACEHOLDER".getBytes(), "ARC4"));
        return c;
    }


    @Override
    protected void onDestroy() {
        Log.d("onDestroy","onDestroy");
        // Playback is stopped before the server that feeds it, and the server is released so it
        // does not outlive the activity.
        binding.videoView.stopPlayback();
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        super.onDestroy();
    }



    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {

        try {

           // On API 26+ with the picture-in-picture preference on, back always enters
           // picture-in-picture, even when no video is open. The aspect ratio is the view's
           // current size, for example 1080x608. Any exception, including one for an aspect ratio
           // the platform rejects, ends in finish().
           if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(MyDownloadsActivity.this)) {

               if(binding.videoView==null){
                   return;
               }

               Rational rational = new Rational(binding.videoView.getWidth(), binding.videoView.getHeight());
               PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
               pipBuilder.setAspectRatio(rational).build();
               enterPictureInPictureMode(pipBuilder.build());

           }else{

                // When the player is open, back only closes it. All playing flags are cleared,
                // playback stops, and a new main adapter is bound so the rows redraw without a
                // playing marker.
                if (binding.videoLayout.getVisibility() == View.VISIBLE) {

                    binding.videoLayout.setVisibility(View.GONE);
                    binding.infoOuter.setVisibility(View.GONE);
                    binding.myRecyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < downloads.size(); i++) {
                        downloads.get(i).setPlaying(false);
                    }
                    binding.videoView.stopPlayback();
                    mainAdapter = new MyDownloadsAdapter(this, downloads, this, true);
                    binding.myRecyclerView.setAdapter(mainAdapter);
                    mainAdapter.notifyDataSetChanged();


                } else {
                    // With no player open, normal back handling runs and the activity is finished.
                    super.onBackPressed();
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }



    /**
     * Drives the contextual bar shown while list items are selected; its only action is delete.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.del, menu);


            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {


            // Returning false tells the framework the menu was not changed on invalidate.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {

            switch (item.getItemId()) {

                // Delete only opens the confirmation dialog; the dialog's buttons are what finish
                // the mode.
                case R.id.mi_delete:
                    // delete all the selected rows
                    showDeleteAlert(mode);
                    return true;

                default:
                    break;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the selection here covers every way the mode can end: after deleting, on
            // cancel, when the count drops to zero, or when the user closes the bar. The animation
            // reset is posted so it runs after the current UI pass.
            mainAdapter.clearSelections();
            actionMode = null;

            binding.recyclerViewList.post(new Runnable() {
                @Override
                public void run() {
                    mainAdapter.resetAnimationIndex();
                }
            });

        }
    }

    /**
     * The UniversalVideoView playback callbacks only log.
     */
    public void onPause(MediaPlayer mp) {
        Log.d("","onPause UniversalVideoView callback");
    }

    public void onStart(MediaPlayer mp) {

        Log.d("","onStart UniversalVideoView callback");
    }

    public void onBufferingStart(MediaPlayer mp) {
        Log.d("","onBufferingStart UniversalVideoView callback");


    }

    public void onBufferingEnd(MediaPlayer mp) {
        Log.d("","onBufferingEnd UniversalVideoView callback");
    }

    @Override
    protected void onPause() {
        super.onPause();

        Log.d("","onPause ");

        // Position is saved only if something is playing. In picture-in-picture the video keeps
        // running; otherwise on API 26+ it is paused and flagged for onResume. Below API 26 it is
        // paused without the flag, so it is not restarted automatically.
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            mSeekPosition = binding.videoView.getCurrentPosition();
            Log.d("","onPause mSeekPosition="+mSeekPosition);


            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                if(isInPictureInPictureMode()){
                    binding.videoView.start();
                } else {
                    binding.videoView.pause();
                    mPausedOnLeave = true;
                }
            }else {
                binding.videoView.pause();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onRestoreInstanceState.
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mSeekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("","onRestoreInstanceState Position="+mSeekPosition);

    }

    /**
     * Resizing applies only while the player is visible. Fullscreen fills the parent and hides the
     * info panel; leaving it restores the 220dp height and shows the panel again.
     */
    @Override
    public void onScaleChange(boolean isFullscreen) {
        if (binding.videoLayout.getVisibility() == View.VISIBLE) {

            if (isFullscreen) {
                ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.videoLayout.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.GONE);

            } else {

                ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = getVideoHeight();
                binding.videoLayout.setLayoutParams(layoutParams);
                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For each non-null external files dir, it keeps the prefix before "Android/data", and the
     * last such entry wins. For example, "/storage/ABCD-1234/Android/data/pkg/files" gives
     * "/storage/ABCD-1234/". It returns "" when every entry is null.
     */
    public String checkPath(Context context) {
        File[] files = context.getExternalFilesDirs(null);

        String sdPath="";

        for (File file : files) {
            if (file != null) {
                String path = file.getAbsolutePath();

                sdPath=path.substring(0, path.indexOf("Android/data"));
            }
        }


        return sdPath;
    }



    /**
     * Restarts playback only if onPause paused it; the flag is cleared first so this happens once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPausedOnLeave) {
            mPausedOnLeave = false;
            binding.videoView.start();
        }
    }


    /**
     * On API 23+ without the write permission, it requests both storage permissions with request
     * code 1 and returns false at once. The answer arrives later in onRequestPermissionsResult.
     * Below API 23 it always returns true.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The request code must match the 1 used in isStoragePermissionGranted. Only the first
        // result, the write permission, is checked, and the switch itself is not updated here.
        if (requestCode == 1) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppPreferenceManager.setStoragePath(MyDownloadsActivity.this,"SDCARD");
            }
        }
    }



    @Override
    public void onItemClick(View view, final int position, VideoItem item, boolean handHeld) {
        switch (view.getId()) {
            // Taps on either round layout behave like a long press when handHeld is true: they
            // start the action mode if needed and toggle the row's selection.
            case R.id.roundColorLayout:

                if (handHeld) {
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(actionModeCallback);
                    }
                    toggleSelection(position);

                }

                break;

            case R.id.roundColorLayout1:

                if (handHeld) {
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(actionModeCallback);
                    }
                    toggleSelection(position);

                }

                break;
            case R.id.dataOuter:

                // Playing from the main list first ends any selection mode. It then requires the
                // device time to be set automatically, which keeps the expiry check tied to
                // network time. If it is not, SystemUtility prompts the user instead.
                if (handHeld) {
                    if (actionMode != null) {
                        actionMode.finish();

                    }



                    if(Utills.isTimeAutomatic(getApplicationContext())) {

                        if(!TextUtils.isEmpty(item.getExptime())) {
                            // The day difference from today to the expiry is parsed as an int. A
                            // positive value such as "3" plays the video, while "0", a negative
                            // value or an empty expiry shows the alert. A non-numeric result would
                            // throw NumberFormatException here.
                            String value = SystemUtility.printDifference(Utills.getToday(), item.getExptime());
                            int time_value = Integer.parseInt(value);

                            if (time_value > 0) {

                                binding.videoName.setText(item.getDlbVTitleE());
                                // The main list is hidden and the second list scrolls to the same
                                // position. Only secondAdapter is notified because it is the list
                                // now on screen.
                                downloads.get(position).setPlaying(true);
                                binding.myRecyclerView.setVisibility(View.GONE);
                                binding.infoOuter.setVisibility(View.VISIBLE);
                                binding.videoLayout.setVisibility(View.VISIBLE);
                                binding.recyclerViewList.scrollToPosition(position);
                                setLocalVideo(downloads.get(position).getDlbVTitleE());
                                secondAdapter.notifyDataSetChanged();

                            } else {
                                Utills.AlertPrimeMessage(MyDownloadsActivity.this);

                            }
                        }else {
                            Utills.AlertPrimeMessage(MyDownloadsActivity.this);
                        }
                    }else{
                        SystemUtility.Automaticedate(this);
                    }

                } else {


                    // Taps in the second list switch videos without an expiry check. Tapping the
                    // title already showing is ignored, so the current video is not restarted.
                    // Otherwise every playing flag is cleared before the new one is set.
                    if (!binding.videoName.getText().toString().trim().equalsIgnoreCase(item.getDlbVTitleE())) {

                        binding.videoName.setText(item.getDlbVTitleE());
                        for (int i = 0; i < downloads.size(); i++) {
                            downloads.get(i).setPlaying(false);
                        }
                        downloads.get(position).setPlaying(true);
                        binding.myRecyclerView.setVisibility(View.GONE);
                        binding.infoOuter.setVisibility(View.VISIBLE);
                        binding.videoLayout.setVisibility(View.VISIBLE);
                        binding.recyclerViewList.scrollToPosition(position);
                        setLocalVideo(downloads.get(position).getDlbVTitleE());


                        mainAdapter.notifyDataSetChanged();
                        secondAdapter.notifyDataSetChanged();
                    }

                }
                break;

        }
    }


    /**
     * A long press with handHeld true starts the action mode if needed and toggles the row, the
     * same as tapping a round layout.
     */
    @Override
    public void onItemLongClick(int position, VideoItem item, boolean handHeld) {
        if (handHeld) {
            if (actionMode == null) {
                actionMode = startSupportActionMode(actionModeCallback);
            }
            toggleSelection(position);

        }

    }


    /**
     * Callers start actionMode before calling this, so it is non-null here. When the count drops
     * to 0 the mode is finished, which clears the selection through onDestroyActionMode. Otherwise
     * the title shows the count, for example "2", and invalidate re-runs onPrepareActionMode.
     */
    private void toggleSelection(int position) {
        mainAdapter.toggleSelection(position);
        int count = mainAdapter.getSelectedItemCount();

        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            actionMode.invalidate();
        }
    }

    // 220dp converted to pixels
    private int getVideoHeight() {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.625, 220 * 2.625
        // = 577.5, and 578.0 becomes 578.
        return (int) (getResources().getDisplayMetrics().density * 220.0F + 0.5F);
    }


    private void setLocalVideo(final String videoTitle) {


        // The internal copy is used when it exists; otherwise the path is built from
        // SystemUtility.getPath plus the app's external files directory, with no existence check.
        final String mFolder = getFilesDir() + "/" + videoTitle + ".mp4";
        String sdcardFolder = SystemUtility.getPath(this) + "/Android/data/com.syletor/files/"+ videoTitle + ".mp4";
        String targetVideoPath = "";
        if (new File(mFolder).exists()) {
            targetVideoPath = getFilesDir() + "/" + videoTitle + ".mp4";
        } else {
            targetVideoPath = sdcardFolder;
        }

        binding.mediaController.setTitle(videoTitle);

        final String path = targetVideoPath;
        try {
            // The previous server is stopped before it is replaced, so only one serves at a time.
            if (mServer != null) {
                mServer.stop();
            }
            mServer = new LocalSingleHttpServer();
            // The server decrypts the file with this cipher as it streams it to the player through
            // the returned URL.
            Cipher c = getCipher();
            if (c != null) {
                mServer.setCipher(c);
            }
            mServer.start();
            String url = mServer.getURL(path);
            // An empty URL leaves the old video source in place and only shows a toast.
            if (url.length() > 0) {

                binding.videoView.setVideoPath(url);
            } else {
                toast(MyDownloadsActivity.this, getResources().getString(R.string.some_problem));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.progress.setVisibility(View.GONE);
            toast(MyDownloadsActivity.this, getResources().getString(R.string.some_problem));
        }


        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as the source is prepared, and the progress indicator is
                // hidden.
                binding.videoView.start();
                binding.progress.setVisibility(View.GONE);
                mp.start();
            }
        });

        // Any playback error is treated as a corrupted file: the file is deleted, its database row
        // removed, and the playing entry dropped from the list. onBackPressed then closes the
        // player, or enters picture-in-picture if that preference is on. Returning false makes
        // MediaPlayer call the completion listener, which stops the server.
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(final MediaPlayer mp, final int what, final int extra) {

                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }

                if (db == null) {
                    db = new DatabaseHandler(MyDownloadsActivity.this);
                }
                db.removeofflineVideo(videoTitle);
                toast(MyDownloadsActivity.this, getResources().getString(R.string.attachment_corrupted));


                for (int i = 0; i < downloads.size(); i++) {
                    if (downloads.get(i).isPlaying()) {
                        downloads.remove(i);

                    }
                }

                if (mainAdapter != null) {
                    mainAdapter.notifyDataSetChanged();
                }
                onBackPressed();

                return false;
            }
        });
    }

    /**
     * The dialog is not cancelable, so it closes only through its OK or close button. Its width is
     * the screen width minus 70 px; for example, 1080 becomes 1010.
     */
    private void showDeleteAlert(final ActionMode mode) {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.delte_comman_layout);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        int dialogeWidth = width - 70;
        layoutParams.width = dialogeWidth;
        layoutParams.gravity = Gravity.CENTER;

        finalPauseDialog.getWindow().setAttributes(layoutParams);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }


        LinearLayout li = finalPauseDialog.findViewById(R.id.ll_main);
        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(this,
                R.anim.appear);
        li.startAnimation(set);
        AppCardView appCardView = finalPauseDialog.findViewById(R.id.main_card);
        appCardView.setBackgroundGradient(getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorSecondaryDark));
        appCardView.setCornerRadius(100);


        ((TextView) finalPauseDialog.findViewById(R.id.smsTitle)).setText(getString(R.string.delete_tite));
        ((TextView) finalPauseDialog.findViewById(R.id.smsBody)).setText(getString(R.string.delete_message));
        TextView pButton = finalPauseDialog.findViewById(R.id.btnOK);
        pButton.setText(getString(R.string.delete_tite));
        ImageView close = finalPauseDialog.findViewById(R.id.close);


        // removeVideo reads the current selection, which mode.finish() clears through
        // onDestroyActionMode, so the deletion must run first.
        pButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                    removeVideo();
                    mode.finish();

                }
            }
        });
        // Closing cancels the deletion: the selection and checkboxes are cleared, the side icons
        // hidden, and the action mode ended.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                    mainAdapter.removeAllSelected();
                    mainAdapter.updateCheckBoxView(false);
                    mainAdapter.notifyDataSetChanged();
                    binding.mToolbar.llSideIcons.setVisibility(View.GONE);
                    mode.finish();

                }
            }
        });
        // A failure while showing the dialog is printed rather than propagated.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs once per item selected at the start, each pass taking the first entry of
     * getSelectedItems(); for example, three selected items mean three passes. Each pass removes
     * the database row, deletes the internal and external file if present, and drops the item from
     * downloads.
     */
    private void removeVideo() {
        int selectedCount = mainAdapter.getSelectedItems().size();


        if (db == null) {
            db = new DatabaseHandler(this);
        }
        for (int i = 0; i < selectedCount; i++) {
            if (mainAdapter.getSelectedItems() != null && mainAdapter.getSelectedItems().size() > 0) {
                db.removeofflineVideo(mainAdapter.getSelectedItems().get(0).getDlbVTitleE());
                String location = getFilesDir() + "/" + mainAdapter.getSelectedItems().get(0).getDlbVTitleE() + ".mp4";
                String sdcardpath = SystemUtility.getPath(MyDownloadsActivity.this)+"/Android/data/com.syletor/files/" + mainAdapter.getSelectedItems().get(0).getDlbVTitleE() + ".mp4";
                try {
                    if (new File(location).exists()) {
                        new File(location).delete();
                    }

                    if (new File(sdcardpath).exists()) {
                        new File(sdcardpath).delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                downloads.remove(mainAdapter.getSelectedItems().get(0));

            }


        }
        // Both adapters share the list, so both are refreshed. The visibility then matches what
        // onCreate shows for a non-empty or empty list.
        mainAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
        if (downloads.size() > 0) {
            binding.tvNoText.setVisibility(View.GONE);
            binding.myRecyclerView.setVisibility(View.VISIBLE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);

        } else {
            binding.tvNoText.setVisibility(View.VISIBLE);
            binding.myRecyclerView.setVisibility(View.GONE);
            binding.infoOuter.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
        }

        // Checkboxes and the toolbar side icons are hidden again once deletion is done.
        mainAdapter.updateCheckBoxView(false);
        binding.mToolbar.llSideIcons.setVisibility(View.GONE);

    }


    /**
     * No extra work at start; setup happens in onCreate and onResume.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }


}
