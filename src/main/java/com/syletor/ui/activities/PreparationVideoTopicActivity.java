/*
 * Lists the topics of one video section. onCreate reads the package item, the section item, the
 * status and the end date from intent extras, binds a RecyclerView adapter over the shared list
 * and starts getData. getData asks VideoTopicPresenter for topics when online and when both items
 * are present. Results arrive in onSuccess, which refills the list and switches between the data,
 * empty and network panels. Swipe-to-refresh and the retry button both run getData again. Tapping
 * a topic row opens PreparationTopicDetailActivity with the same items plus the topic, its color
 * and its position.
 */
package com.syletor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.ActivityPreparationVideoTopicBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.VideoTopicAdapter;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.TopicData;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.presenter.VideoTopicPresenter;
import com.syletor.ui.view.IPreprationVideoTopic;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class PreparationVideoTopicActivity extends BaseActivity implements IPreprationVideoTopic, SwipeRefreshLayout.OnRefreshListener, VideoTopicAdapter.OnItemClickListener<com.syletor.ui.model.TopicItem> {

    ActivityPreparationVideoTopicBinding binding;
    private PreparationItem prepIem;
    private VideoPreparationItem videoPrepItem;
    VideoTopicPresenter presenter;
    VideoTopicAdapter adapter;
    /**
     * The adapter is given this list, which is always cleared and refilled in place, so the
     * adapter keeps seeing the same reference.
     */
    ArrayList<com.syletor.ui.model.TopicItem> list;
    private int activeStaus = 0;
    private String KeyEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preparation_video_topic);
        binding.setActivity(this);

        configureToolBar(binding.mToolbar.toolbar);

        if (getIntent() != null) {
            if(getIntent().hasExtra("prepData")) prepIem = getIntent().getParcelableExtra("prepData");

            if (getIntent().hasExtra("videoData")) {
                videoPrepItem = getIntent().getParcelableExtra("videoData");
                // The section name becomes the title, and the toolbar switches to a white
                // background with dark text and no overflow.
                binding.mToolbar.title.setText(videoPrepItem.getDlbCName());
                binding.mToolbar.title.setTextColor(ContextCompat.getColor(this,R.color.color_txt));
                binding.mToolbar.rlOuter.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
                binding.mToolbar.overflow.setVisibility(View.GONE);

                setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }

            if(getIntent().hasExtra("KeyActiveStatus")){
                activeStaus = getIntent().getIntExtra("KeyActiveStatus",0);
            }

            if(getIntent().hasExtra("KeyEndDate")) {
                KeyEndDate = getIntent().getStringExtra("KeyEndDate");
            }
        }

        presenter = new VideoTopicPresenter();
        presenter.setView(this);
        // The list must exist before the adapter is built around it.
        list = new ArrayList<>();
        adapter = new VideoTopicAdapter(this,list,this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // First load; later loads come from swipe-to-refresh and the retry button.
        getData();
    }

    @Override
    public void onSuccess(TopicData data) {
        // The list is cleared before the check, so a null or empty topic list leaves it empty. In
        // that case the adapter is not notified and its container is hidden instead.
        list.clear();
        // The refresh spinner stops on both outcomes.
        binding.swipeRefreshLayout.setRefreshing(false);

        if(data.getTopiclist()!=null && data.getTopiclist().size()>0){
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            list.addAll(data.getTopiclist());
            adapter.notifyDataSetChanged();
        }else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    public void getData() {
        if(NetworkAlertUtility.isConnectingToInternet(this)) {
            // Both items are required. The ids are passed as they are, even when null, and the
            // status is passed as a string, so a null status becomes "null". Without both items,
            // the spinner stops and a "data error" toast shows.
            if (prepIem != null && videoPrepItem != null)
                presenter.getTopicData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        prepIem.getDlbXmId(), prepIem.getDlbXmSlug(), prepIem.getDlbPkgId(), videoPrepItem.getDlbCId(),
                        prepIem.getGroupId(),prepIem.getActivstatus()+"");
            else {
                binding.swipeRefreshLayout.setRefreshing(false);
                toast(this, "data error");
            }
        } else {
            // Offline, only the network panel stays visible, and the snackbar explains why.
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBar(getResources().getString(R.string.network_alert_text), null, null);
        }
    }

    public void showSnackBar(String message, String actionName, View.OnClickListener listner) {
        // The snackbar is attached to the coordinator layout and shown for the long duration.
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);

        // Changing message text color
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        // An action is added only with a listener; getData passes null, so the offline snackbar
        // has no action.
        if(listner!=null) {
            snackbar.setAction(actionName, listner);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onItemClick(View view, int position, com.syletor.ui.model.TopicItem item, int sectionColor) {
        // Only the row's outer view opens the topic. The adapter's position becomes "TopicIndex",
        // and sectionColor is an int, matching how PreparationTopicDetailActivity reads it.
        if (view.getId() == R.id.outer_topic) {
            Intent intent = new Intent(this,PreparationTopicDetailActivity.class);
            intent.putExtra("PrepItem",prepIem);
            intent.putExtra("VideoItem",videoPrepItem);
            intent.putExtra("TopicItem",item);
            intent.putExtra("color",sectionColor);
            intent.putExtra("KeyActiveStatus",activeStaus);
            intent.putExtra("KeyEndDate",KeyEndDate);
            intent.putExtra("TopicIndex",position);

            // Stores getDlbToNameH when it is non-empty, otherwise getDlbToNameE, as the clicked
            // topic.
            AppPreferenceManager.setClickedTopic(this,TextUtils.isEmpty(item.getDlbToNameH()) ? item.getDlbToNameE() : item.getDlbToNameH());

            startActivity(intent);
        }
    }


    @Override
    public void onRefresh() {
        // Refreshing is set before getData so that the enableLoadingBar override sees a refresh in
        // progress and skips the full loading bar.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable,String message) {
        // While the swipe spinner shows, the base loading bar is suppressed so that only one
        // progress indicator appears.
        if(!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(context, enable,message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Track current screen
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");

    }
}
