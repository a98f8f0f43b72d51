/*
 * Shows a paged list of the user's doubts for one group, fetched through DoubtListPresenter, which
 * reports back through onDoubtSuccess. Page 0 is requested on the first visible resume and on
 * swipe refresh. Each later page is requested when the scroll listener reaches the last item while
 * the loading flag is true. getOnlineData clears that flag before every request, onDoubtSuccess
 * sets it again, and it stays false once a page comes back short. Tapping a card opens a detail
 * screen with request code 100, and onActivityResult edits the shared listCards list using the
 * index and status that screen returns.
 */
package com.syletor.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.R;
import com.syletor.databinding.FragmentMyQuestionDoubtsBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.BaseActivity;
import com.syletor.ui.activities.DoubtDetailAnswer;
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

public class MyQuestionDoubtFragment extends BaseFragment implements IDoubtListView,
        DoubtListAdapter.OnItemClickListener<DoubtItem>,
        SwipeRefreshLayout.OnRefreshListener {


    DoubtListAdapter adapter;
    FragmentMyQuestionDoubtsBinding binding;
    DoubtListPresenter presenter;
    /**
     * Taken from the response's image base URL and forwarded to the detail screen with each tapped
     * card.
     */
    String baseImageUrl;
    /**
     * Read from the "group_id" argument in onCreate and sent with every list request.
     */
    String grpId;

    /**
     * Zero-based page sent to the presenter. onRefresh resets it to 0, onResume resets it to 0
     * when the list is empty, and getScrollData increments it.
     */
    int currentPage = 0;
    /**
     * True only while another page may be requested. It is false during a request and after the
     * last page has arrived.
     */
    boolean loading = true;
    LinearLayoutManager layoutManager;
    /**
     * The same list instance is handed to the adapter, so it is cleared and filled in place and
     * each change is followed by a notify call.
     */
    private List<DoubtItem> listCards;

    public MyQuestionDoubtFragment() {
    }

    /**
     * Stores the group id under "group_id", the key onCreate reads back. The argument bundle
     * survives fragment recreation.
     */
    public static MyQuestionDoubtFragment newInstance(String grpId) {
        MyQuestionDoubtFragment fragment = new MyQuestionDoubtFragment();
        Bundle args = new Bundle();
        args.putString("group_id", grpId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("group_id")) {
            grpId = getArguments().getString("group_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_question_doubts, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The presenter, list and adapter are built here, after onCreateView, because the binding
        // they attach to must already exist.
        super.onActivityCreated(savedInstanceState);
        presenter = new DoubtListPresenter();
        presenter.setView(this);
        listCards = new ArrayList<>();
        adapter = new DoubtListAdapter(getActivity(), listCards, this, true, true);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);
        getBaseActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Load the next page once the last item scrolls into view
        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. For example, 5 visible children starting at
                // position 10 out of 15 items gives 5 + 10 >= 15, so the next page is requested.
                if (dy > 0) {
                    if (loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount())) {
                        getScrollData();
                    }
                }
            }
        });
    }

    /**
     * Handles only request 100 from onItemClick. There are three outcomes: a deleted card is
     * removed, a status result replaces the card, and any other OK result reloads from page 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.hasExtra("itemDeleted") && data.getBooleanExtra("itemDeleted", false)) {
                    // The index is the adapter position that onItemClick sent as a string. The
                    // size check ignores positions past the end, such as after a refresh has
                    // shortened the list.
                    int index = Integer.parseInt(data.getStringExtra("index"));
                    if (listCards != null && listCards.size() > index) {
                        listCards.remove(index);
                        adapter.notifyDataSetChanged();
                        if (listCards.size() == 0) {
                            binding.noText.setText(getResources().getString(R.string.no_quiz_msg));
                            binding.noText.setVisibility(View.VISIBLE);
                            binding.rvDoubts.setVisibility(View.GONE);
                        }
                    }
                } else if (data.hasExtra("status")) {
                    String index = data.getStringExtra("index");
                    int status = Integer.parseInt(data.getStringExtra("status"));
                    int adapterPosition = Integer.parseInt(index);
                    DoubtItem item = data.getParcelableExtra("item");
                    // The range is checked once and reused, because the replaced card may be
                    // removed right after it is set.
                    boolean inRange = listCards != null && listCards.size() > adapterPosition;
                    if (inRange)
                        listCards.set(adapterPosition, item);
                    // Status 0 drops the card and opens the exercise list for the group id saved
                    // in preferences.
                    if (status == 0) {
                        if (inRange)
                            listCards.remove(adapterPosition);
                        adapter.notifyDataSetChanged();
                        Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
                        intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));

                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.anim_slide_in, R.anim.anim_slide_out);
                    } else if (status == 2 && inRange) {
                        adapter.notifyItemChanged(adapterPosition, item);
                    }

                } else {
                    onRefresh();
                }
            }
        }
    }

    /**
     * When a pager shows this fragment while it is already resumed, onResume is re-run so the
     * first load happens then. onResume returns early while the fragment is hidden.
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
        if (!getUserVisibleHint()) {
            return;
        }

        // Loads only when nothing is shown yet, so returning from the detail screen with cards
        // loaded does not fetch again.
        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }

    }

    @Override
    public void onItemClick(View view, int position, DoubtItem item) {
        // The card body and the checkbox open the same detail screen with the same extras.
        switch (view.getId()) {
            case R.id.dataOuter:
                Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("DoubtItem", item);
                intent.putExtra("index", "" + position);
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 100);
                break;
            case R.id.txt_status_value:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                CharSequence message;
                // Status "0" gets the pending message. Any other status gets the rejected message
                // followed by the reject text in red.
                if (item.getDlbDtsStatus().equalsIgnoreCase("0")) {
                    message = getResources().getString(R.string.doubt_pending_msg);
                } else {
                    message = Html.fromHtml(getResources().getString(R.string.doubt_rejected_msg) + " <font color='#e00f0f'>" + item.getDlb_tds_rejectText() + "</font>");
                }
                builder.setMessage(message).setCancelable(true);

                Dialog alertDialog = builder.create();
                // The dialog is built for every status but shown for any status except "1".
                if (!item.getDlbDtsStatus().equalsIgnoreCase("1")) {
                    alertDialog.show();
                }
                break;

            case R.id.mcheckbox:
                Intent intent2 = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent2.putExtra("DoubtItem", item);
                intent2.putExtra("index", "" + position);
                intent2.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent2, 100);
                break;
        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData data) {
        // Page 0 replaces the list rather than appending, so a refresh does not duplicate cards.
        if (currentPage == 0) {
            if (listCards != null) {
                if (listCards.size() > 0)
                    listCards.clear();
            }
        }
        // The spinner is stopped and loading is re-enabled before the attachment check, so these
        // steps run even for a detached fragment.
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;

        if (getActivity() == null || !isAdded())
            return;

        if (data != null && data.getList() != null && data.getList().size() > 0) {
            // The image base URL is updated only when the response carries a non-empty one.
            // Otherwise the earlier value is kept.
            if (!TextUtils.isEmpty(data.getImageBaseUrl())) {
                baseImageUrl = data.getImageBaseUrl() + "";
                adapter.setBaseImageUrl(data.getImageBaseUrl());
            }

            if (data.getList() != null && data.getList().size() > 0) {
                binding.noText.setVisibility(View.GONE);
                binding.rvDoubts.setVisibility(View.VISIBLE);
                listCards.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty response with nothing loaded shows the empty message. With cards
            // already loaded, it is treated as the end of paging.
            if (listCards == null || listCards.size() == 0) {
                binding.noText.setText(getResources().getString(R.string.no_quiz_msg));
                binding.noText.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            } else {
                loading = false;
                adapter.removeFooter();
            }
        }

        // A page below 15 cards ends paging and drops the loading footer. For example, a first
        // page of 12 stops further requests.
        if (data == null || data.getList() == null || data.getList().size() < 15) {
            loading = false;
            adapter.removeFooter();
        }
    }

    private void getScrollData() {
        // getOnlineData clears the loading flag, so further scroll events send no duplicate
        // request until this page's response arrives.
        currentPage++;
        getOnlineData(currentPage);
    }

    /**
     * Online, it shows the footer spinner and calls the presenter with the token, group id, user
     * id, "0" and the page. Offline, it removes the footer, stops the refresh spinner and toasts,
     * but only when hosted by a BaseActivity.
     */
    private void getOnlineData(int currentPage) {
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (adapter != null)
                adapter.addFooter();

            presenter.getMyDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, AppPreferenceManager.getUserId(getActivity()), "0", currentPage);

        } else {
            if (adapter != null)
                adapter.removeFooter();
            binding.swipeRefreshLayout.setRefreshing(false);
            if (getBaseActivity() != null) {
                toast(getResources().getString(R.string.nointernet));
            }
        }
    }

    @Override
    public void onRefresh() {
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
     * Returns null when the host is not a BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        } else {
            return null;
        }
    }
}
