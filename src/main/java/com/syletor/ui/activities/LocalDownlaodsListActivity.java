/*
 * Lists the offline items stored under the "Feeds" key and lets the user open a finished download
 * in the local video player. Loading happens on create and again on each swipe-to-refresh. A tap
 * checks the item's download state through the shared Fetch instance before opening the file.
 */
package com.syletor.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.R;
import com.syletor.databinding.ActivityLocalDownloadListBinding;
import com.syletor.ui.adapter.LocalDownloadListAdapter;
import com.syletor.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.syletor.ui.app.Utils.Helper;
import com.syletor.ui.app.model.OfflineData;
import com.tonyodev.fetch.Fetch;

import java.util.List;

public class LocalDownlaodsListActivity extends BaseActivity implements LocalDownloadListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    ActivityLocalDownloadListBinding binding;
    String TAG = "LocalDownlaodsListActivity";
    LocalDownloadListAdapter adapter;
    /**
     * Offline items from the last load; replaced on each refresh.
     */
    List<OfflineData> mOfflineData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_download_list);
        binding.setActivity(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        loaddata();
    }

    private void loaddata() {
        // The adapter is built only for a non-empty result; otherwise the list keeps whatever
        // adapter it had before.
        mOfflineData = eMedicozDownloadManager.getOfflineData("Feeds", this);
        if (mOfflineData != null && mOfflineData.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            binding.localDownloads.setLayoutManager(mLayoutManager);
            adapter = new LocalDownloadListAdapter(this, mOfflineData, this);
            binding.localDownloads.setItemAnimator(new DefaultItemAnimator());
            binding.localDownloads.setAdapter(adapter);
        }
        // Always stops the refresh spinner, whatever the load found.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(final View view, final int position, final OfflineData data) {
        // Strips the "_Feeds" suffix, so "42_Feeds" becomes "42"; this id goes to the player.
        String id = data.getId().replace("_Feeds", "");
        if (data.getRequestInfo() == null || data.getRequestInfo().getStatus() != Fetch.STATUS_DONE) {
            // Request info is looked up by download id and cached on the item, and later taps
            // reuse it once it shows a finished download. Only status 903 opens the file, at
            // getFilesDir() + "/" + link.
            data.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(data.getDownloadid()));
            if (data.getRequestInfo() != null) {
                // 903: download finished
                if (data.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                    Helper.GoToLocalDownloadVideoActivity(this, getFilesDir() + "/" + data.getLink(), id);
                }
            }
        } else {
            // A request info that already shows a finished download is reused without asking Fetch
            // again.
            if (data.getRequestInfo() != null) {
                if (data.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                    Helper.GoToLocalDownloadVideoActivity(this, getFilesDir() + "/" + data.getLink(), id);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        loaddata();
    }
}
