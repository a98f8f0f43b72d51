/*
 * Shows the user's purchased packages in a swipe-to-refresh list. When online it asks a presenter
 * for them; when offline it falls back to a JSON copy saved in preferences. onActivityCreated
 * builds the presenter, list and adapter and then calls getData, and results come back through
 * onMyPackageSuccess, which refills the shared list, redraws it and rewrites the cache. A tap on a
 * row is routed by the row's preparation value to another activity, and modelPrepration and
 * modelOTS copy the row's fields into the objects those screens receive.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.FragmentMyPackageBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.PendrivePurchasePackage;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.adapter.MyPackageAdapter;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.model.PackageData;
import com.syletor.ui.model.PackageItem;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.presenter.MyPackagePresenter;
import com.syletor.ui.view.IMyPackageView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class MyPackageFragment extends BaseFragment implements IMyPackageView, MyPackageAdapter.OnItemClickListener<PackageItem>, SwipeRefreshLayout.OnRefreshListener {
    MyPackagePresenter presenter;
    FragmentMyPackageBinding binding;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    ArrayList<PackageItem> listPack;
    MyPackageAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen from a detail activity is tracked
        // again.
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root itself and the container
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_package, container, false);
        // Exposes this fragment to the layout binding; onClick below has no @Override and runs
        // only when something outside, such as that binding, calls it.
        binding.setFragment(this);
        binding.back.setImageResource(R.drawable.arrow_back_ic);
        // Retry goes back through getData, so connectivity is checked again and the cache is tried
        // before the error layout reappears.
        binding.networkLayout.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and adapter must exist before getData runs, because getData can call
        // onMyPackageSuccess at once with cached data, and that touches both the adapter and
        // listPack.
        presenter = new MyPackagePresenter();
        presenter.setView(this);
        listPack = new ArrayList<>();
        adapter = new MyPackageAdapter(getActivity(), listPack, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);
        getData();

        // Requires the host to be an OtherActivity, since getParentActivity returns null for any
        // other host.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    /**
     * Returns null when the fragment is detached or hosted by another activity type, so callers
     * must handle null.
     */
    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity)
            return (OtherActivity) getActivity();
        else
            return null;
    }

    /**
     * Loads packages from the server, or from the cached copy when offline.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getMyPackageData(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()));

        } else {
            // A non-empty cache is the JSON written by an earlier successful load; it is parsed
            // and passed through the normal success path, which then writes the same cache back.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserPackages(getActivity()))) {
                onMyPackageSuccess(new Gson().fromJson(AppPreferenceManager
                        .getUserPackages(getActivity()), PackageData.class));
            } else {
                // With neither a connection nor a cache, the network layout with its retry button
                // replaces the empty-state layout.
                binding.networkLayout.layoutNetwork.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                showSnackBar(getResources().getString(R.string.no_internet), null, null);
            }
        }
    }

    public void showSnackBar(String message, String action, View.OnClickListener onClickListener) {
        // The snackbar is anchored to the coordinator in this fragment's layout, so it needs the
        // binding from onCreateView.
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // The action is added only when a listener is given, so a label passed with a null
        // listener is ignored. getData passes nulls and gets a plain message.
        if (onClickListener != null) {
            snackbar.setAction(action, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * API CALLBACK
     */
    @Override
    public void onMyPackageSuccess(PackageData packageData) {
        // Stops the swipe spinner on every result, whether the load came from a swipe, getData or
        // the cache.
        binding.swipeRefreshLayout.setRefreshing(false);
        listPack.clear();
        // A null or empty package list shows the empty layout with the no_package text. The list
        // has been cleared but the adapter is not notified, which is harmless only because
        // dataOuter is hidden.
        if (packageData.getMypackage() != null && packageData.getMypackage().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.networkLayout.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listPack.addAll(packageData.getMypackage());
            adapter.notifyDataSetChanged();
            // The cache is rewritten only for a non-empty result, so an empty reply leaves the
            // last saved packages available offline.
            AppPreferenceManager.setUserPackages(getActivity(), new Gson().toJson(packageData));
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.networkLayout.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.emptyData.description.setText(getResources().getString(R.string.no_package));
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on before the request so that enableLoadingBar sees it and skips
        // the base loader.
        binding.swipeRefreshLayout.setRefreshing(true);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getMyPackageData(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()));
        } else {
            // Offline with nothing shown, the network layout appears. Offline with rows already
            // shown, those rows stay and only the spinner stops, so a failed refresh does not wipe
            // visible data.
            if (listPack == null || listPack.size() == 0) {
                binding.networkLayout.layoutNetwork.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }

    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // While the swipe spinner is showing, the base loading bar is suppressed so the two
        // indicators never appear together. In all other cases the call is passed through
        // unchanged.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(context, enable, msg);
        }
    }

    @Override
    public void onItemClick(View v, int position, PackageItem item, String color) {
        // The preparation value picks the destination: 0 opens the test list, 1 the video detail,
        // 2 the pendrive purchase screen and 3 the paid combo screen. Any other value does
        // nothing.
        int isPreparation = item.getPreparation();
        switch (isPreparation) {
            case 0:
                // The GroupExam carries only the exam id, which is all the PLUS_OTS screen is
                // given here.
                GroupExam group = new GroupExam();
                group.setDlbXmId(item.getXmId());
                Intent goToAllTest = new Intent(getActivity(), OtherActivity.class);
                goToAllTest.putExtra("Screen", "PLUS_OTS");
                goToAllTest.putExtra("item", group);
                startActivity(goToAllTest);
                break;
            case 1:
                Intent goToDetail = new Intent(getActivity(), VideoPlusDetailActivity.class);
                // The video detail gets both shapes of the same row: a PreparationItem under
                // "model" and an OtsItem under "object".
                goToDetail.putExtra("model", modelPrepration(item));
                goToDetail.putExtra("object", modelOTS(item));
                goToDetail.putExtra("color", color);
                getActivity().startActivity(goToDetail);
                break;
            case 2:
                Intent goToPendrivePackageDetail = new Intent(getActivity(), PendrivePurchasePackage.class);
                goToPendrivePackageDetail.putExtra("PrepItem", modelPrepration(item));
                goToPendrivePackageDetail.putExtra("color", color);
                // Only the category id and the slug are set on this VideoPreparationItem; the rest
                // of the row travels in the PrepItem extra.
                VideoPreparationItem videoPreparationItem = new VideoPreparationItem();
                videoPreparationItem.setDlbCId(item.getCatId());
                videoPreparationItem.setDlbCSlug(item.getXmSlug());
                goToPendrivePackageDetail.putExtra("VideoItem", videoPreparationItem);
                startActivity(goToPendrivePackageDetail);
                break;
            case 3:
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("model", modelOTS(item));
                // The xm_id extra carries the group id, not getXmId.
                intent.putExtra("xm_id", item.getDlb_grp_id());
                intent.putExtra("KeyendDate", item.getEndDate());
                intent.putExtra("Screen", "paidCombo");
                intent.putExtra("KeyActiveStatus", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the PreparationItem from a purchased row. Active status is fixed at 1 and progress at
     * 0, offer price and price both take the paid amount, and the integer pattern is stored as a
     * string, so a pattern of 2 becomes "2".
     */
    PreparationItem modelPrepration(PackageItem item) {
        PreparationItem objectTemp = new PreparationItem();
        objectTemp.setDlbPkgId(item.getPackId());
        objectTemp.setEndDate(item.getEndDate());
        objectTemp.setActiveDate(item.getActiveDate());
        objectTemp.setActivstatus(1);
        objectTemp.setCurrentDate(item.getCurrentDate());
        objectTemp.setDlbPkgMembership("");
        objectTemp.setDlbPkgOfferprice(item.getAmount());
        objectTemp.setDlbPkgPrice(item.getAmount());
        objectTemp.setDlbPkgTitle(item.getPackName());
        objectTemp.setDlbXmId(item.getXmId());
        objectTemp.setDlbXmSlug(item.getXmSlug());
        objectTemp.setGroupConcept(item.getCon());
        // Here the group id comes from dlb_grp_id, unlike modelOTS, which fills its group id from
        // the exam id.
        objectTemp.setGroupId(item.getDlb_grp_id());
        objectTemp.setGroupLogo(item.getDlbXmImage());
        objectTemp.setGroupTest(item.getTot());
        objectTemp.setGroupVideo(item.getVid());
        objectTemp.setGroupSlug(item.getXmSlug());
        objectTemp.setGroupName(item.getXmName());
        objectTemp.setPattern(String.valueOf(item.getPattern()));
        objectTemp.setPercentageView(0);
        return objectTemp;
    }

    /**
     * Builds the OtsItem with the same fixed values as modelPrepration: active status 1, both
     * prices from the paid amount and percentage 0. It adds the mock and sectional test counts,
     * the content id and the show-tab flag from the row.
     */
    OtsItem modelOTS(PackageItem item) {
        OtsItem object = new OtsItem();
        object.setDlbPkgId(item.getPackId());
        object.setEndDate(item.getEndDate());
        object.setActiveDate(item.getActiveDate());
        object.setActivstatus(1);
        object.setCurrentDate(item.getCurrentDate());
        object.setDlbPkgMembership("");
        object.setDlbPkgOfferprice(item.getAmount());
        object.setDlbPkgPrice(item.getAmount());
        object.setDlbPkgTitle(item.getPackName());
        object.setDlbXmId(item.getXmId());
        object.setDlbXmSlug(item.getXmSlug());
        object.setDlbGrpId(item.getXmId());
        object.setDlbXmImage(item.getDlbXmImage());
        object.setDlbPkgMocktest(item.getDlb_pkg_mocktest());
        object.setDlbPkgSectionaltest(item.getDlb_pkg_sectionaltest());
        object.setDlbXmSlug(item.getXmSlug());
        object.setDlbXmName(item.getXmName());
        object.setPercentage(0);
        object.setDlbCntId(item.getDlbCntId());
        object.setShowTab(item.getShowTab());

        return object;
    }
}
