/*
 * Shows a paged, pull-to-refresh list of doubts for one group, loaded through DoubtListPresenter,
 * which calls back into onDoubtSuccess. Page 0 is fetched on the first visible resume or on a
 * refresh. The next page is fetched when the user scrolls down to the end while loading is true,
 * and each non-empty page is appended to listCards before the adapter is told to redraw. loading
 * and currentPage are the shared state: they keep the scroll listener from asking again while a
 * request is pending and stop paging once a page holds fewer than 15 items. Tapping a row opens
 * DoubtDetailAnswer for a result that updates, redraws or removes that row.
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
import com.syletor.databinding.FragmentMyAnswerDoubtsBinding;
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

public class MyAnswerDoubtFragment extends BaseFragment implements
        IDoubtListView,DoubtListAdapter.OnItemClickListener<DoubtItem>
        ,SwipeRefreshLayout.OnRefreshListener {
    FragmentMyAnswerDoubtsBinding binding;
    LinearLayoutManager layoutManager;
    DoubtListAdapter adapter;
    /**
     * Rows backing the adapter, which receives this list at construction; responses append to it,
     * refresh clears it, and results from the detail screen replace or remove entries.
     */
    private List<DoubtItem> listCards;
    String grpId;
    DoubtListPresenter presenter;
    /**
     * Image base URL from the latest response that carried one; it is passed on to the detail
     * screen with each tap.
     */
    String baseImageUrl;
    /**
     * Zero-based page last requested: reset to 0 for the first load and for refresh, raised by one
     * in getScrollData.
     */
    int currentPage = 0;
    /**
     * True only while another page may be requested: cleared when a request starts, set again when
     * a response arrives, and cleared for good when a page holds fewer than 15 items.
     */
    boolean loading=true;

    /**
     * The group id travels in the arguments Bundle under "group_id" so onCreate can read it back,
     * including after the fragment is recreated.
     */
    public static MyAnswerDoubtFragment newInstance(String grpId) {
        MyAnswerDoubtFragment fragmentFirst = new MyAnswerDoubtFragment();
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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_answer_doubts, container, false);
        binding.setFragment(this);

        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Everything built here is used by the load calls, which first run from onResume, after
        // this method in the fragment lifecycle.
        presenter = new DoubtListPresenter();
        presenter.setView(this);

        listCards = new ArrayList<>();

        adapter=new DoubtListAdapter(getActivity(), listCards,this,false,true);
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
                        // Only downward scrolls count. The end is reached when visible children
                        // plus the first visible position cover the item count; for example, 6
                        // children from position 9 with 15 items gives 15 >= 15 and asks for the
                        // next page.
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!=null){
                    String index = data.getStringExtra("index");
                    // Both extras must hold integer strings, since Integer.parseInt throws
                    // NumberFormatException on null or non-numeric text.
                    int needReload = Integer.parseInt(data.getStringExtra("status"));
                    int selectedIndex = Integer.parseInt(index);
                    DoubtItem cardItem = data.getParcelableExtra("item");
                    // The returned item replaces the one at index while it is still in range.
                    // Status 0 then drops the row and opens MyExerciseListActivity, and status 2
                    // redraws the row.
                    boolean inRange = listCards.size() > selectedIndex;
                    if (inRange)
                        listCards.set(selectedIndex, cardItem);
                    if (needReload == 0) {
                        if (inRange)
                            listCards.remove(selectedIndex);
                        adapter.notifyDataSetChanged();
                        Intent videoIntent = new Intent(getActivity(), MyExerciseListActivity.class);
                        videoIntent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                        startActivity(videoIntent);
                        getActivity().overridePendingTransition(R.anim.enter_rtl, R.anim.leave_rtl);
                    } else if (needReload == 2 && inRange) {
                        adapter.notifyItemChanged(selectedIndex,cardItem);
                    }
                }

            }
        }

    }
    /**
     * When the fragment becomes visible after it has already resumed, onResume is run again so its
     * empty-list load still happens; onResume checks the hint itself, so an invisible fragment
     * loads nothing.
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
            // Loads only when nothing is shown yet, so coming back to a filled list keeps both the
            // rows and the paging position.
            if (listCards==null||listCards.size()==0){
                loading=false;
                currentPage=0;
                getOnlineData(currentPage);
            }
        }

    }

    @Override
    public void onItemClick(View view, int position, DoubtItem model) {
        switch (view.getId()) {
            // The row and the answer button open the same screen with request code 100; the
            // position goes as a string because onActivityResult parses the "index" extra back to
            // an int.
            case R.id.dataOuter:
                Intent intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("DoubtItem", model);
                intent.putExtra("index", ""+position);
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 100);
                break;
            case R.id.answer_btn:
                intent = new Intent(getActivity(), DoubtDetailAnswer.class);
                intent.putExtra("DoubtItem", model);
                intent.putExtra("index", ""+position);
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 100);
                break;
        }


    }


    @Override
    public void onDoubtSuccess(DoubtRawData responseObject) {
        // The image base URL is taken before the attached check below, so the adapter gets it even
        // when the rest of the response is dropped.
        if (responseObject!=null&&!TextUtils.isEmpty(responseObject.getImageBaseUrl())){
            baseImageUrl=""+responseObject.getImageBaseUrl();
            adapter.setBaseImageUrl(responseObject.getImageBaseUrl());
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // Re-arms paging for the scroll listener; the checks below clear it again at the end of
        // the data.
        loading=true;

        // A response that arrives after the fragment has left its activity stops here, before any
        // view or resource lookups that need it.
        if (getActivity() == null || !isAdded()) return;
        if (responseObject != null && responseObject.getList() != null && responseObject.getList().size() > 0) {
            baseImageUrl=responseObject.getImageBaseUrl();
            List<DoubtItem> cardsArray = responseObject.getList();
            if (cardsArray != null && cardsArray.size() > 0) {
                binding.noText.setVisibility(View.GONE);
                binding.rvDoubts.setVisibility(View.VISIBLE);
                listCards.addAll(responseObject.getList());
                adapter.notifyDataSetChanged();
            }

        }else {
            // A null or empty response after items are shown is treated as the end of the data.
            // With no items, the empty message is shown instead.
            if (listCards != null && listCards.size() != 0){
                loading=false;
                adapter.removeFooter();
            } else {
                binding.noText.setText(getResources().getString(R.string.text_no_doubt_answer));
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
     * currentPage is raised before the request, so scrolling asks for pages 1, 2, 3 and so on
     * after the first load of page 0.
     */
    private void getScrollData() {
        int nextPage=++currentPage;
        getOnlineData(nextPage);
    }
    private void getOnlineData(int pageNumber) {

        // Cleared first so scrolling cannot start another request until onDoubtSuccess sets it
        // back.
        loading=false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (adapter!=null){
                adapter.addFooter();
            }
            presenter.getMyDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId,  AppPreferenceManager.getUserId(getActivity()), "1",pageNumber);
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
        // The list is emptied before page 0 is fetched, so onDoubtSuccess appends the fresh first
        // page to nothing.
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
     * Returns null when the host is not a BaseActivity; getOnlineData checks for that before
     * showing the offline toast.
     */
    private BaseActivity getBaseActivity(){
        if (getActivity() instanceof BaseActivity){
            return (BaseActivity)getActivity();
        }else {
            return null;
        }

    }
}
