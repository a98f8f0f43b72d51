/*
 * Shows a sectioned list of video items grouped by subject name, with a horizontal strip of filter
 * chips built from a comma-separated string of dates. getData checks connectivity and asks
 * PlusOtsPresenter for either the book list or the plus-video list, and the presenter reports back
 * through onPlusVideoSuccess. That callback refills the shared collections in place, because the
 * adapters were built over those same objects. hashMapFilter and listDatesFilter keep the full
 * grouping, so a tap on a filter chip can narrow hashMapnew and listDates and later restore them.
 * A fetch runs from onResume only while the page is visible and nothing is loaded yet, or from
 * swipe refresh and the retry button.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentPlusVideoBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.adapter.PlusOtsAdapter;
import com.syletor.ui.adapter.PlusVideoFilterAdapter;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.model.PlusVideoFilterCategory;
import com.syletor.ui.presenter.PlusOtsPresenter;
import com.syletor.ui.view.IPlusOtsView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlusVideoFragment extends BaseFragment implements IPlusOtsView, PlusOtsAdapter.OnItemClickListener<OtsItem>, SwipeRefreshLayout.OnRefreshListener, PlusVideoFilterAdapter.OnItemClickListener<PlusVideoFilterCategory> {
    FragmentPlusVideoBinding binding;
    PlusOtsAdapter adapter;
    /**
     * listSpeedTest holds the latest fetched items, and onResume fetches only while it is empty;
     * listSpeedTestnew is appended to on each success and never cleared.
     */
    ArrayList<OtsItem> listSpeedTest, listSpeedTestnew;
    /**
     * hashMapnew maps a subject name to its items and is the map the list adapter reads;
     * hashMapFilter keeps the complete grouping so the "All" filter can restore it.
     */
    HashMap<String, ArrayList<OtsItem>> hashMapnew, hashMapFilter;
    LinearLayoutManager filterLayoutManager;

    PlusOtsPresenter presenter;
    /**
     * listDates is the list of section keys given to the list adapter; listDatesFilter is a full
     * copy used to restore it when "All" is picked.
     */
    List<String> listDates, listDatesFilter;
    String selectedSubject = "";
    PlusVideoFilterAdapter plusVideoFilterAdapter;
    List<PlusVideoFilterCategory> listCategoryFilter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_video, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These calls assume the host is HomeActivity, because getParentActivity returns null for
        // any other host.
        getParentActivity().setAppTheme();
        presenter = new PlusOtsPresenter();
        presenter.setView(this);

        listSpeedTestnew = new ArrayList<>();

        listSpeedTest = new ArrayList<>();
        listDates = new ArrayList<>();
        listDatesFilter = new ArrayList<>();
        hashMapnew = new HashMap<>();
        hashMapFilter = new HashMap<>();

        // The adapter keeps references to hashMapnew and listDates, so later code clears and
        // refills these objects rather than replacing them.
        adapter = new PlusOtsAdapter(getActivity(), hashMapnew, this, listDates, 1);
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

        binding.testToolbar.title.setText(R.string.plus_video);
        binding.testToolbar.back.setVisibility(View.GONE);
        binding.testToolbar.toolbarCard.setVisibility(View.VISIBLE);
        binding.testToolbar.otsPurchase.setText(getString(R.string.ots_cousnseling));
        binding.testToolbar.otsPurchase.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        SystemUtility.manageBlinkEffect(getActivity(), binding.testToolbar.otsPurchase);
        binding.testToolbar.toolbarCard.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorToolbarGreen));
        binding.testToolbar.otsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent otherIntent = new Intent(getActivity(), OtherActivity.class);
                otherIntent.putExtra("Screen", "counseling_screen");
                startActivity(otherIntent);
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        listCategoryFilter = new ArrayList<>();
        // The filter adapter shares listCategoryFilter, which onPlusVideoSuccess rebuilds in
        // place.
        plusVideoFilterAdapter = new PlusVideoFilterAdapter(getActivity(), listCategoryFilter, this);
        filterLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerCategory.setLayoutManager(filterLayoutManager);
        binding.recyclerCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCategory.setAdapter(plusVideoFilterAdapter);
    }

    /**
     * When online, it hides the offline and empty layouts, shows a shimmer placeholder and starts
     * the request; results arrive in onPlusVideoSuccess. When offline, it shows the network
     * layout, stops the refresh spinner and shows a snackbar.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            binding.recyclerOnlineTest.showShimmerAdapter();

            // A "status" argument equal to "book" (case ignored) selects the book list; missing
            // arguments or any other value load the plus-video list.
            if (getArguments() != null && getArguments().containsKey("status") && getArguments().getString("status").equalsIgnoreCase("book")) {
                presenter.getBookList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
            } else {
                presenter.getPlusVideoList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
            }

        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.internet_not_available), null, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the pager reveals this page after it has already resumed, onResume is run again so
        // its visible-only work still happens.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Off-screen pager pages never fetch or track. Only the visible tab loads.
        if (!getUserVisibleHint()) {
            return;
        }
        JrfAddaApp.getInstance().trackScreenView("Prepration Screen");

        // Once items are loaded, coming back to the page does not refetch; swipe refresh is the
        // way to reload.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }
    }

    @Override
    public void onPlusVideoSuccess(List<OtsItem> list, String categories, String dates) {
        // Stops the shimmer and the spinner first, so both end even when the response is empty.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);

        // Collections are cleared rather than recreated, because both adapters hold these exact
        // instances.
        if (listSpeedTest != null) {
            listSpeedTest.clear();
        } else {
            listSpeedTest = new ArrayList<>();
        }

        if (listDates != null) {
            listDates.clear();
        }
        if (listDates != null) {
            listDatesFilter.clear();
        }
        if (listDates == null) {
            listDates = new ArrayList<>();
        }

        if (hashMapnew != null) {
            hashMapnew.clear();
        }
        if (hashMapFilter != null) {
            hashMapFilter.clear();
        }

        if (listCategoryFilter != null) {
            listCategoryFilter.clear();
        }

        if (list != null && list.size() > 0) {
            listSpeedTest.addAll(list);
            listSpeedTestnew.addAll(list);
            adapter.notifyDataSetChanged();
            // The filter strip is shown only when there are at least two items; with a single item
            // there is nothing to filter.
            if (list.size() <= 1) {
                binding.recyclerCategory.setVisibility(View.GONE);
            } else {
                binding.recyclerCategory.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty or null list switches to the empty-state layout, but the date and category
            // parsing below still runs.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

        adapter.removeFooter();
        adapter.notifyDataSetChanged();

        // Each comma-separated piece becomes a section key and a category whose id is its index;
        // for example, "A,B" gives listDates [A, B, All] and, after "All" is inserted at the
        // front, categories All(-1), A(0), B(1).
        String splitDates[] = dates.split(",");
        for (int d = 0; d < splitDates.length; d++) {
            listDates.add(splitDates[d]);

            PlusVideoFilterCategory category = new PlusVideoFilterCategory();
            category.setId(String.valueOf(d));
            category.setName(String.valueOf(splitDates[d]));
            category.setSlug(String.valueOf(splitDates[d]));
            listCategoryFilter.add(category);
        }
        listDates.add("All");
        listDatesFilter.addAll(listDates);

        PlusVideoFilterCategory category = new PlusVideoFilterCategory();
        category.setId("-1");
        category.setName("All");
        category.setSlug("All");
        // "All" goes in at position 0 and is preselected, which matches onItemClickFilter treating
        // position 0 as "show everything".
        listCategoryFilter.add(0, category);
        plusVideoFilterAdapter.setSelectedItem(category);
        plusVideoFilterAdapter.notifyDataSetChanged();


        // Group the items into sections by subject name
        HashMap<String, String> subjects = new HashMap<>();
        for (int d = 0; d < listSpeedTest.size(); d++) {
            subjects.put(listSpeedTest.get(d).getDlbXmName(), listSpeedTest.get(d).getDlbXmName());
        }

        // For each distinct name, collect the items whose name matches it ignoring case;
        // list.get(r) lines up with listSpeedTest because listSpeedTest was just refilled from
        // list in the same order.
        for (String sub : subjects.keySet()) {
            ArrayList<OtsItem> sectionItem = new ArrayList<>();
            for (int r = 0; r < listSpeedTest.size(); r++) {
                if (sub.equalsIgnoreCase(String.valueOf(listSpeedTest.get(r).getDlbXmName()))) {
                    sectionItem.add(list.get(r));
                }
            }
            // The same section list object goes into both maps, so a section restored from
            // hashMapFilter is the instance that was originally shown.
            hashMapnew.put(sub, sectionItem);
            hashMapFilter.put(sub, sectionItem);
        }
    }

    @Override
    public void onPlusOtsSuccess(List<OtsItem> otsList, String categories, String dates) {

    }

    @Override
    public void enableLoadingBar(Context context, boolean isShow, String message) {

    }

    @Override
    public void onItemClick(View view, int position, OtsItem model) {
        // Only taps on the view with id dataOuter open the detail screen, with the tapped item
        // passed as the "object" extra.
        if (view.getId() == R.id.dataOuter) {
            startActivity(new Intent(getActivity(), VideoPlusDetailActivity.class).putExtra("object", model));
        }
    }

    /**
     * Returns the host cast to HomeActivity, or null when the fragment is attached to some other
     * activity.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on explicitly so it also shows when the refresh is triggered from
        // code; getData or the success callback turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClickFilter(View view, int position, PlusVideoFilterCategory model) {

        // Position 0 restores the full grouping and key list. Any other position keeps one
        // section: tapping "B" leaves listDates [B] and hashMapnew {B: hashMapFilter.get("B")},
        // which is null when no item has that subject name.
        hashMapnew.clear();
        listDates.clear();
        selectedSubject = model.getName();
        if (position == 0) {
            hashMapnew.putAll(hashMapFilter);
            listDates.addAll(listDatesFilter);
        } else {
            listDates.add(selectedSubject);
            hashMapnew.put(model.getName(), hashMapFilter.get(model.getName()));
        }
        // The selection and the list are redrawn only when the filter strip actually holds
        // categories.
        if (binding.recyclerCategory.getAdapter() != null && binding.recyclerCategory.getAdapter().getItemCount() > 0 && listCategoryFilter.size() > 0) {
            if (plusVideoFilterAdapter != null) {
                // The previous selection is cleared first, so only the tapped chip is marked.
                plusVideoFilterAdapter.removeAllSelected();
                plusVideoFilterAdapter.setSelectedItem(model);
                plusVideoFilterAdapter.notifyDataSetChanged();
            }

            adapter.notifyDataSetChanged();
        }
    }
}
