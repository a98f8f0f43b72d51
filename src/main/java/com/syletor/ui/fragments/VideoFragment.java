/*
 * Shows one topic's videos in a RecyclerView, loads them through VideoDataPresenter, and keeps
 * each row's download state in step with the download library. Fragment arguments parsed in
 * onCreate supply the ids for the presenter request, the adapter's settings and the broadcast
 * action suffix. The presenter answers through onSuccess or onfailure, which refill the one shared
 * list or switch to the empty or network layout. A local broadcast receiver keyed by the topic id
 * is registered from onActivityCreated and from onResume when visible, and unregistered in
 * onPause; it updates both the list item and, when laid out, its row views. Tapping a row opens
 * PlayVideoActivity with the whole list, but offline only for videos already recorded in the local
 * database.
 */
package com.syletor.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.google.android.material.snackbar.Snackbar;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentVideoBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.Utills;
import com.syletor.extra.Utilss;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.service.DownloadService;
import com.syletor.ui.activities.PlayVideoActivity;
import com.syletor.ui.activities.PreparationTopicDetailActivity;
import com.syletor.ui.adapter.VideoAdapter;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.TopicItem;
import com.syletor.ui.model.VideoData;
import com.syletor.ui.model.VideoItem;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.presenter.VideoDataPresenter;
import com.syletor.ui.view.IVideoDataView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.clevertab.CleverTapAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the presenter's view, the swipe-refresh listener and the adapter's click listener, so
 * all three feed back into the same list and binding.
 */
