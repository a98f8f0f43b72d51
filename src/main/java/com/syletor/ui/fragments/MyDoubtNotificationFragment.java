/*
 * Shows a paged, pull-to-refresh list of doubt notifications for one group, loaded through
 * DoubtNotificationPresenter, which calls back into onNotificationSuccess. Page 0 is fetched on
 * the first visible resume or on a refresh. The next page is fetched when the user scrolls down to
 * the end while loading is true, and each non-empty page is appended to listCards before the
 * adapter redraws. loading and currentPage keep the scroll listener quiet while a request is
 * pending and stop paging once a page holds fewer than 15 items. Tapping a notification updates
 * its row and opens DoubtDetailAnswer for it.
 */
package com.syletor.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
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
import com.syletor.databinding.FragmentMyDoubtNotificationBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.BaseActivity;
import com.syletor.ui.activities.DoubtDetailAnswer;
import com.syletor.ui.adapter.DoubtNotificationAdapter;
import com.syletor.ui.model.NotificationItem;
import com.syletor.ui.model.NotificationRawData;
import com.syletor.ui.presenter.DoubtNotificationPresenter;
import com.syletor.ui.view.INotificationListView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

public class MyDoubtNotificationFragment extends BaseFragment implements
        INotificationListView,DoubtNotificationAdapter.OnItemClickListener<NotificationItem>
        ,SwipeRefreshLayout.OnRefreshListener {
    FragmentMyDoubtNotificationBinding binding;
    LinearLayoutManager layoutManager;
    DoubtNotificationAdapter adapter;
    /**
     * Rows backing the adapter, which receives this list at construction; responses append to it
     * and refresh clears it.
     */
    private List<NotificationItem> listCards;
    String grpId;
    DoubtNotificationPresenter presenter;
    /**
     * Zero-based page last requested: 0 for the first load and for refresh, raised by one in
     * getScrollData.
     */
    int currentPage = 0;
    /**
     * True only while another page may be requested. It is cleared during a request and when a
     * page holds fewer than 15 items.
     */
    boolean loading=true;

    /**
     * The group id is kept in the arguments Bundle under "group_id", where onCreate reads it back,
     * also after the fragment is recreated.
     */
    public static MyDoubtNotificationFragment newInstance(String grpId) {
        MyDoubtNotificationFragment fragmentFirst = new MyDoubtNotificationFragment();
        Bundle args = new Bundle();
        args.putString("group_id", grpId);
        fragmentFirst.setArguments(args);

        return fragmentFirst;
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
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_doubt_notification, container, false);
        binding.setFragment(this);

        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Everything built here is needed by getOnlineData, which first runs from onResume, later
        // in the fragment lifecycle.
        presenter = new DoubtNotificationPresenter();
        presenter.setView(this);

        listCards = new ArrayList<>();

        adapter=new DoubtNotificationAdapter(getActivity(), listCards,this);
        layoutManager=new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);
        getBaseActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.rvDoubts.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView,
                                           int dx, int dy) {
                        // Only downward scrolls count; the next page is asked for once visible
                        // children plus the first visible position reach the item count, e.g. 5
                        // children from position 10 with 15 items gives 15 >= 15.
                        if (dy > 0) {
                            if (loading && layoutManager.getChildCount()
                                    + layoutManager.findFirstVisibleItemPosition()
                                    >= layoutManager.getItemCount()) {
                                getScrollData();
                            }
                        }
                    }
                });

    }

    /**
     * A fragment that is already resumed but only now becomes visible runs onResume again, so the
     * empty-list load still happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            // visible to user
            if (isResumed()) {

                onResume();
            }
        }
    }
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        view.getId();
    }



    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()){
            // Loads only while nothing is shown, so a return to a filled list keeps its rows and
            // page.
            if (listCards==null||listCards.size()==0){
                loading=false;
                currentPage=0;
                getOnlineData(currentPage);
            }
        }

    }

    @Override
    public void onItemClick(View view, int position, NotificationItem model) {
        switch (view.getId()) {
            case R.id.btn:
                // The position is checked against the list before the row is touched; the item's
                // unread value is set to "1" and that row alone is redrawn.
                if (adapter!=null&&listCards!=null&&listCards.size()>0){
                    if (position<listCards.size()){
                        listCards.get(position).setIsUnread("1");
                        adapter.notifyItemChanged(position);
                    }
                }

                // The detail screen is opened with the notification's ids and type instead of a
                // full item; this fragment handles no result for request code 100.
                Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("notification_id", model.getNotificationId());
                intent.putExtra("doubt_id", model.getPostedId());
                intent.putExtra("notification_type", model.getTypeOfNotification());
                startActivityForResult(intent, 100);
                break;

        }


    }


    @Override
    public void onNotificationSuccess(NotificationRawData responseObject) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Re-arms paging for the scroll listener; the end-of-data checks below can clear it again.
        loading=true;

        // A response arriving after the fragment has left its activity stops here, before any view
        // or resource lookups.
        if (getActivity() == null || !isAdded()) return;
        if (responseObject != null && responseObject.getList() != null && responseObject.getList().size() > 0) {
            List<NotificationItem> cardsArray = responseObject.getList();
            if (cardsArray != null && cardsArray.size() > 0) {
                binding.noText.setVisibility(View.GONE);
                binding.rvDoubts.setVisibility(View.VISIBLE);
                listCards.addAll(responseObject.getList());
                adapter.notifyDataSetChanged();
            }

        }else {
            // A null or empty response after items are shown ends paging. With no items, the empty
            // message is shown.
            if (listCards != null && listCards.size() != 0){
                loading=false;
                adapter.removeFooter();
            } else {
                binding.noText.setText(getResources().getString(R.string.text_no_doubt_notification));
                binding.noText.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            }
        }

        // This uses the size of the page just received, so an empty or short page stops paging.
        if (responseObject == null || responseObject.getList() == null || responseObject.getList().size()<15){
            loading=false;
            adapter.removeFooter();
        }
    }
    /**
     * currentPage is raised before the request, so scrolling fetches pages 1, 2, 3 and so on after
     * page 0.
     */
    private void getScrollData() {
        int nextPage=++currentPage;
        getOnlineData(nextPage);
    }
    private void getOnlineData(int pageNumber) {

        // Cleared first so the scroll listener cannot start another request until
        // onNotificationSuccess sets it back.
        loading=false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (adapter!=null){
                adapter.addFooter();
            }
            presenter.getNotificationList(getActivity(), Constants.ACCESS_TOKEN, grpId,  AppPreferenceManager.getUserId(getActivity()),pageNumber);
        } else {
            if (adapter!=null){
                adapter.removeFooter();
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            if (getBaseActivity() != null) {
                toast(getResources().getString(R.string.text_no_internet));
            }
        }
    }
    @Override
    public void onRefresh() {
        // Emptied before page 0 is fetched, so the fresh first page is appended to nothing.
        if (listCards!=null){
            listCards.clear();
        }else {
            listCards=new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        loading=false;
        currentPage=0;
        getOnlineData(currentPage);
    }
    /**
     * Returns null when the host is not a BaseActivity; the offline toast is shown only when this
     * is non-null.
     */
    private BaseActivity getBaseActivity(){
        if (getActivity() instanceof BaseActivity){
            return (BaseActivity)getActivity();
        }else {
            return null;
        }

    }
}
