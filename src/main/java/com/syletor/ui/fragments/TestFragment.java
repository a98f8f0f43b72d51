/*
 * Shows a refreshable list of tests for the preparation, video and topic items passed in the
 * arguments, and opens either a result screen or a test-taking screen when a row is tapped.
 * onCreate reads the arguments, onActivityCreated builds the presenter, adapter and list, and the
 * first load runs from onResume once the page is visible and the list is empty. getData sends the
 * request to TestDataPresenter, and the ITestView callbacks onSuccess and onfailure refill the
 * list and switch between the data, empty and network layouts. The adapter holds the same list
 * instance, which is only cleared and refilled in place.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentTestBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DailyTestActivity;
import com.syletor.ui.activities.PreparationTopicDetailActivity;
import com.syletor.ui.activities.TestResultActivity;
import com.syletor.ui.adapter.TestAdapter;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.TestData;
import com.syletor.ui.model.TestItem;
import com.syletor.ui.model.TopicItem;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.presenter.TestDataPresenter;
import com.syletor.ui.view.ITestView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class TestFragment extends BaseFragment implements ITestView, SwipeRefreshLayout.OnRefreshListener, TestAdapter.OnItemClickListener<TestItem> {


    FragmentTestBinding binding;
    TestDataPresenter presenter;

    /**
     * Filled from the "PrepItem", "VideoItem" and "TopicItem" arguments; getData and onItemClick
     * read ids from all three.
     */
    PreparationItem prepItem;
    VideoPreparationItem videoPrepItem;
    TopicItem topicItem;

    /**
     * Stays 0 unless the "KeyActiveStatus" argument is present; when it is 1, onItemClick opens
     * every row whatever its test type, and the value is also handed to the adapter.
     */
    int activeStatus = 0;


    TestAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is cleared and refilled rather than reassigned.
     */
    ArrayList<TestItem> list;

    public TestFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each key is optional; a missing key leaves its field null, or activeStatus at 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("PrepItem"))
                prepItem = getArguments().getParcelable("PrepItem");
            if (getArguments().containsKey("VideoItem"))
                videoPrepItem = getArguments().getParcelable("VideoItem");
            if (getArguments().containsKey("TopicItem"))
                topicItem = getArguments().getParcelable("TopicItem");
            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus = getArguments().getInt("KeyActiveStatus");
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test, container, false);
        View rootView = binding.getRoot();
        // Exposes this fragment to the layout's data-binding expressions.
        binding.setFragment(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is created here, and onResume, which triggers the first getData, runs
        // after onActivityCreated in the fragment lifecycle.
        presenter = new TestDataPresenter();
        presenter.setView(this);

        list = new ArrayList<TestItem>();
        // A null end date is passed to the adapter as an empty string, so the adapter always gets
        // a non-null value.
        adapter = new TestAdapter(getActivity(), list, this, activeStatus, prepItem.getEndDate() == null ? "" : prepItem.getEndDate());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // Retry on the network layout simply reruns the same request.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // The refresh spinner colours come from the host PreparationTopicDetailActivity.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * When online, sends the access token, stored user id and the ids from the three argument
     * items to the presenter, and the result comes back through onSuccess or onfailure. When
     * offline, it stops the spinner and shows only the network layout.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getTestData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), prepItem.getDlbXmId(),
                    prepItem.getDlbXmSlug(), prepItem.getDlbPkgId(), videoPrepItem.getDlbCId(), topicItem.getDlbToId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager, a page that is already resumed gets no new onResume when it becomes visible,
        // so one is run here to reach the load-on-visible check.
        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();



        // Tracked after the visibility check, so pages that are not visible are not counted.
        if (!getUserVisibleHint()) {
            return;
        }
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");


        // Loads only when nothing is held, so returning to the page does not refetch;
        // pull-to-refresh is the way to force a reload.
        if (list == null || list.size() == 0) {
            getData();
        }
    }



    /**
     * Returns null when the host is any other activity.
     */
    public PreparationTopicDetailActivity getParentActivity() {

        if (getActivity() instanceof PreparationTopicDetailActivity) {
            return (PreparationTopicDetailActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);

        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // During a swipe refresh the spinner is already showing, so the base loading bar is
        // skipped to avoid two indicators.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, enable, msg);
    }

    @Override
    public void onItemClick(View view, int position, TestItem object) {

        // A row opens only for clicks on dataOuter when activeStatus is 1 or the test's type
        // string is "1"; for example, activeStatus 0 with type "0" does nothing.
        if (view.getId() == R.id.dataOuter && (activeStatus == 1 || (!TextUtils.isEmpty(object.getDlbTeType()) && object.getDlbTeType().equals("1")))) {
            // A test type of 1 opens the result screen, and any other value opens
            // DailyTestActivity with the test details and the package, category, topic and exam
            // ids.
            if (object.getDlbTestType() == 1) {
                Intent intent = new Intent(getActivity(), TestResultActivity.class);
                intent.putExtra("fromScreen", "PreparationTest");
                intent.putExtra("fromRequiedScreen", "TopicTest");
                intent.putExtra("testId", object.getDlbTeId());
                intent.putExtra("title", object.getDlbTeName());
                intent.putExtra("category_id", object.getDlbCId());
                intent.putExtra("testType", object.getDlbTeType());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DailyTestActivity.class);
                intent.putExtra("TestId", object.getDlbTeId());
                intent.putExtra("TestName", object.getDlbTeName());
                intent.putExtra("testType", object.getDlbTestType());
                intent.putExtra("teType", object.getDlbTeType());
                intent.putExtra("total_time", object.getDlbTeDuration());
                intent.putExtra("total_ques", object.getDlbTeNumberofquestion());
                intent.putExtra("total_qmarks", object.getDlbTeMarks());

                // SubCatID and CId both carry the video item's category id.
                intent.putExtra("SubCatID", videoPrepItem.getDlbCId());
                intent.putExtra("fromScreen", "PreparationTest");
                intent.putExtra("fromRequiedScreen", "TopicTest");
                intent.putExtra("pkgId", prepItem.getDlbPkgId());
                intent.putExtra("CId", videoPrepItem.getDlbCId());
                intent.putExtra("TopicId", topicItem.getDlbToId());
                intent.putExtra("XmId", prepItem.getDlbXmId());

                getActivity().startActivity(intent);
                // The host activity is finished after the test starts, which removes it from the
                // back stack.
                getActivity().finish();
            }
        }
    }

    @Override
    public void onSuccess(TestData testPackage) {

        // The list is emptied before the result is checked; in the empty branch the adapter is not
        // notified and the data container is hidden instead.
        list.clear();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (testPackage.getTestlist() != null && testPackage.getTestlist().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            list.addAll(testPackage.getTestlist());
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onfailure(TestData packagetyItems) {
        binding.swipeRefreshLayout.setRefreshing(false);

        // Switches to the empty layout only when a response object arrives without a test list; a
        // null response only stops the spinner and leaves the layouts unchanged.
        if (packagetyItems != null && packagetyItems.getTestlist() == null) {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

}
