/*
 * Shows one preparation package's test series as a pull-to-refresh list, and opens a detail screen
 * when an item's video button is tapped. Arguments read in onCreate supply the package item and
 * the active status. onActivityCreated wires up the presenter, the adapter and the swipe layout.
 * onResume then starts the first load through getData, whether the lifecycle runs it or
 * setUserVisibleHint calls it by hand. The presenter answers through onPreparationOTSSuccess,
 * which refills listTests and switches between the list and the network layout, while the swipe
 * spinner's state decides in enableLoadingBar whether the base loading bar is shown.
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
import com.syletor.databinding.FragmentPreparationOtsBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.OtsDetailActivity;
import com.syletor.ui.activities.PreparationDetailActivity;
import com.syletor.ui.adapter.PreparationOTSAdapter;
import com.syletor.ui.model.OtsData;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.presenter.PreparationOTSPresenter;
import com.syletor.ui.view.IPreparationOTSView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class PreparationOTSFragment extends BaseFragment implements IPreparationOTSView, SwipeRefreshLayout.OnRefreshListener, PreparationOTSAdapter.OnItemClickListener<VideoPreparationItem> {

    /**
     * Package whose ids drive every request in getData and which is forwarded to the detail
     * screen; it stays null if the "KeyPreparation" argument is absent.
     */
    PreparationItem preparationItem;
    /**
     * Stays 0 when no "KeyActiveStatus" argument is given; it is passed to the adapter and
     * forwarded on item click.
     */
    int activeStatus = 0;
    FragmentPreparationOtsBinding binding;
    PreparationOTSPresenter presenter;
    PreparationOTSAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * The list given to the adapter in onActivityCreated; replies clear and refill it in place,
     * and the adapter is then notified.
     */
    ArrayList<OtsItem> listTests;

    public PreparationOTSFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("KeyPreparation"))
                preparationItem = getArguments().getParcelable("KeyPreparation");
            if (getArguments().containsKey("KeyActiveStatus"))
                activeStatus = getArguments().getInt("KeyActiveStatus");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preparation_ots, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenter, list and adapter are built here, before onResume can first call getData,
        // which needs all of them.
        presenter = new PreparationOTSPresenter();
        presenter.setView(this);

        listTests = new ArrayList<>();
        adapter = new PreparationOTSAdapter(getActivity(), listTests, this, activeStatus);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        // Relies on the host being a PreparationDetailActivity, because getParentActivity returns
        // null otherwise and its result is used directly.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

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
        // Tracked only while visible, so a hidden page is not counted.
        if (!getUserVisibleHint()) {
            return;
        }
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
        // Fetches only while the list is empty, so coming back to this page keeps the loaded
        // tests; after an empty reply the list stays empty and the next visible resume fetches
        // again.
        if (listTests == null || listTests.size() == 0)
            getData();
    }

    public PreparationDetailActivity getParentActivity() {
        if (getActivity() instanceof PreparationDetailActivity)
            return (PreparationDetailActivity) getActivity();
        return null;
    }

    @Override
    public void onPreparationOTSSuccess(OtsData model) {
        // The spinner is stopped before branching, so it clears for both a filled and an empty
        // reply.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listTests == null)
            listTests = new ArrayList<>();
        listTests.clear();
        if (model.getTestSerice() != null && model.getTestSerice().size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            listTests.addAll(model.getTestSerice());
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // While the swipe spinner runs, the base loading bar is skipped; getData turns the spinner
        // on before each request, so a load shows one indicator, not two.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, enable, msg);
    }

    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // Turned on before the request so that enableLoadingBar suppresses the base loading
            // bar for this load.
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getPreparationOTSData(getActivity(), Constants.ACCESS_TOKEN,
                    preparationItem.getDlbXmId(),
                    preparationItem.getDlbPkgId()
                    , preparationItem.getActivstatus()
                    , AppPreferenceManager.getUserId(getContext())
                    , preparationItem.getGroupId());

        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }

        // Registered again on every getData call, replacing the previous listener; a tap repeats
        // the same request with the same package ids, or shows a snackbar if still offline.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getPreparationOTSData(getActivity(), Constants.ACCESS_TOKEN,
                            preparationItem.getDlbXmId(),
                            preparationItem.getDlbPkgId()
                            , preparationItem.getActivstatus()
                            , AppPreferenceManager.getUserId(getContext())
                            , preparationItem.getGroupId());

                } else {
                    showSnackBar(getResources().getString(R.string.check_network), null, null);
                }
            }
        });
    }

    public void showSnackBar(String message, String actionText,
                             final View.OnClickListener OnAction) {
        // Text is forced to white; the action and its yellow color are added only when a listener
        // is given, so actionText is ignored when OnAction is null.
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView txtv = view.findViewById(com.google.android.material.R.id.snackbar_text);
        txtv.setTextColor(Color.WHITE);
        if (OnAction != null) {
            snackbar.setAction(actionText, OnAction);
            snackbar.setActionTextColor(Color.YELLOW);

        }
        snackbar.show();

    }

    @Override
    public void onItemClick(View view, int position, String color, OtsItem model) {
        // Only taps on the video button navigate; other views reported by the adapter do nothing.
        // The extras carry the package, the tapped test, its end date, the active status, the row
        // color and "prep" as the origin.
        if (view.getId() == R.id.btn_video) {
            Intent intent = new Intent(getActivity(), OtsDetailActivity.class);
            intent.putExtra("prepItem", preparationItem);
            intent.putExtra("model", model);
            intent.putExtra("KeyendDate", preparationItem.getEndDate());
            intent.putExtra("KeyActiveStatus", activeStatus);
            intent.putExtra("color", color);
            intent.putExtra("fromParent", "prep");
            startActivity(intent);
        }

    }
}