public class VideoFragment extends BaseFragment implements IVideoDataView,
        SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnItemClickListener<VideoItem> {
    DatabaseHandler db;
    VideoAdapter adapter;
    /**
     * Static, so it is shared by every instance and readable elsewhere; this class only ever
     * resets it to an empty string, in onActivityCreated and onResume.
     */
    public static String video_name = "";
    /**
     * The same instance is handed to the adapter, so onSuccess clears and refills it in place
     * instead of replacing it; replacing it would leave the adapter showing the old list.
     */
    ArrayList<VideoItem> list;
    /**
     * A value of 1 lets VideoPlay open any video; any other value allows only items whose type is
     * "1".
     */
    int activeStatus = 0;
    String KeyEndDate = "";
    FragmentVideoBinding binding;
    VideoDataPresenter presenter;
    PreparationItem prepItem;
    LinearLayoutManager dataLayoutManager;
    TopicItem topicItem;
    VideoPreparationItem videoPrepItem;
    int topicIndex = 0;

    public VideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DatabaseHandler(getActivity());
        // Each key is read only when present, so missing ones keep their defaults (0, "" or null).
        // topicItem is dereferenced in onActivityCreated, and getData also needs prepItem and
        // videoPrepItem, so these must be supplied.
        if (getArguments() != null) {
            if (getArguments().containsKey("PrepItem")) {
                prepItem = getArguments().getParcelable("PrepItem");
            }
            if (getArguments().containsKey("VideoItem")) {
                videoPrepItem = getArguments().getParcelable("VideoItem");
            }
            if (getArguments().containsKey("TopicItem")) {
                topicItem = getArguments().getParcelable("TopicItem");
            }
            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus = getArguments().getInt("KeyActiveStatus");
            }
            if (getArguments().containsKey("KeyEndDate")) {
                KeyEndDate = getArguments().getString("KeyEndDate");
            }
            if (getArguments().containsKey("TopicIndex")) {
                topicIndex = getArguments().getInt("TopicIndex", 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setFragment(this) lets expressions in the layout call back into this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created and given its view here, so getData must not run before
        // onActivityCreated.
        presenter = new VideoDataPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        video_name = "";
        // The adapter gets the topic id and index so its rows can match the same topic that the
        // broadcast action and PlayVideoActivity use.
        adapter = new VideoAdapter(getActivity(), list, this, activeStatus, KeyEndDate, binding.recyclerOnlineTest, topicItem.getDlbToId(), topicIndex);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(dataLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        // Retry on the network layout simply repeats the request; getData itself decides between
        // fetching and showing the offline state again.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // getParentActivity returns null for any other host, so this line requires a
        // PreparationTopicDetailActivity host.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Registers the download receiver even before the first resume; register unregisters any
        // earlier receiver first.
        register();
    }

    /**
     * When online, the request carries the user id plus ids from all three parcelable arguments,
     * and the result arrives in onSuccess or onfailure. When offline, it stops the refresh
     * spinner, leaves only the network layout visible and shows the no-internet message.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getVideoData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), prepItem.getDlbXmId(),
                    prepItem.getDlbXmSlug(),
                    prepItem.getDlbPkgId(),
                    videoPrepItem.getDlbCId(),
                    topicItem.getDlbToId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.no_internet_msg), null, null);
        }
    }

    /**
     * The text is always forced to white. An action is added only when a listener is given, so a
     * null listener gives a plain message and actionLabel is then ignored.
     */
    public void showSnackBar(String message, String actionLabel, View.OnClickListener listener) {
        Snackbar snackbar = null;
        snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionLabel, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding all rows on resume lets them pick up changes made while another screen, such
        // as the player, was in front.
        video_name = "";
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Work below runs only for the visible page: an empty or null list triggers a fresh
        // request, otherwise the download state is refreshed from the download manager.
        if (getUserVisibleHint()) {
            JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
            if (list == null || list.size() == 0) {
                getData();
            } else {
                try {
                    // Only entries with progress above zero are touched; the others keep whatever
                    // status they already had. Any exception, for example from an item without URL
                    // data, ends the loop early but still lets the adapter refresh below run.
                    for (int i = 0; i < list.size(); i++) {
                        VideoItem temp = list.get(i);
                        DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(temp.getDlbAwsVUrl().getHindi());
                        if (downloadInfo != null && downloadInfo.getProgress() > 0) {
                            temp.setProgress(downloadInfo.getProgress());
                            temp.setDownloadPerSize(Utills.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                            temp.setStatus(3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }
            // register unregisters first, so resuming repeatedly does not stack duplicate
            // receivers.
            register();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops row updates; broadcasts sent while paused are not queued, and onResume
        // rebuilds state from the download manager instead.
        unRegister();
    }

    /**
     * Returns null when the host is any other activity, so callers must expect null outside
     * PreparationTopicDetailActivity.
     */
    public PreparationTopicDetailActivity getParentActivity() {
        if (getActivity() instanceof PreparationTopicDetailActivity)
            return (PreparationTopicDetailActivity) getActivity();
        return null;
    }

    @Override
    public void onSuccess(VideoData data) {
        if (list == null)
            list = new ArrayList<>();

        // Clearing before the size check means an empty response also empties the adapter's data.
        list.clear();
        binding.swipeRefreshLayout.setRefreshing(false);
        // A null or empty result shows only the empty layout; a non-empty one shows only the data
        // layout.
        if (data.getList() != null && data.getList().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getList().size(); i++) {
                // Unlike onResume, any existing download record counts here, even one at zero
                // progress. For example, with three videos where only the second has a record,
                // only the second gets its progress, size text and status 3 before all three are
                // added.
                DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(data.getList().get(i).getDlbAwsVUrl().getHindi());
                if (downloadInfo != null) {
                    data.getList().get(i).setProgress(downloadInfo.getProgress());
                    data.getList().get(i).setDownloadPerSize(Utilss.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                    data.getList().get(i).setStatus(3);
                }
                list.add(data.getList().get(i));
            }
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the empty layout only when a response exists but carries no list. A null response just
     * stops the spinner and leaves the current layouts as they were.
     */
    @Override
    public void onfailure(VideoData data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data != null && data.getList() == null) {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Setting refreshing first also makes enableLoadingBar skip the base loading bar during
        // this request.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onItemClick(View v, int position, VideoItem item) {
        // Only taps on the row container are handled; other views that report clicks through the
        // adapter are ignored here.
        if(v.getId() == R.id.dataOuter) {
            // The Hindi title is preferred, then the English one, then "". For example, an empty
            // Hindi title and the English title "Intro" give the database key "Intro hindi".
            String videoName = TextUtils.isEmpty(item.getDlbVTitleH()) ? (TextUtils.isEmpty(item.getDlbVTitleE()) ? "" : item.getDlbVTitleE()) : item.getDlbVTitleH();
            String ch = db.CheckVideo(videoName + " hindi");
            // Online, a tap always reaches VideoPlay. Offline, it does so only when the database
            // returns a non-empty record for that key; otherwise the no-internet message is shown.
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                VideoPlay(position, item);
            } else {
                if (!TextUtils.isEmpty(ch) && ch.length() > 0) {
                    VideoPlay(position, item);
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet_msg), null, null);
                }
            }
        }
    }

    /**
     * Plays only when activeStatus is 1 or the item's type is "1" (compared ignoring case);
     * otherwise the tap does nothing.
     */
    void VideoPlay(int position, VideoItem item) {
        if (activeStatus == 1 || (!TextUtils.isEmpty(item.getDlb_v_type()) && item.getDlb_v_type().equalsIgnoreCase("1"))) {
            Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
            intent.putExtra("scroll_pos", position);
            // The whole list and the tapped position are passed so the player can start at that
            // item.
            intent.putParcelableArrayListExtra("videoList", list);
            intent.putExtra("KeyEndDate", KeyEndDate);
            intent.putExtra("activestatus", activeStatus);
            intent.putExtra("topicId", topicItem.getDlbToId());
            intent.putExtra("topicIndex", topicIndex);
            intent.putExtra("activity_name", AppPreferenceManager.getClickedTopic(getActivity()));
            startActivity(intent);

            // The analytics event is sent after the activity has been started, and inside try, so
            // a failure here cannot block playback.
            try{
                HashMap<String, Object> map = new HashMap<>();
                map.put("Identity", AppPreferenceManager.getUserId(getActivity()));
                map.put("UserID", AppPreferenceManager.getUserId(getActivity()));
                map.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
                map.put("Topic ID", list.get(position).getDlbVId());
                map.put("Video Name", list.get(position).getDlbVTitleE());
                map.put("payment Status", activeStatus);
                map.put("Login Type", AppPreferenceManager.getLoginType(getActivity()));
                CleverTapAnalytics.sendEvent(getActivity(), "Video Watched", map);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean isEnable, String message) {
        // While the swipe spinner is showing, the base loading bar is suppressed so the two
        // indicators never appear together.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(context, isEnable, message);
        }
    }

    /**
     * Applies download progress broadcasts to the matching list item and its row. The action ends
     * with the topic id, so broadcasts for other topics are ignored even though they share the
     * same prefix.
     */
    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null && action.equals("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + topicItem.getDlbToId())) {
                int position = intent.getIntExtra("extra_position", -1);
                final VideoItem myAppInfo = intent.getParcelableExtra("extra_app_info");
                // Broadcasts with no item or no position, or with a position past the end of the
                // list, are dropped.
                if (myAppInfo != null && position != -1) {
                    if (list == null || list.size() <= position) {
                        return;
                    }
                    final VideoItem item = list.get(position);
                    int status = myAppInfo.getStatus();
                    // The database handler is recreated lazily so the case 6 lookups below always
                    // have one.
                    if (db == null)
                        db = new DatabaseHandler(getActivity());

                    // findViewByPosition returns null for rows that are not laid out, and then the
                    // whole broadcast is dropped, including the status change on the list item.
                    View view = getViewHolder(position);
                    if (view != null) {
                        TextView txt_status = view.findViewById(R.id.txt_duration);
                        ImageView img_view = view.findViewById(R.id.download);
                        ImageView stop = view.findViewById(R.id.stop);
                        LinearLayout status_layout = view.findViewById(R.id.status_layout);
                        ProgressBar progressBar = view.findViewById(R.id.progress);

                        switch (status) {
                            // Shows the item's status text in place of the download and stop
                            // buttons.
                            case 1:
                                item.setStatus(1);
                                if (isCurrentListViewItemVisible(position)) {
                                    img_view.setVisibility(View.GONE);
                                    stop.setVisibility(View.GONE);
                                    status_layout.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    txt_status.setVisibility(View.VISIBLE);
                                    txt_status.setText(item.getStatusText());
                                }
                                break;
                            // Shows the progress bar and stop button, copying progress and size
                            // text from the broadcast item so later rebinds show the same values.
                            case 3:
                                item.setStatus(3);
                                item.setProgress(myAppInfo.getProgress());
                                item.setDownloadPerSize(myAppInfo.getDownloadPerSize());
                                if (isCurrentListViewItemVisible(position)) {
                                    img_view.setVisibility(View.GONE);
                                    stop.setVisibility(View.VISIBLE);
                                    status_layout.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    txt_status.setVisibility(View.VISIBLE);
                                    progressBar.setProgress(item.getProgress());
                                    txt_status.setText(item.getDownloadPerSize());
                                }
                                break;
                            // Resets the row to the start-download icon and deletes the partial
                            // file found by the Hindi title; the view changes apply only when the
                            // row is visible, but the deletion always runs.
                            case 8:
                                item.setStatus(8);
                                item.setProgress(myAppInfo.getProgress());
                                item.setDownloadPerSize(myAppInfo.getDownloadPerSize());
                                if (isCurrentListViewItemVisible(position)) {
                                    img_view.setVisibility(View.VISIBLE);
                                    stop.setVisibility(View.GONE);
                                    status_layout.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    txt_status.setVisibility(View.GONE);
                                    img_view.setImageResource(R.drawable.ic_download_start);
                                }

                                try {
                                    DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Like case 8, but it also clears the size text and does not copy
                            // progress from the broadcast.
                            case 5:
                                item.setStatus(5);
                                item.setDownloadPerSize("");
                                if (isCurrentListViewItemVisible(position)) {
                                    img_view.setVisibility(View.VISIBLE);
                                    stop.setVisibility(View.GONE);
                                    status_layout.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    txt_status.setVisibility(View.GONE);
                                    img_view.setImageResource(R.drawable.ic_download_start);
                                }

                                try {
                                    DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Looks for "<Hindi title> hindi.mp4" in the app's external files
                            // folder and in internal storage. A copy counts only when length/1024
                            // is above 10, so a 11264-byte file passes while a 11263-byte file (10
                            // after integer division) does not.
                            case 6:
                                String url = SystemUtility.getPath(JrfAddaApp.getInstance()) + "/Android/data/com.syletor/files/" + item.getDlbVTitleH() + " hindi.mp4";
                                String internal = context.getFilesDir() + "/" + item.getDlbVTitleH() + " hindi.mp4";
                                if ((new File(url).exists() && (Integer.parseInt(String.valueOf(new File(url).length() / 1024)) > 10))
                                        ||
                                        (new File(internal).exists() && (Integer.parseInt(String.valueOf(new File(internal).length() / 1024)) > 10))
                                ) {
                                    // Status 6 is stored only when the external copy passes; an
                                    // internal-only copy still gets the done icon but keeps its
                                    // previous status.
                                    if (new File(url).exists() && (Integer.parseInt(String.valueOf(new File(url).length() / 1024)) > 10))
                                        item.setStatus(6);

                                    item.setProgress(myAppInfo.getProgress());
                                    item.setDownloadPerSize(myAppInfo.getDownloadPerSize());

                                    // Unlike the other cases, these view changes are not gated by
                                    // isCurrentListViewItemVisible, and disabling the icon stops a
                                    // second download from this row.
                                    img_view.setVisibility(View.VISIBLE);
                                    stop.setVisibility(View.GONE);
                                    status_layout.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    txt_status.setVisibility(View.GONE);
                                    img_view.setImageResource(R.drawable.ic_download_done);
                                    img_view.setEnabled(false);
                                    // Adds a database record only when none exists for the key, so
                                    // repeated completion broadcasts do not create duplicates;
                                    // this record is what lets onItemClick play the video offline.
                                    String chk = db.CheckVideo(item.getDlbVTitleH() + " hindi");
                                    if (chk.trim().length() == 0) {
                                        db.addvideodownloads(item.getDlbVTitleH() + " hindi", item.getDuration() != null ? item.getDuration() : "", KeyEndDate);
                                    }
                                } else {
                                    // When neither copy passes the size check, the file is
                                    // deleted, the stored progress is reset to 0, and the download
                                    // is cancelled and removed, so the row can be downloaded
                                    // again.
                                    try {
                                        DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (DownloadManager.getInstance() != null) {
                                        if(DownloadManager.getInstance().getDownloadInfo(item.getDlbAwsVUrl().getHindi()) != null)
                                            DownloadManager.getInstance().getDownloadInfo(item.getDlbAwsVUrl().getHindi()).setProgress(0);
                                        DownloadManager.getInstance().cancel(item.getDlbAwsVUrl().getHindi());
                                        DownloadManager.getInstance().delete(item.getDlbAwsVUrl().getHindi());
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept so unRegister can remove the same instance that register added.
     */
    private DownloadReceiver mReceiver;

    private void register() {
        // No receiver is registered when prepItem or its id is missing. The filter action must
        // match the string checked in onReceive exactly, including the topic id suffix.
        if (prepItem != null && prepItem.getDlbXmId() != null) {
            unRegister();
            mReceiver = new DownloadReceiver();
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + topicItem.getDlbToId());
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, mFilter);
        }
    }

    private void unRegister() {
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
    }

    /**
     * The range check is inclusive at both ends. With no visible rows both ends are -1, so no
     * valid position matches.
     */
    private boolean isCurrentListViewItemVisible(int position) {
        int first = dataLayoutManager.findFirstVisibleItemPosition();
        int last = dataLayoutManager.findLastVisibleItemPosition();

        return first <= position && position <= last;
    }

    /**
     * Returns null when the position is off screen or not yet laid out.
     */
    private View getViewHolder(int position) {
        LinearLayoutManager llm = dataLayoutManager;
        return llm.findViewByPosition(position);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // On leaving picture-in-picture, the host activity's own class is started from the
        // application context, which needs FLAG_ACTIVITY_NEW_TASK; REORDER_TO_FRONT brings an
        // existing instance forward instead of stacking a new one.
        if(!isInPictureInPictureMode)
            getActivity().getApplication().startActivity(new Intent(getActivity(), getActivity().getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
