/*
 * Shows a paged, pull-to-refresh list of answered doubts for one group and subject, fetched
 * through DoubtListPresenter, which reports results to onDoubtSuccess. A first visible resume or a
 * swipe refresh requests page 0, and scrolling to the end asks for the next page while the loading
 * flag allows it. Each fetch clears loading; onDoubtSuccess sets it again but clears it once more
 * when a page has fewer than 15 items, which ends paging. Tapping a row opens DoubtDetailAnswer
 * with request code 100, and its result either removes the row and opens the exercise list, or
 * redraws that row.
 */
package com.syletor.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.R;
import com.syletor.databinding.FragmentAnsweredDoubtsBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DoubtDetailAnswer;
import com.syletor.ui.activities.DoubtListActivity;
import com.syletor.ui.activities.MyExerciseListActivity;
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

public class AnsweredDoubtsFragment extends BaseFragment implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {
     FragmentAnsweredDoubtsBinding binding;
    /**
     * Holds every loaded page in order; positions sent to and returned from DoubtDetailAnswer
     * index into this list.
     */
    private List<DoubtItem> listCards;
    DoubtListAdapter adapter;
    DoubtListPresenter presenter;
    /**
     * Zero-based page number sent to the presenter; reset to 0 on first load and on refresh, and
     * raised by one for each scroll fetch.
     */
    int currentPage = 0;
    LinearLayoutManager layoutManager;
    /**
     * True only while another page may be requested. It is cleared at the start of every fetch and
     * on the last page, and set by onDoubtSuccess, so the scroll listener cannot start a second
     * request while one is pending.
     */
    boolean loading = true;
    /**
     * Image base URL from the latest response, passed on to the detail screen; stays empty until a
     * response carries one.
     */
    String baseImageUrl = "";
    String grpId;
    String subjectId;

    /**
     * onCreate reads the arguments back under the same keys; either id may be null.
     */
    public static AnsweredDoubtsFragment newInstance(String grpId, String subID) {
        AnsweredDoubtsFragment fragment = new AnsweredDoubtsFragment();
        Bundle args = new Bundle();
        args.putString("group_id", grpId);
        args.putString("subject_id", subID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        // A key that is absent leaves grpId or subjectId null, and that null is passed to the
        // presenter as is.
        if (getArguments() != null) {
            if (getArguments().containsKey("group_id"))
                grpId = getArguments().getString("group_id");
            if (getArguments().containsKey("subject_id"))
                subjectId = getArguments().getString("subject_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answered_doubts, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenter, list and adapter are built here, after the binding exists, because the scroll
        // listener and onDoubtSuccess both use binding and adapter.
        presenter = new DoubtListPresenter();
        presenter.setView(this);
        listCards = new ArrayList<>();
        adapter = new DoubtListAdapter(getActivity(), listCards, this, false, false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls with loading set can fetch. Example: 10 attached rows,
                // first visible position 20 and 30 items in the adapter give 10 + 20 >= 30, so the
                // next page is requested.
                if (dy > 0) {
                    if (loading) {
                        if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                            getScrollData();
                        }
                    }
                }
            }
        });
    }

