/*
 * Lists unanswered doubts for the group and subject passed to newInstance, fetching them page by
 * page from DoubtListPresenter as the user scrolls down. A tapped row opens a detail screen, and
 * that screen's result updates the row or removes it. The loading flag gates paging: getOnlineData
 * clears it before each request, and onDoubtSuccess sets it again unless the page was short or
 * empty. Scroll requests therefore never overlap, and they stop after the last page. currentPage
 * counts the pages requested; onRefresh clears the list and resets it to 0, and so does the first
 * visible resume when the list is empty.
 */
package com.syletor.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.R;
import com.syletor.databinding.FragmentUnansweredDoubtsBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DoubtDetailAnswer;
import com.syletor.ui.activities.DoubtListActivity;
import com.syletor.ui.adapter.DoubtListAdapter;
import com.syletor.ui.model.DoubtItem;
import com.syletor.ui.model.DoubtRawData;
import com.syletor.ui.presenter.DoubtListPresenter;
import com.syletor.ui.view.IDoubtListView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

public class UnansweredDoubtsFragment extends BaseFragment implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stores both ids as strings under "group_id" and "subject_id", the keys onCreate reads back.
     */
    public static UnansweredDoubtsFragment newInstance(String groupId, String subjectId) {
        UnansweredDoubtsFragment demoFragment = new UnansweredDoubtsFragment();

        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        args.putString("subject_id", subjectId);

        demoFragment.setArguments(args);
        return demoFragment;
    }

    FragmentUnansweredDoubtsBinding binding;
    DoubtListPresenter presenter;
    /**
     * Shared with the adapter; each page is appended to it and a refresh clears it.
     */
    private List<DoubtItem> listCards;
    DoubtListAdapter adapter;
    LinearLayoutManager layoutManager;
    String grpId, subjectId;
    /**
     * The last non-empty image base URL received, forwarded to the detail screen.
     */
    String baseImageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Turns on vector-drawable loading from resources through AppCompat; this is a
        // process-wide static setting.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("group_id"))
                grpId = getArguments().getString("group_id");

            if (getArguments().containsKey("subject_id"))
                subjectId = getArguments().getString("subject_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unanswered_doubts, container, false);
        View rootView = binding.getRoot();
        binding.setFragment(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DoubtListPresenter();
        presenter.setView(this);

        listCards = new ArrayList<DoubtItem>();
        adapter = new DoubtListAdapter(getActivity(), listCards, this, false, false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Load the next page once the list is scrolled to its end
        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // Only downward scrolls count. The list end is reached when the visible count
                    // plus the first visible index reaches the total; for example, 5 visible rows
                    // from index 10 of 15 gives 15 ≥ 15 and requests the next page. Since loading
                    // is false while a request is open, further scrolls do nothing until the reply
                    // arrives.
                    if (loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                        getScrollData();
                    }
                }
            }
        });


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

    public void onClick(View v) {

        // Any bound click hides the soft keyboard.
        SystemUtility.hideVirtualKeyboard(getActivity());
        int id = v.getId();
    }

    /**
     * Page index sent to the presenter; getScrollData advances it one step per page.
     */
    int currentPage = 0;
    /**
     * True when another page may be requested by scrolling.
     */
    boolean loading = true;


    @Override
    public void onResume() {
        super.onResume();


        if (!getUserVisibleHint()) {
            return;
        }


        // The first load happens only while the list is empty, starting again from page 0.
        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }


    @Override
    public void onItemClick(View view, int position, DoubtItem object) {

        // Both dataOuter and text open the same detail screen with request code 100, which
        // onActivityResult matches. The position is sent as a string and read back from the
        // result.
        int i = view.getId();
        if (i == R.id.dataOuter) {
            Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
            intent.putExtra("DoubtItem", object);
            intent.putExtra("index", "" + position);
            intent.putExtra("baseImageUrl", baseImageUrl);
            startActivityForResult(intent, 100);
        } else if (i == R.id.text) {
            Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
            intent.putExtra("DoubtItem", object);
            intent.putExtra("index", "" + position);
            intent.putExtra("baseImageUrl", baseImageUrl);
            startActivityForResult(intent, 100);
        }
    }


    @Override
    public void onDoubtSuccess(DoubtRawData dr) {
        // The spinner and the loading flag are reset before the attached check, so they change
        // even when the reply arrives after the fragment is detached.
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        if (getActivity() == null || !isAdded()) {
            return;
        }

        if (dr != null && dr.getList() != null && dr.getList().size() > 0) {

            // An empty base URL keeps the one stored earlier.
            if (!TextUtils.isEmpty(dr.getImageBaseUrl())) {
                baseImageUrl = dr.getImageBaseUrl();
                adapter.setBaseImageUrl(dr.getImageBaseUrl());
            }

            if (dr.getList() != null && dr.getList().size() > 0) {
                binding.noText.setVisibility(View.GONE);
                binding.rvDoubts.setVisibility(View.VISIBLE);
                listCards.addAll(dr.getList());
                adapter.notifyDataSetChanged();
            }
        } else if (listCards == null || listCards.size() == 0) {

            binding.noText.setText(getResources().getString(R.string.no_unanswered_doubts));
            binding.noText.setVisibility(View.VISIBLE);
            binding.rvDoubts.setVisibility(View.GONE);
        } else {
            loading = false;
            adapter.removeFooter();
        }

        // This counts the rows in the returned page, so a short or empty page ends paging.
        if (dr == null || dr.getList() == null || dr.getList().size() < 15) {
            loading = false;
            adapter.removeFooter();
        }

    }

    private void getScrollData() {
        // Pre-increment, so the first scroll after page 0 requests page 1, then 2, and so on.
        int limit = ++currentPage;
        getOnlineData(limit);
    }


    private void getOnlineData(int limit) {
        // Clearing loading first stops the scroll listener from firing again while this request is
        // open. The adapter footer stays on as a progress row until the reply arrives.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {

            if (adapter != null)
                adapter.addFooter();
            presenter.getDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, subjectId, AppPreferenceManager.getUserId(getActivity()), "0", limit);
        } else {
            if (adapter != null)
                adapter.removeFooter();
            binding.swipeRefreshLayout.setRefreshing(false);
            if (getParentActivity() != null)
                getParentActivity().showSnackBar(getResources().getString(R.string.network_error), null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String index = data.getStringExtra("index");
                    // The detail screen returns "index" and "status" as strings, which are parsed
                    // here, and the updated row as the "item" parcelable.
                    int status = Integer.parseInt(data.getStringExtra("status"));

                    int pos = Integer.parseInt(index);
                    DoubtItem doubtItem = data.getParcelableExtra("item");

                    // The row is replaced first, even when it is removed right after. An index
                    // the list no longer holds is left alone.
                    if (pos >= listCards.size())
                        return;
                    listCards.set(pos, doubtItem);

                    // A status of 0 redraws the row in place with the new item as payload, and any
                    // other status drops it; for example, index "3" with status "1" removes row 3.
                    if (status == 0) {
                        adapter.notifyItemChanged(pos, doubtItem);
                    } else {
                        listCards.remove(pos);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    @Override
    public void onRefresh() {
        // The list is emptied before page 0 is fetched, so onDoubtSuccess appends into an empty
        // list.
        if (listCards != null)
            listCards.clear();
        else
            listCards = new ArrayList<DoubtItem>();
        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(currentPage);
    }

    /**
     * Returns null when the host is any other activity.
     */
    private DoubtListActivity getParentActivity() {

        if (getActivity() instanceof DoubtListActivity) {
            return (DoubtListActivity) getActivity();
        }
        return null;
    }
}
