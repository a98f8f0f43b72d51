/*
 * Shows a paged list of live classes, split into an ongoing tab and an upcoming tab. A server page
 * arrives through PlusPresenter in onPlusSuccess, which saves the rows with DatabaseHandler and
 * reads the page back through getOfflineData, so online and cached loads both end in
 * onOfflineDataSuccess. That method re-splits all rows gathered so far by comparing currentDate
 * with each row's start and end, then shows the ongoing set. The page field, the loading flag and
 * the plus page number stored in AppPreferenceManager decide whether the next page comes from the
 * server or the database. The load path relies on the presenter, lists and adapter created in
 * onActivityCreated.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentPlusBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.WebViewActivity;
import com.syletor.ui.adapter.PlusAdapter;
import com.syletor.ui.fragments.dialogs.CustomerSupportDialogFragment;
import com.syletor.ui.model.PlusItem;
import com.syletor.ui.presenter.PlusPresenter;
import com.syletor.ui.view.IPlusView;
import com.syletor.utils.Constants;
import com.syletor.utils.DateUtility;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.clevertab.CleverTapAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view, the adapter's row click listener and the swipe-to-refresh
 * listener, so all three report into this one instance.
 */
public class PlusFragment extends BaseFragment implements IPlusView,
        PlusAdapter.OnItemClickListener<PlusItem>, SwipeRefreshLayout.OnRefreshListener {

    FragmentPlusBinding binding;
    PlusPresenter presenter;
    PlusAdapter adapter;
    /**
     * The list instance handed to the adapter. It is cleared and refilled in place, each change is
     * followed by notifyDataSetChanged, and after each classification it holds the rows of the
     * shown tab.
     */
    ArrayList<PlusItem> listSpeedTest;
    LinearLayoutManager dataLayoutManager;
    /**
     * True when the scroll listener may request the next page. Each load sets it false when it
     * starts and results set it true again, but an empty result leaves it false, so paging stops
     * until initList resets it.
     */
    boolean loading = true;
    /**
     * Zero-based index of the last page requested; getScrollData increments it and initList resets
     * it to 0.
     */
    int page = 0;
    DatabaseHandler mDatabaseHandler;
    /**
     * Reference date for splitting rows into ongoing and upcoming. It starts from the device clock
     * and is replaced by the date sent with each non-empty server response.
     */
    String currentDate;

    /**
     * Rows classified so far are kept across pages, so each new page is merged with them before
     * the split is redone; the tab views copy one of these lists into listSpeedTest.
     */
    List<PlusItem> ongoingList;
    List<PlusItem> upComingList;

    /**
     * Set from the group URL of every row examined during classification, so it ends as the link
     * of the last row; the subscribe button opens it only when non-empty.
     */
    String subscriptionLink;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every callback below reaches its views through
        // it.
        binding = (FragmentPlusBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_plus, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * The two tab cases recolour the tab labels and underlines and swap the adapter's rows to the
     * chosen list without starting a new load.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subscribe_now_btn:
                if (!TextUtils.isEmpty(subscriptionLink)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(subscriptionLink));
                    startActivity(intent);
                }
                break;

            case R.id.tv_learn_more:
                // The stored theme decides between the night and day versions of the bundled
                // learn-more page.
                boolean isNightTheme = AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night");
                String url = isNightTheme ? "file:///android_asset/Plus-Learn-More-Night.html" : "file:///android_asset/Plus-Learn-More.html";

                Intent webViewIntent = new Intent(getActivity(), WebViewActivity.class);
                webViewIntent.putExtra("URL", url);
                webViewIntent.putExtra("TITLE", getResources().getString(R.string.learn_more_title));
                startActivity(webViewIntent);
                break;

            case R.id.customer_support_layout:
                CustomerSupportDialogFragment fragment = new CustomerSupportDialogFragment();
                fragment.show(getActivity().getSupportFragmentManager(), "CustomerSupportDialogFragment");
                break;

            case R.id.on_going_layout:
                binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.subtext_gray));
                binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
                binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.subtext_gray));

                // Only the displayed copy changes; ongoingList itself stays intact, so switching
                // tabs back restores it.
                listSpeedTest.clear();
                listSpeedTest.addAll(ongoingList);
                adapter.notifyDataSetChanged();

                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

                // An empty tab replaces the list with the empty-state layout, which gets a
                // tab-specific title and no description.
                if (ongoingList != null && ongoingList.size() == 0) {

                    binding.recyclerOnlineTest.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    binding.emptyData.description.setVisibility(View.GONE);
                    binding.emptyData.title.setText(getResources().getString(R.string.no_ongoing_classes));
                }

                // While offline the empty-state layout stays hidden even when the tab is empty.
                if (!NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                }
                break;

            // Mirrors the ongoing case with the colours reversed and upComingList as the source.
            case R.id.upcoming_layout:
                binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.subtext_gray));
                binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.subtext_gray));
                binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));

                listSpeedTest.clear();
                listSpeedTest.addAll(upComingList);
                adapter.notifyDataSetChanged();

                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

                if (upComingList != null && upComingList.size() == 0) {

                    binding.recyclerOnlineTest.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    binding.emptyData.description.setVisibility(View.GONE);
                    binding.emptyData.title.setText(getResources().getString(R.string.no_upcoming_classes));
                }

                if (!NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();
        // setView registers this fragment as the IPlusView whose methods, such as onPlusSuccess,
        // receive the presenter's results.
        presenter = new PlusPresenter();
        presenter.setView(this);

        listSpeedTest = new ArrayList<>();
        upComingList = new ArrayList<>();
        ongoingList = new ArrayList<>();

        // Keeps a date that is already set, otherwise starts from the device clock formatted by
        // DateUtility.
        currentDate = TextUtils.isEmpty(currentDate) ? DateUtility.getDefaultDateFromMilli(System.currentTimeMillis()) : currentDate;

        // The adapter reads listSpeedTest directly, so later code edits that list instead of
        // replacing it.
        adapter = new PlusAdapter(getActivity(), listSpeedTest, this, currentDate);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(dataLayoutManager);

        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // The retry button on the no-network layout runs the same path as a pull-to-refresh.
        binding.layoutNetwork.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Load the next page once the last item scrolls into view
        binding.recyclerOnlineTest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls with no load pending are checked. Example: 5 children
                // shown from position 10 of 15 items gives 5 + 10 = 15, which reaches the item
                // count and requests the next page.
                if (dy > 0) {
                    if (loading) {
                        if ((dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition()) >= dataLayoutManager.getItemCount()) {
                            getScrollData();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the tab becomes visible after the fragment has already resumed, onResume runs
        // again, because its load logic skips fragments that are not visible.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, before the visibility check below.
        JrfAddaApp.getInstance().trackScreenView("Plus Course Screen");

        if (!getUserVisibleHint()) {
            return;
        } else if (isAdded()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // The stored refresh flag wipes the cached rows and resets the fetched-page count to
            // 0, so every page is reloaded from the server. Without the flag, the cache is read
            // only when nothing is shown yet.
            if (AppPreferenceManager.getNeedToRefreshPlus(getActivity())) {
                if (mDatabaseHandler == null) {
                    mDatabaseHandler = new DatabaseHandler(getActivity());
                }
                mDatabaseHandler.deletePlusRecords();
                AppPreferenceManager.setPlusPageNumber(getActivity(), 0);
                initList(true);
            } else if (listSpeedTest == null || listSpeedTest.size() == 0) {
                initList(false);
            }

            if(isAdded()){
                getParentActivity().badgeShowRemove("");
            }
        }

        // Firebase screen tracking and the VIEW_ITEM event run only on visible resumes, because
        // invisible ones returned above.
        if (getActivity() != null) {
            JrfAddaApp.mFirebaseAnalytics.setCurrentScreen(getActivity(), PlusFragment.class.getSimpleName(), PlusFragment.class.getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, PlusFragment.class.getSimpleName());
            JrfAddaApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }


    /**
     * Restarts paging from page 0. It resets the flags, returns the tabs to the ongoing look,
     * empties all three lists and shows the footer. It then loads page 0 from the server when
     * forced, or from the database otherwise.
     */
    private void initList(boolean isForceRefresh) {

        // Returns without doing anything when the host or binding is gone, since every step below
        // touches one of them.
        if (getActivity() == null || !isAdded() || binding == null) {
            return;
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        page = 0;

        binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.subtext_gray));
        binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.subtext_gray));

        if (listSpeedTest != null) {
            listSpeedTest.clear();
        }
        if (ongoingList != null) {
            ongoingList.clear();
        }
        if (upComingList != null) {
            upComingList.clear();
        }

        if (listSpeedTest == null) {
            listSpeedTest = new ArrayList<>();
        }

        // The footer row is added before the load starts; an empty result or an offline request
        // removes it again.
        adapter.addFooter();
        adapter.notifyDataSetChanged();

        if (isForceRefresh) {
            getOnlineData(page);
        } else {
            getOfflineData(page);
        }

        // Jumps back to the top because the rows now start again from page 0.
        binding.recyclerOnlineTest.getLayoutManager().scrollToPosition(0);
    }


    @Override
    public void enableLoadingBar(Context context, boolean enable, String Msg) {

    }

    /**
     * Receives one server page. A non-empty page is saved to the database and then shown by
     * reading it back. An empty or null page ends paging, removes the footer and shows either the
     * empty state or the rows already loaded. getOfflineData also calls this with all nulls to
     * signal that no further pages exist.
     */
    @Override
    public void onPlusSuccess(String msg, String statusCode, List<PlusItem> newList, String currentDateFromGluster) {
        loading = true;
        if (page == 0) {
            binding.recyclerOnlineTest.hideShimmerAdapter();
        }
        binding.swipeRefreshLayout.setRefreshing(false);

        if (listSpeedTest == null) {
            listSpeedTest = new ArrayList<>();
        }

        // The stored page number records the highest page fetched from the server. Example: page 2
        // arriving with 1 stored raises it to 2, so a later scroll to page 2 reads the database.
        if (page > AppPreferenceManager.getPlusPageNumber(getActivity())) {
            AppPreferenceManager.setPlusPageNumber(getActivity(), page);
        }


        // A first page replaces whatever was shown.
        if (page == 0) {
            if (listSpeedTest != null) {
                listSpeedTest.clear();
            }
        }

        // A non-empty first page clears the refresh flag, so later resumes use the cache.
        if (newList != null && newList.size() > 0) {
            if (page == 0) {
                AppPreferenceManager.setNeedToRefreshPlus(getActivity(), false);
            }
            if (mDatabaseHandler == null) {
                mDatabaseHandler = new DatabaseHandler(getActivity());
            }

            // For page 0 the stored last-update time is raised to the newest row timestamp.
            // Example: 100 stored with rows at 90 and 150 leaves 150.
            long lastUpdateTime = AppPreferenceManager.getPlusLastUpdateTime(getActivity());
            for (int i = 0; i < newList.size(); i++) {
                if (page == 0 && lastUpdateTime < SystemUtility.getTimeInMillis(newList.get(i).getDlbVqcLastupdate())) {
                    AppPreferenceManager.setPlusLastUpdateTime(getActivity(), SystemUtility.getTimeInMillis(newList.get(i).getDlbVqcLastupdate()));
                }

                mDatabaseHandler.addPlusPackage(newList.get(i));
            }
            // An empty server date falls back to the device clock, and the result becomes
            // currentDate for this and later classifications.
            currentDateFromGluster = TextUtils.isEmpty(currentDateFromGluster) ? DateUtility.getDefaultDateFromMilli(System.currentTimeMillis()) : currentDateFromGluster;
            currentDate = currentDateFromGluster;
            // Rows are shown by reading the saved page back from the database, not straight from
            // newList. This classification uses the date from this response.
            getOfflineData(page);

            adapter.updateCurrentDate(currentDateFromGluster);
            adapter.notifyDataSetChanged();
        } else {
            // Keeping loading false stops scroll paging until initList runs again.
            loading = false;
            adapter.removeFooter();

            if (listSpeedTest == null || listSpeedTest.size() == 0) {
                binding.recyclerOnlineTest.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.emptyData.description.setVisibility(View.GONE);
                binding.emptyData.title.setText(getResources().getString(R.string.no_ongoing_classes));
                binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
            } else {
                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
            }
        }

        // The visitor event goes out on every call, including the all-null calls from
        // getOfflineData. Any exception while building or sending it is printed and ignored.
        try {
            HashMap<String, String> eventValue = new HashMap<>();
            eventValue.put("Identity", AppPreferenceManager.getUserId(getActivity()));
            eventValue.put("UserID", AppPreferenceManager.getUserId(getActivity()));
            eventValue.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
            eventValue.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));
            CleverTapAnalytics.sendEvent(getActivity(), "Plus Course Visitor", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a row's enter-meeting view acts. A non-empty live class URL is opened with ACTION_VIEW,
     * and an exception, such as no app being able to open it, is printed instead of propagating.
     */
    @Override
    public void onItemClick(View view, int position, PlusItem obj) {
        switch (view.getId()) {
            case R.id.enter_meeting:
                if (!TextUtils.isEmpty(obj.getDlbLivcUrl())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(obj.getDlbLivcUrl()));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * Returns the host only when it is a HomeActivity, otherwise null.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        }
        return null;
    }

    /**
     * With a connection, restarts from page 0 against the server. Without one, it stops the
     * spinner and offers a snackbar whose retry calls this method again.
     */
    @Override
    public void onRefresh() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.swipeRefreshLayout.setRefreshing(true);
            initList(true);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_available),
                    getResources().getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRefresh();
                        }
                    });
        }
    }

    // Pages already fetched are read from the database, later ones from the server
    private void getScrollData() {
        // Example: with page at 1 and 1 stored, page becomes 2 and 1 < 2 sends the request to the
        // server; with 3 stored it reads the database.
        page++;
        if (AppPreferenceManager.getPlusPageNumber(getActivity()) < page) {
            getOnlineData(page);
        } else {
            getOfflineData(page);
        }
    }

    /**
     * Requests one page from the presenter with Constants.ACCESS_TOKEN. loading is cleared first,
     * so the scroll listener cannot request more pages while the call is pending or after it fails
     * offline.
     */
    private void getOnlineData(final int page) {
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getPlusPkgList(getActivity(), Constants.ACCESS_TOKEN, page);
        } else {
            if (adapter != null) {
                adapter.removeFooter();
            }

            // Only a first page with nothing on screen swaps to the no-network layout; later pages
            // keep the rows already shown.
            if (page == 0) {
                if (listSpeedTest == null || listSpeedTest.size() == 0) {
                    binding.layoutNetwork.layoutNetwork.setVisibility(View.VISIBLE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.recyclerOnlineTest.setVisibility(View.GONE);
                }
            }
            // The retry captures the parameter, so it asks again for this same page rather than
            // for the field's current value.
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_available),
                    getResources().getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getOnlineData(page);
                        }
                    });
        }
    }

    /**
     * Reads one cached page. An empty result goes to the server when that page was never fetched;
     * otherwise it is treated as the end of the list through onPlusSuccess with nulls.
     */
    private void getOfflineData(int currentPage) {
        loading = false;
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(getActivity());
        }

        final List<PlusItem> list = mDatabaseHandler.getPlusPackages(currentPage);

        if (list == null || list.size() == 0) {
            if (AppPreferenceManager.getPlusPageNumber(getActivity()) < currentPage) {
                getOnlineData(currentPage);
            } else {
                onPlusSuccess(null, null, null, null);
            }
        } else {
            log("title1 = " + list.get(0).getDlbLivcTitle());
            onOfflineDataSuccess(list);
        }
    }

    /**
     * Merges a page into the rows classified so far, re-splits them, shows the ongoing set and may
     * chain the next page load.
     */
    public void onOfflineDataSuccess(List<PlusItem> list) {
        binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);

        // Counts the new page's rows before the merge, for the chaining check at the end.
        int offlineListCount = list != null ? list.size() : 0;
        if (list != null) {
            // Appends the new page to the rows already classified, then re-splits the whole list.
            // Afterwards listSpeedTest holds only the ongoing rows.
            List<PlusItem> classifiedRows = new ArrayList<>(ongoingList);
            classifiedRows.addAll(upComingList);
            listSpeedTest.clear();
            listSpeedTest.addAll(classifiedRows);
            listSpeedTest.addAll(list);

            if (ongoingList != null) {
                ongoingList.clear();
            }

            if (listSpeedTest != null) {
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    subscriptionLink = listSpeedTest.get(i).getDlb_grp_url();

                    // A row is ongoing only when currentDate and both of its dates are present and
                    // currentDate lies between start and end inclusive. Example: start 9:00, end
                    // 11:00 and a current time of 10:00 make it ongoing.
                    if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcStartDate()) &&
                            !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcEndDate())
                    ) {

                        if (SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcStartDate()) &&
                                SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcEndDate())) {
                            ongoingList.add(listSpeedTest.get(i));
                        }
                    }
                }
            }

            if (upComingList != null) {
                upComingList.clear();
            }

            if (listSpeedTest != null) {
                for (int i = 0; i < listSpeedTest.size(); i++) {

                    subscriptionLink = listSpeedTest.get(i).getDlb_grp_url();

                    if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcStartDate()) &&
                            !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcEndDate())
                    ) {

                        // Upcoming means not yet started. Rows that have already ended or lack
                        // dates join neither list and leave the merged set. Example: at 10:00,
                        // start 12:00 and end 13:00 is upcoming, while start 7:00 and end 8:00
                        // joins neither.
                        if (SystemUtility.getTimeInMillis(currentDate) < SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcStartDate()) &&
                                SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcEndDate())) {
                            upComingList.add(listSpeedTest.get(i));
                        }
                    }
                }
            }

            // Afterwards the ongoing rows are displayed, whichever tab was selected before.
            listSpeedTest.clear();
            listSpeedTest.addAll(ongoingList);
            adapter.notifyDataSetChanged();
        }

        loading = true;
        // Keeps loading pages without a scroll while fewer than 6 ongoing rows are shown, or while
        // the ongoing count equals the new page's size. Example: a 10-row page with 4 ongoing
        // gives 4 < 6, so page + 1 is requested; the chain ends once a page comes back empty or
        // the device is offline.
        if (listSpeedTest.size() < 6 || offlineListCount == listSpeedTest.size()) {
            getScrollData();
        }
    }

}
