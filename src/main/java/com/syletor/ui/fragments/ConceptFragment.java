/*
 * Shows the concepts of one topic in a preparation package. They are fetched through
 * ConceptPresenter and shown by ConceptAdapter in a RecyclerView with pull-to-refresh. onCreate
 * reads the prep, video and topic items and an active-status flag from the arguments, and
 * onActivityCreated then creates the presenter, list and adapter they share. onResume starts the
 * first load when the page is visible and the list is empty. The presenter answers through
 * onSuccess or onfailur, which switch between the data, empty and no-network layouts, and tapping
 * a concept's thumbnail opens ConceptVideoActivity only when the active status is 1.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentConceptBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.ConceptVideoActivity;
import com.syletor.ui.activities.PreparationTopicDetailActivity;
import com.syletor.ui.adapter.ConceptAdapter;
import com.syletor.ui.model.ConceptData;
import com.syletor.ui.model.ConceptItem;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.TopicItem;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.presenter.ConceptPresenter;
import com.syletor.ui.view.IConceptView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class ConceptFragment extends BaseFragment implements IConceptView, SwipeRefreshLayout.OnRefreshListener, ConceptAdapter.OnItemClickListener<ConceptItem> {
    FragmentConceptBinding binding;
    TopicItem topicItem;
    VideoPreparationItem videoPrepItem;
    ConceptAdapter adapter;
    ConceptPresenter presenter;
    /**
     * The adapter holds this same list instance, so onSuccess refills it in place rather than
     * replacing it.
     */
    ArrayList<ConceptItem> list;
    PreparationItem prepItem;
    /**
     * Stays 0 when the argument is absent, in which case thumbnail taps do not open the video
     * screen.
     */
    int activeStatus = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument is optional here and a missing key leaves its field unset, yet getData and
        // onItemClick read prepItem, videoPrepItem and topicItem.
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
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ConceptPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        // The adapter gets the active status and the package end date, with a null end date passed
        // on as an empty string.
        adapter = new ConceptAdapter(getActivity(), list, this, activeStatus, prepItem.getEndDate() == null ? "" : prepItem.getEndDate());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        // Retry repeats the same load, which shows the no-network layout again if the device is
        // still offline.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        // Pull-to-refresh goes through onRefresh, which reloads using the same request as the
        // first load.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Online, sends the access token, the user id and the package, topic and video ids to the
     * presenter. Offline, it stops the refresh spinner and shows only the no-network layout.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getConceptData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()),
                    prepItem.getDlbXmId(), prepItem.getDlbXmSlug(), prepItem.getDlbPkgId(), videoPrepItem.getDlbCId(), topicItem.getDlbToId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is tracked only while the page is visible, not when resumed off screen.
        if (!getUserVisibleHint()) {
            return;
        }
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
        // Loads only while the list is empty, so returning to the page reuses loaded concepts and
        // newer data needs a pull-to-refresh.
        if (list == null || list.size() == 0)
            getData();
    }

    /**
     * Returns the host cast to PreparationTopicDetailActivity, or null when some other activity
     * hosts this fragment.
     */
    public PreparationTopicDetailActivity getParentActivity() {
        if (getActivity() instanceof PreparationTopicDetailActivity) {
            return (PreparationTopicDetailActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onSuccess(ConceptData data) {
        // Clears first, so a non-empty response replaces the shown concepts instead of adding to
        // them.
        list.clear();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data.getConceptlist() != null && data.getConceptlist().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            list.addAll(data.getConceptlist());
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onfailur(ConceptData data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // A null response changes no layouts. Only a response whose concept list is null switches
        // to the empty layout.
        if (data != null && data.getConceptlist() == null) {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {
        // While the swipe spinner is showing, the base loading bar is skipped so two progress
        // indicators never appear together.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, enable, message);
    }

    @Override
    public void onItemClick(View v, int pos, ConceptItem item) {
        // Only taps on the thumbnail count, and only when the active status is 1; every other
        // click is ignored.
        if (v.getId() == R.id.imgVdThumb && activeStatus == 1) {
            Intent videoIntent = new Intent(getActivity(), ConceptVideoActivity.class);
            videoIntent.putExtra("xm_slug", prepItem.getDlbXmSlug());
            videoIntent.putExtra("xm_id", prepItem.getDlbXmId());
            videoIntent.putExtra("xm_pkgID", prepItem.getDlbPkgId());
            videoIntent.putExtra("CId", videoPrepItem.getDlbCId());
            videoIntent.putExtra("ToID", topicItem.getDlbToId());
            videoIntent.putExtra("ConceptID", item.getDlbCcId());
            // Uses the H title, or the E title when the H title is null or empty.
            videoIntent.putExtra("ConceptName", TextUtils.isEmpty(item.getDlbCcTitleH()) ? item.getDlbCcTitleE() : item.getDlbCcTitleH());
            startActivity(videoIntent);
        }
    }
}
