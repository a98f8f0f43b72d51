/*
 * Loads preparation items through PreparationPresenter and shows them in a list, with shimmer
 * loading, swipe refresh, a retry button, and empty and offline layouts. Besides the items, the
 * response carries config data: a user-status code that triggers the user or device deactivation
 * handlers, and a soft-update flag. Tapping a card asks the host activity to open a detail screen
 * for result with request code 400. A successful result for that code switches the host to tab 3.
 * As in the video page, a fetch runs from onResume only when the page is visible and the list is
 * still empty.
 */
package com.syletor.ui.fragments;

import android.app.Activity;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentPreparationBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.PreparationDetailActivity;
import com.syletor.ui.adapter.PreparationAdapter;
import com.syletor.ui.model.PreparationData;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.presenter.PreparationPresenter;
import com.syletor.ui.view.IPreparationView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;

public class PreparationFragment extends BaseFragment implements IPreparationView, PreparationAdapter.OnItemClickListener<PreparationItem>, SwipeRefreshLayout.OnRefreshListener {
    FragmentPreparationBinding binding;
    PreparationAdapter adapter;
    /**
     * This list is shared with the adapter and is refilled in place; onResume fetches only while
     * it is empty.
     */
    ArrayList<PreparationItem> listPrep;
    PreparationPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preparation, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes a HomeActivity host; getParentActivity returns null otherwise.
        getParentActivity().setAppTheme();
        presenter = new PreparationPresenter();
        presenter.setView(this);

        listPrep = new ArrayList<>();

        adapter = new PreparationAdapter(getActivity(), listPrep, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void enableLoadingBar(Context context, boolean isShow, String message) {

    }

    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
    }

    @Override
    public void onPreparationSuccess(PreparationData listPrepData) {
        if (listPrep == null) {
            listPrep = new ArrayList<>();
        }
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        listPrep.clear();

        // Items are shown only when the info list is non-null and non-empty; the adapter also
        // receives the launch-offer text and date here.
        if (listPrepData != null && listPrepData.getInfo() != null && listPrepData.getInfo().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listPrep.addAll(listPrepData.getInfo());
            adapter.setLaunchOffer(listPrepData.getOfferText(), listPrepData.getOfferDate());
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

        // Config is handled whether or not any items came back, as long as configData is present.
        if (listPrepData != null && listPrepData.getConfigData() != null) {
            if (!TextUtils.isEmpty(listPrepData.getConfigData().getUserStatus())) {
                // Status "1" deactivates the user and "2" deactivates the device; an empty status
                // or any other value does nothing.
                if (listPrepData.getConfigData().getUserStatus().equals("1")) {
                    onUserDeactivate();
                } else if (listPrepData.getConfigData().getUserStatus().equals("2")) {
                    onDeviceDeactivate();
                }
            }

            // The soft-update prompt appears only when the server flag and the stored preference
            // are both true.
            if (listPrepData.getConfigData().getSoftUpdate() && AppPreferenceManager.getSoftUpdate(getActivity())) {
                onSoftUpdate();
            }
        }
    }

    public void setData() {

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
        // Same visibility gate as the video page: hidden pager pages skip tracking and fetching.
        if (!getUserVisibleHint()) {
            return;
        }
        JrfAddaApp.getInstance().trackScreenView("Preparation Screen");

        setData();

        if (listPrep == null || listPrep.size() == 0) {
            getData();
        }
    }

    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        }
        return null;
    }

    /**
     * Sends the user id and user group id with the request. Offline, it stops the spinner and
     * shows the network layout, with no snackbar.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            binding.recyclerOnlineTest.showShimmerAdapter();
            presenter.getPreparationData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), AppPreferenceManager.getUserGroupId(getActivity()));
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int position, String type, PreparationItem model) {
        // Only taps on card_view open details, passing the item as "model" and the
        // adapter-supplied type string as "color".
        if (view.getId() == R.id.card_view) {
            Intent intent = new Intent(getActivity(), PreparationDetailActivity.class);
            intent.putExtra("model", model);
            intent.putExtra("color", type);
            // The activity starts from the host activity with request code 400, the code that
            // onActivityResult checks.
            getActivity().startActivityForResult(intent, 400);
        }
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 400 causes the switch to tab 3; other codes and
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 400:
                    getParentActivity().switchTab(3);
                    break;
            }
        }
    }
}
