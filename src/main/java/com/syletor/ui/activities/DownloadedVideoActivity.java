/*
 * Builds the video list once in onCreate by scanning a fixed Downloads subfolder, then starts the
 * player for whichever row is tapped. Each screen visit is reported to Firebase Analytics from
 * onResume.
 */
package com.syletor.ui.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.ActivityDownloadedVideoBinding;
import com.syletor.ui.adapter.VideoDownloadAdapter;
import com.syletor.ui.drmplayer.PlayerActivity;
import com.syletor.ui.model.LocalVideodownload;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the .mp4 files in a folder under the public Downloads directory and plays the one tapped.
 */
public class DownloadedVideoActivity extends BaseActivity implements VideoDownloadAdapter.OnItemClickListener {

    ActivityDownloadedVideoBinding binding;
    ArrayList<LocalVideodownload> arrayList;
    VideoDownloadAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloaded_video);
        arrayList = new ArrayList<>();
        // The folder is the public Downloads directory plus "/jrfadda video/". listFiles returns
        // null when that folder is missing or cannot be read.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/jrfadda video/";
        File directory = new File(path);
        File[] files = directory.listFiles();
        // A null or empty folder shows the no-data view and hides the list.
        if (null != files && files.length > 0) {
            for (File file : files) {
                LocalVideodownload ob = new LocalVideodownload();
                // Only paths containing ".mp4" get a row, with their path, name and folder filled in.
                if (file.getPath().contains(".mp4")) {
                    ob.setFilePath(file.getPath());
                    ob.setName(file.getName());
                    ob.setParentFileName(file.getParentFile().getName());
                    arrayList.add(ob);
                }

            }
            // The adapter exists only in this branch and stays null when the folder is empty.
            binding.recyclerVideoList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new VideoDownloadAdapter(this, arrayList, this::onItemClick);
            binding.recyclerVideoList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerVideoList.setAdapter(adapter);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.recyclerVideoList.setVisibility(View.GONE);
        }

    }

    /**
     * Any view routed here closes the screen.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(View view, int position, LocalVideodownload ob) {
        Toast.makeText(getApplicationContext(), "" + ob.getName(), Toast.LENGTH_SHORT).show();
        // Shows the file name as a toast, then passes the local path and name to the player intent
        // together with the literal 0.
        startActivity(PlayerActivity.getVideoPlayerIntent(this, ob.getFilePath(), ob.getName(), 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The class's simple name is used both as the screen name and as the screen class, then
        // logged again as a VIEW_ITEM event in the "screen" category.
        JrfAddaApp.mFirebaseAnalytics.setCurrentScreen(this, DownloadedVideoActivity.class.getSimpleName(), DownloadedVideoActivity.class.getSimpleName());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, DownloadedVideoActivity.class.getSimpleName());
        JrfAddaApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }
}
