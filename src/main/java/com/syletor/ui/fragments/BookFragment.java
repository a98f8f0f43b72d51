/*
 * Lists either books or e-notes, picked by the "status" argument, and opens a detail screen for
 * the row the user taps. After the view is built, the presenter and a RecyclerView adapter are set
 * up over one shared list. getData checks connectivity, shows a shimmer placeholder and asks the
 * presenter for the list that matches the status. onPlusVideoSuccess refills that shared list and
 * switches between the list and the empty-state layout. onResume fetches only while the list is
 * empty, so pull-to-refresh and the retry button are the ways to force a reload.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentPlusVideoBinding;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.adapter.OtsListAdapter;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.presenter.PlusOtsPresenter;
import com.syletor.ui.view.IPlusOtsView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment implements IPlusOtsView, OtsListAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    FragmentPlusVideoBinding binding;
    PlusOtsPresenter presenter;
    /**
     * The same instance is passed to the adapter, and callbacks clear and refill it in place.
     * While it is empty, onResume triggers a fetch.
     */
    ArrayList<OtsItem> listSpeedTest;
    OtsListAdapter adapter;

    String enotes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_video, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before getData runs, and getData is first reached from
        // onResume, which comes after this lifecycle step.
        presenter = new PlusOtsPresenter();
        presenter.setView(this);

        // This is the default title. getData replaces it with the e-notes title when the status is
        // "enotes".
        binding.testToolbar.title.setText(R.string.book);
        binding.testToolbar.back.setVisibility(View.VISIBLE);

        if (getArguments() != null && getArguments().containsKey ("status")) {
            enotes = getArguments ().getString("status");
        }

        //Adapter
        listSpeedTest = new ArrayList<> ();
        // Status matching ignores case, so both "Book" and "ENOTES" select adapter mode 3. A
        // missing status or any other value falls back to mode 1.
        if (getArguments() != null && getArguments().containsKey("status") &&
                (getArguments().getString("status").equalsIgnoreCase("book") ||
                        getArguments().getString("status").equalsIgnoreCase("enotes")))
            adapter = new OtsListAdapter (getActivity(), this, listSpeedTest, 3);
        else adapter = new OtsListAdapter (getActivity(), this, listSpeedTest, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager (getActivity());
        binding.recyclerOnlineTest.setLayoutManager (layoutManager);
        binding.recyclerOnlineTest.setItemAnimator (new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter (adapter);

        // Retry repeats the whole fetch, including the connectivity check, so it only shows the
        // list again once a network is available.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    // fetching data from server
    public void getData() {
        // With a connection, the network-error and empty layouts are hidden before the request, so
        // a stale error view never shows next to fresh data.
        if (NetworkAlertUtility.isConnectingToInternet (getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // The shimmer placeholder stays up until onPlusVideoSuccess hides it.
            binding.recyclerOnlineTest.showShimmerAdapter();

            // Only "enotes" and "book" send a request. Any other status, or no arguments, leaves
            // the shimmer showing with nothing fetched.
            if (getArguments() != null && getArguments().containsKey("status") &&
                    getArguments().getString("status").equalsIgnoreCase("enotes")) {
                binding.testToolbar.title.setText(R.string.e_notes);
                presenter.getENoteList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));

            } else if (getArguments() != null && getArguments().containsKey("status") &&
                    getArguments ().getString("status").equalsIgnoreCase("book")) {
                binding.testToolbar.title.setText(R.string.book);
                presenter.getBookList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));

            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            // Offline, no callback will arrive to stop the pull-to-refresh spinner, so it is
            // stopped here.
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_connection), null, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is recorded before the visibility check. Every resume counts, including
        // the calls made from setUserVisibleHint.
        JrfAddaApp.getInstance().trackScreenView("Book Screen");

        // Fetching and animating are skipped while the fragment is not marked visible to the user.
        if (!getUserVisibleHint()) {
            return;
        }

        // Data that is already loaded is kept when the user comes back. An empty result also
        // leaves the list empty, so it is requested again on the next resume.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }
        if (adapter != null) {
            // The first entry of the shared animation list is used, and notifying the adapter
            // makes the layout animation replay over the current rows.
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController layoutAnim = AnimationUtils.loadLayoutAnimation (getActivity(), animationItem.getResourceId());
            binding.recyclerOnlineTest.setLayoutAnimation(layoutAnim);
            binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
            binding.recyclerOnlineTest.scheduleLayoutAnimation();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the fragment becomes visible while already resumed, onResume is run by hand.
        // Because the framework will not call it again, this is what loads and animates the list
        // in that case.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    @Override
    public void onPlusOtsSuccess(List<OtsItem> list, String day, String css) {

    }

    @Override
    public void onPlusVideoSuccess(List<OtsItem> list, String day, String css) {
        // Both loading indicators are stopped first, so they clear whether the result is empty or
        // not.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // The list is cleared rather than replaced, keeping the instance the adapter was built
        // with.
        if (listSpeedTest != null)
            listSpeedTest.clear();
        else
            listSpeedTest = new ArrayList<>();

        if (list != null && list.size() > 0) {
            listSpeedTest.addAll(list);

            // With a single item (size 1), the category strip is hidden.
            if (list.size() <= 1) {
                binding.recyclerCategory.setVisibility(View.GONE);
            }
        } else {
            // An empty or null result shows only the empty-state layout.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);

            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

        if (adapter != null) {
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController layoutAnim = AnimationUtils.loadLayoutAnimation (getActivity(), animationItem.getResourceId());
            binding.recyclerOnlineTest.setLayoutAnimation(layoutAnim);
            binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
            binding.recyclerOnlineTest.scheduleLayoutAnimation();
        }

    }

    @Override
    public void onItemClick(View v, int position, OtsItem model) {
        // Only the row itself opens the detail screen. The "screen" extra is "book" for that
        // status and "enotes" in every other case, including when arguments are missing.
        if (v.getId() == R.id.dataOuter) {
                if (getArguments() != null && getArguments ().containsKey("status") &&
                        getArguments ().getString("status").equalsIgnoreCase("book")) {
                    startActivity (new Intent (getActivity (), VideoPlusDetailActivity.class).putExtra("object", model).putExtra("screen", "book"));
                } else
                    startActivity (new Intent (getActivity (), VideoPlusDetailActivity.class).putExtra("object", model).putExtra("screen", "enotes"));
        }
    }

    public HomeActivity getParentActivity() {
        // When the host is not a HomeActivity this returns null, which the offline branch of
        // getData then calls into.
        if (getActivity() instanceof HomeActivity)
            return (HomeActivity) getActivity();
        return null;
    }

    @Override
    public void onRefresh() {
        // The spinner is set explicitly before fetching. getData or onPlusVideoSuccess turns it
        // off again.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }
}
