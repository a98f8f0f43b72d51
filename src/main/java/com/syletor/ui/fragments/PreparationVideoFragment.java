/*
 * Shows one preparation package's video categories as a pull-to-refresh list and opens a topic
 * screen for a tapped category. The arguments read in onCreate may already hold the category data.
 * If they do, onActivityCreated renders it through onPreparationVideoSuccess without a request;
 * otherwise it calls getData, which asks the presenter for the package's categories, and replies
 * come back through the same success method. Unlike the OTS tab, loading happens once per view
 * creation, not on resume, and later loads come only from pull-to-refresh or the retry button. The
 * swipe spinner's state decides in enableLoadingBar whether the base loading bar is shown.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentPreparationVideoBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.PreparationDetailActivity;
import com.syletor.ui.activities.PreparationVideoTopicActivity;
import com.syletor.ui.adapter.PreparationVideoAdapter;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.VideoPreparationData;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.presenter.PreparationVideoPresenter;
import com.syletor.ui.view.IPreparationVideoView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class PreparationVideoFragment extends BaseFragment implements IPreparationVideoView, SwipeRefreshLayout.OnRefreshListener,
        PreparationVideoAdapter.OnItemClickListener<VideoPreparationItem> {

    /**
     * Package whose ids build every request and which is forwarded to the topic screen; it stays
     * null without a "KeyPreparation" argument.
     */
    private PreparationItem preparationItem;
    /**
     * Optional preloaded categories from the "KeyVideoData" argument; when present, the first
     * render skips the network.
     */
    private VideoPreparationData vdoData;
    private ArrayList<VideoPreparationItem> listVideo;
    /**
     * Stays 0 without a "KeyActiveStatus" argument; it is passed to the adapter and forwarded on
     * click.
     */
    private int activeStatus = 0;
    PreparationVideoAdapter adapter;
    PreparationVideoPresenter presenter;
    /**
     * End date from the "KeyEndDate" argument, passed unchanged to the topic screen.
     */
    private String KeyEndDate;
    FragmentPreparationVideoBinding binding;

    public PreparationVideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("KeyPreparation"))
                preparationItem = getArguments().getParcelable("KeyPreparation");
            if (getArguments().containsKey("KeyVideoData"))
                vdoData = getArguments().getParcelable("KeyVideoData");
            if (getArguments().containsKey("KeyActiveStatus"))
                activeStatus = getArguments().getInt("KeyActiveStatus");
            if (getArguments().containsKey("KeyEndDate"))
                KeyEndDate = getArguments().getString("KeyEndDate");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preparation_video, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PreparationVideoPresenter();
        presenter.setView(this);
        listVideo = new ArrayList<>();
        // The adapter is given listVideo, which later replies clear and refill in place before
        // notifying it.
        adapter = new PreparationVideoAdapter(getActivity(), listVideo, this, activeStatus);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);

        // Relies on the host being a PreparationDetailActivity, because getParentActivity returns
        // null otherwise and its result is used directly.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Preloaded data takes the same path as a server reply, so the list and the network layout
        // are set the same way. vdoData is never cleared, so a recreated view shows the preloaded
        // data again instead of fetching.
        if (vdoData != null) {
            onPreparationVideoSuccess(vdoData);
        } else {
            getData();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            // Only manually call onResume if fragment is already visible
            // Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume only records the screen view of a visible page and loads no data, unlike the
        // OTS tab.
        if (!getUserVisibleHint()) {
            return;
        }
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");

    }

    public PreparationDetailActivity getParentActivity() {
        if (getActivity() instanceof PreparationDetailActivity)
            return (PreparationDetailActivity) getActivity();
        return null;
    }

    @Override
    public void onPreparationVideoSuccess(VideoPreparationData model) {
        // The spinner is stopped before branching, so it clears for both a filled and an empty
        // reply.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listVideo == null)
            listVideo = new ArrayList<>();
        listVideo.clear();
        if (model.getCategorylist() != null && model.getCategorylist().size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            listVideo.addAll(model.getCategorylist());
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position, VideoPreparationItem item) {
        // Only taps on the video button open the topic screen; the extras carry the package, the
        // tapped category, the active status and the end date.
        if (view.getId() == R.id.btn_video) {
            Intent intent = new Intent(getActivity(), PreparationVideoTopicActivity.class);
            intent.putExtra("prepData", preparationItem);
            intent.putExtra("videoData", item);
            intent.putExtra("KeyActiveStatus", activeStatus);
            intent.putExtra("KeyEndDate", KeyEndDate);
            startActivity(intent);
        }
    }

    public void showSnackBar(String message, String actionText,
                             final View.OnClickListener OnAction) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView txtv = view.findViewById(com.google.android.material.R.id.snackbar_text);
        txtv.setTextColor(Color.WHITE);
        // Text is forced to white; the action and its yellow color are added only when a listener
        // is given, so actionText is ignored when OnAction is null.
        if (OnAction != null) {
            snackbar.setAction(actionText, OnAction);
            snackbar.setActionTextColor(Color.YELLOW);

        }
        snackbar.show();

    }

    @Override
    public void onRefresh() {
        // getData here never turns the spinner on, so only a pull-to-refresh sets it, which makes
        // enableLoadingBar suppress the base loading bar for refreshes alone.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // With the spinner off, as on the first load from onActivityCreated or on a retry tap, the
        // base loading bar is let through.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, enable, msg);
    }

    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // Arguments run user id, group id, package id, exam id, slug, then the active status
            // as a string made by appending "", so a status of 1 is sent as "1".
            presenter.getPreparationData(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()), (preparationItem.getGroupId()),
                    preparationItem.getDlbPkgId(), preparationItem.getDlbXmId(),
                    preparationItem.getDlbXmSlug(), preparationItem.getActivstatus() + "");

        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }

        // Registered again on every getData call, replacing the previous listener; a tap repeats
        // the same request without turning the spinner on, or shows a snackbar if still offline.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getPreparationData(getActivity(), Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(getActivity()), preparationItem.getGroupId(),
                            preparationItem.getDlbPkgId(), preparationItem.getDlbXmId(),
                            preparationItem.getDlbXmSlug(), preparationItem.getActivstatus() + "");
                } else {
                    showSnackBar(getResources().getString(R.string.check_network), null, null);
                }
            }
        });
    }
}