    /**
     * When the fragment becomes visible after it has already resumed, onResume is run again so the
     * tab the user sees starts its first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden tabs skip loading; setUserVisibleHint calls this again once they are shown.
        if (!getUserVisibleHint()) {
            return;
        }
        // Only an empty list starts page 0, so a tab that already has rows keeps them when it is
        // resumed again.
        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }

    @Override
    public void onItemClick(View view, int position, DoubtItem rawData) {
        int id = view.getId();
        Intent intent;
        // The row and its answer button open the same detail screen; index is sent as a String and
        // is parsed back in onActivityResult.
        switch (id) {
            case R.id.dataOuter:
                intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("DoubtItem", rawData);
                intent.putExtra("index", "" + position);
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 100);
                break;
            case R.id.tvAnswer:
                intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("DoubtItem", rawData);
                intent.putExtra("index", "" + position);
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reads the extras index, status and item from the result intent; a null intent leaves the
        // list untouched.
        if (requestCode == 100) {
            if (data == null)
                return;
            // 0 for delete, 2 for item change
            String index = data.getStringExtra("index");
            // Both extras are parsed as ints. A missing or non-numeric value throws
            // NumberFormatException.
            int status = Integer.parseInt(data.getStringExtra("status"));
            int pos = Integer.parseInt(index);
            DoubtItem updatedObject = data.getParcelableExtra("item");
            boolean inRange = listCards.size() > pos;
            // The returned item replaces the row first; with status 0 that same row is then
            // removed.
            if (inRange)
                listCards.set(pos, updatedObject);
            if (status == 0) {
                if (inRange)
                    listCards.remove(pos);
                adapter.notifyDataSetChanged();
                // After a deletion the exercise list for the user's stored group opens with a
                // slide-up transition, whether or not the position was in range.
                Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
                intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
            } else if (status == 2 && inRange) {
                // Payload update redraws only the changed row.
                adapter.notifyItemChanged(pos, updatedObject);
            }

        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData data) {
        // The base URL is stored before the attachment check below, so it is kept even when the
        // fragment has lost its activity.
        if (data != null && !TextUtils.isEmpty(data.getImageBaseUrl())) {
            baseImageUrl = "" + data.getImageBaseUrl();
            adapter.setBaseImageUrl(data.getImageBaseUrl());
        }
        // The spinner stops and paging is turned back on; the branches below may turn it off
        // again.
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // A non-empty page is appended; an empty result with no rows shows the empty message; an
        // empty page after earlier rows ends paging and removes the footer.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            binding.noText.setVisibility(View.GONE);
            binding.rvDoubts.setVisibility(View.VISIBLE);
            listCards.addAll(data.getList());
            adapter.notifyDataSetChanged();
        } else if (listCards == null || listCards.size() == 0) {
            binding.noText.setText(getResources().getString(R.string.no_item_added));
            binding.noText.setVisibility(View.VISIBLE);
            binding.rvDoubts.setVisibility(View.GONE);
        } else {
            loading = false;
            adapter.removeFooter();
        }
        // A page with fewer than 15 items is treated as the last, so no further page is requested.
        if (data == null || data.getList() == null || data.getList().size() < 15) {
            loading = false;
            adapter.removeFooter();
        }

    }

    /**
     * Called by the scroll listener; the page number is raised before the fetch, so each request
     * asks for the page after the last one.
     */
    private void getScrollData() {
        currentPage++;
        getOnlineData(currentPage);
    }

    private void getOnlineData(int currentPage) {
        // Cleared before the request so scrolling cannot queue a duplicate; only onDoubtSuccess
        // sets it again.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // The footer row marks a pending page; it is removed here when offline, or by
            // onDoubtSuccess on the last page.
            if (adapter != null)
                adapter.addFooter();
            // The presenter was given this fragment as its view in onActivityCreated;
            // onDoubtSuccess handles the page.
            presenter.getDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, subjectId, AppPreferenceManager.getUserId(getActivity()), "1", currentPage);
        } else {
            if (adapter != null)
                adapter.removeFooter();
            binding.swipeRefreshLayout.setRefreshing(false);
            if (getParentActivity() != null) {
                getParentActivity().showSnackBar(getResources().getString(R.string.no_internet), null, null);
            }

        }
    }

    @Override
    public void onRefresh() {
        // Rows are cleared before page 0 is requested so the new page is not appended to old rows;
        // the adapter is not notified here.
        if (listCards != null) {
            listCards.clear();
        } else {
            listCards = new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(currentPage);
    }

    /**
     * Returns null when the host is any other activity.
     */
    private DoubtListActivity getParentActivity() {
        if (getActivity() instanceof DoubtListActivity)
            return (DoubtListActivity) getActivity();
        else
            return null;
    }
}
