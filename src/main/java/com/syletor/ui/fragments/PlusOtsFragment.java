/*
 * Shows a two-column grid of OtsItem entries fetched by PlusOtsPresenter for the group id saved in
 * AppPreferenceManager, with a persistent bottom sheet for choosing that group. onActivityCreated
 * first builds the bottom sheet and exam list from cached group JSON, then wires the presenter and
 * the grid adapter. onResume, or setUserVisibleHint when the page becomes visible, calls getData
 * when nothing is loaded yet; getData shows a shimmer and asks the presenter, which answers
 * through onPlusOtsSuccess. That callback refills listSpeedTest in place and, when dates arrive,
 * groups the items by exam name. Picking a group, swiping down and the retry button all go through
 * getData, and taps open OtherActivity or, from the toolbar card, MyCartActivity.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.clicklistener.RecyclerTouchListener;
import com.syletor.databinding.FragmentPlusOtsBinding;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.adapter.ExamSelectAdapter;
import com.syletor.ui.adapter.GroupSelectAdapter;
import com.syletor.ui.adapter.OtsListAdapter;
import com.syletor.ui.adapter.PlusOtsAdapter;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.presenter.PlusOtsPresenter;
import com.syletor.ui.view.IPlusOtsView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the presenter's view and as click listener for the adapters and the swipe layout; the
 * two onItemClick overloads are told apart by the type of their item argument, OtsItem or
 * GroupExam.
 */
public class PlusOtsFragment extends BaseFragment implements IPlusOtsView, PlusOtsAdapter.OnItemClickListener<OtsItem>, SwipeRefreshLayout.OnRefreshListener, OtsListAdapter.OnItemClickListener, ExamSelectAdapter.OnItemClickListener {

    OtsListAdapter adapter;

    PlusOtsPresenter presenter;
    ArrayList<Object> OtslistTest;
    /**
     * Shared by reference with adapter, so responses clear and refill this list instead of
     * replacing it; the toolbar card and onResume also read it.
     */
    ArrayList<OtsItem> listSpeedTest;

    /**
     * Receives the items of every non-empty response and is never cleared, so it grows across
     * refreshes.
     */
    ArrayList<OtsItem> listSpeedTestnew;

    FragmentPlusOtsBinding binding;

    /**
     * Exams of the saved group, rebuilt as a new list by each getSubjectExam call.
     */
    List<GroupExam> listExam;

    /**
     * Groups parsed from the cached JSON; shared with selectGroupAdapter and filled in place.
     */
    List<GroupList> listGroup;
    GroupSelectAdapter selectGroupAdapter;
    ExamSelectAdapter examSelectAdapter;
    /**
     * Maps each exam name to its items; entries are overwritten per name on each response that
     * carries dates, and names from earlier responses stay.
     */
    HashMap<String, ArrayList<OtsItem>> hashMapnew;
    /**
     * Pieces of the comma-separated dlb_abn_date string from the latest response.
     */
    List<String> listDates;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_ots, container, false);
        // Lets expressions in the layout refer to this fragment.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the grid setup below; when cached group data exists, getSubjectExam sets a
        // linear layout and ExamSelectAdapter on recyclerOnlineTest, and the grid setup below then
        // replaces both.
        init_persistent_bottomsheet();
        presenter = new PlusOtsPresenter();
        presenter.setView(this);
        listSpeedTestnew = new ArrayList<>();
        listSpeedTest = new ArrayList<>();
        OtslistTest = new ArrayList<>();
        listDates = new ArrayList<>();
        hashMapnew = new HashMap<>();
        // The adapter holds this listSpeedTest instance, which is why later code never reassigns
        // the field while it is non-null.
        adapter = new OtsListAdapter(getActivity(), this, listSpeedTest, 0);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);

        binding.recyclerOnlineTest.setLayoutManager(manager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        listExam = new ArrayList<>();
        // Retry runs the same connectivity check as the first load.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        binding.testToolbar.title.setText(R.string.plus_ots);
        binding.testToolbar.back.setVisibility(View.GONE);
        binding.testToolbar.toolbarCard.setBackgroundGradient(getResources().getColor(R.color.shimmerColor), getResources().getColor(R.color.shimmerGreenColor));
        binding.testToolbar.toolbarCard.setCornerRadius(100);
        binding.testToolbar.toolbarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen is built from the first item, so the tap does nothing until
                // items exist; once they arrive onPlusOtsSuccess hides this card.
                if (listSpeedTest == null || listSpeedTest.isEmpty()) {
                    return;
                }
                Intent i = new Intent(getActivity(), MyCartActivity.class);
                // Every package extra is read from the first item only.
                i.putExtra("dlb_xm_image", listSpeedTest.get(0).getDlbXmImage());
                i.putExtra("packages", "packages");
                i.putExtra("dlb_xm_id", listSpeedTest.get(0).getDlbXmId());
                i.putExtra("dlb_xm_slug", listSpeedTest.get(0).getDlbXmSlug());
                i.putExtra("group_name", listSpeedTest.get(0).getDlbXmName());
                i.putExtra("dlb_cnt_id", listSpeedTest.get(0).getDlbCntId());
                i.putExtra("from_screen", PlusOtsFragment.class.getSimpleName());
                i.putExtra("dlbPkgId", listSpeedTest.get(0).getDlbPkgId());
                i.putExtra("dlbPkgPrice", listSpeedTest.get(0).getDlbPkgPrice());
                i.putExtra("dlbPkgOfferprice", listSpeedTest.get(0).getDlbPkgOfferprice());
                i.putExtra("dlbPkgMembership", listSpeedTest.get(0).getDlbPkgMembership());
                i.putExtra("dlb_pen_price", "");
                i.putExtra("dlbPkgTitle", listSpeedTest.get(0).getDlbPkgTitle());
                // Passes the whole first item as an extra, so OtsItem has to be Serializable or
                // Parcelable for this putExtra overload to compile.
                i.putExtra("comobPkg", listSpeedTest.get(0));
                getActivity().startActivity(i);
            }
        });
        // The night theme picks the alternate live-class animation.
        if (AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night")) {
            DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.home_icon_enylive);
        } else {
            DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.home_icon_live);
        }
        binding.testToolbar.homeLive.setVisibility(View.VISIBLE);
        binding.testToolbar.homeLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "live_class");
                startActivity(intent);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Chooses between the data area and the offline layout by connectivity, so the same call
     * serves first load, retry, swipe refresh and group change.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            // Asks for items of the group id the bottom sheet saved; the empty last argument is
            // sent as is, and the shimmer stays until onPlusOtsSuccess hides it.
            presenter.getPlusOtsListUpdate(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), "");
        } else {
            // No request is made offline, so the spinner that onRefresh started must be stopped
            // here.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Where visibility hints are used, onResume can run while the page is off screen and
        // return early; calling it again once the page becomes visible lets it track and load
        // then.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages that are resumed but not visible skip loading and tracking.
        if (!getUserVisibleHint()) {
            return;
        }
        JrfAddaApp.getInstance().trackScreenView("OTS Screen");

        // Loads only when nothing is shown yet, so returning to the page keeps the current items;
        // swipe refresh forces a new request.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {

    }


    @Override
    public void onPlusOtsSuccess(List<OtsItem> listOts, String testSeriesImage, String dlb_abn_date) {
        // Ends both loading indicators before deciding between items and the empty layout.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Cleared in place so the adapter keeps pointing at the list it was given.
        if (listSpeedTest != null) {
            listSpeedTest.clear();
        } else {
            listSpeedTest = new ArrayList<>();
        }

        if (listDates != null) {
            listDates.clear();
        }
        if (listDates == null) {
            listDates = new ArrayList<>();
        }
        // A null or empty response leaves listSpeedTest empty, which shows the empty layout and
        // makes the grouping loop below do nothing.
        if (listOts != null && listOts.size() > 0) {
            listSpeedTest.addAll(listOts);
            listSpeedTestnew.addAll(listOts);
            adapter.notifyDataSetChanged();
            // The cart card is hidden once items exist, so it is only visible before a non-empty
            // response.
            binding.testToolbar.toolbarCard.setVisibility(View.GONE);
        } else {
            // The empty layout is shown inside the data area, and the offline layout is hidden in
            // case a retry led here.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
        adapter.removeFooter();
        adapter.notifyDataSetChanged();
        // Dates and grouping are processed only when the date string is non-empty.
        if (!TextUtils.isEmpty(dlb_abn_date)) {
            // Java's split drops trailing empty pieces: "a,b," gives ["a", "b"], so listDates
            // receives two entries.
            String[] arrOfStr = dlb_abn_date.split(",");
            for (int i = 0; i < arrOfStr.length; i++) {
                listDates.add(arrOfStr[i]);
            }
            // Used only as a set of the distinct exam names in this response.
            HashMap<String, String> hashMap = new HashMap<>();
            for (int i = 0; i < listSpeedTest.size(); i++) {
                hashMap.put(listSpeedTest.get(i).getDlbXmName(), listSpeedTest.get(i).getDlbXmName());

            }
            // Group the items by exam name
            Iterator it = hashMap.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                ArrayList<OtsItem> list = new ArrayList<>();
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    // Matches ignoring case, so names "A", "a" and "B" give three keys, and both
                    // "A" and "a" collect items 0 and 1.
                    if (key.equalsIgnoreCase(String.valueOf(listSpeedTest.get(i).getDlbXmName()))) {
                        // Indexing listOts with the listSpeedTest index works because
                        // listSpeedTest was just filled from listOts in the same order.
                        list.add(listOts.get(i));
                    }
                }
                // A name already in hashMapnew gets the new list in place of the old one.
                hashMapnew.put(key, list);
            }

        }

    }


    @Override
    public void onPlusVideoSuccess(List<OtsItem> listOts, String testSeriesImage, String dlb_abn_date) {

    }

    @Override
    public void onItemClick(View view, int Position, OtsItem modelOts) {
        // Only a click on the row (dataOuter) opens the exam. The GroupExam sent carries just the
        // exam id.
        if (view.getId() == R.id.dataOuter) {
            GroupExam groupExam = new GroupExam();
            groupExam.setDlbXmId(modelOts.getDlbXmId());
            Intent intent = new Intent(getActivity(), OtherActivity.class);
            intent.putExtra("Screen", "PLUS_OTS");
            intent.putExtra("item", groupExam);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Sets the spinner explicitly because the bottom sheet also calls this method, where no
        // pull gesture started it.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }


    /**
     * Builds the group picker from cached data and handles its taps; it needs binding, so it runs
     * from onActivityCreated after onCreateView.
     */
    public void init_persistent_bottomsheet() {
        binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedExamName(getActivity()));
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.bottmSheet.bottomSheet);
        listGroup = new ArrayList<>();
        selectGroupAdapter = new GroupSelectAdapter(getActivity(), listGroup);
        binding.bottmSheet.recyclerExamList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.bottmSheet.recyclerExamList.setItemAnimator(new DefaultItemAnimator());
        // Two columns with spacing 60 to match the grid span above; the false flag is passed as
        // is.
        binding.bottmSheet.recyclerExamList.addItemDecoration(new GridSpaceItemDecoration(2, 60, false));
        binding.bottmSheet.recyclerExamList.setAdapter(selectGroupAdapter);
        // RecyclerTouchListener turns raw touches into item positions, which index listGroup
        // directly.
        binding.bottmSheet.recyclerExamList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.bottmSheet.recyclerExamList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (selectGroupAdapter != null) {
                    // Clears every mark before setting the tapped one, so only one group shows as
                    // selected.
                    selectGroupAdapter.removeAllSelected();
                    selectGroupAdapter.setSelectedItem(listGroup.get(position));

                    selectGroupAdapter.notifyDataSetChanged();
                }
                // The id must be saved before onRefresh, because getData reads it from preferences
                // when sending the request.
                AppPreferenceManager.setSelectedGroupForTestSeries(getActivity(), listGroup.get(position).getDlbGrpId());
                AppPreferenceManager.setSelectedExamName(getActivity(), listGroup.get(position).getDlbGrpName());
                binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedExamName(getActivity()));
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Reloads items for the new group through the same path as a pull-to-refresh.
                onRefresh();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // Fills listGroup and then the exam list from the cache before the presenter exists.
        getSubjectGroup();

        // Tapping the sheet expands it only from the collapsed state; any other state collapses
        // it, and the divider is visible only while expanded.
        binding.bottmSheet.bottomSheet.setOnClickListener(view -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                binding.bottmSheet.dividerouter.setVisibility(View.VISIBLE);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.bottmSheet.dividerouter.setVisibility(View.GONE);
            }
        });


        if (behavior != null) {
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }


    }

    /**
     * Turns the cached group JSON into listGroup, refreshes the picker with an entrance animation
     * and then builds the exam list.
     */
    private void getSubjectGroup() {
        try {
            // Cleared first so repeated calls do not duplicate groups.
            if (listGroup != null && listGroup.size() > 0) {
                listGroup.clear();
            }
            // An empty cache skips everything here, including getSubjectExam, so both lists stay
            // empty.
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> list = new ArrayList<>();
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                } catch (Exception e) {
                    // Fall back to parsing as a plain list
                    try {
                        // With the raw ArrayList type, Gson builds map elements rather than
                        // GroupList objects, so each element is converted and unmatched ones skipped.
                        list = SystemUtility.groupListFromPlainJson(gson, AppPreferenceManager.getRawGroupData(getActivity()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } finally {
                    // Gson returns null for JSON that is the literal null; if both parses throw,
                    // list keeps its initial empty value, so nothing is added.
                    if (list != null) {
                        listGroup.addAll(list);
                    }
                    selectGroupAdapter.notifyDataSetChanged();
                    if (selectGroupAdapter != null) {
                        AnimationItem animationItem;
                        // Always uses the first of the predefined animations.
                        animationItem = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), animationItem.getResourceId());
                        binding.bottmSheet.recyclerExamList.setLayoutAnimation(animation);
                        binding.bottmSheet.recyclerExamList.getAdapter().notifyDataSetChanged();
                        binding.bottmSheet.recyclerExamList.scheduleLayoutAnimation();
                    }
                    // Called after listGroup is filled because its fallback reuses listGroup.
                    getSubjectExam();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the exams of the saved group from the same cached JSON and shows them in
     * recyclerOnlineTest through a new ExamSelectAdapter.
     */
    private void getSubjectExam() {
        try {
            // A fresh list each call, so an adapter built earlier keeps its old list while the new
            // adapter gets this one.
            listExam = new ArrayList<>();
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> list = new ArrayList<>();
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                } catch (Exception e) {
                    // Fall back to the groups getSubjectGroup converted from the same data
                    list = listGroup;
                } finally {
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // Appends exams from every group whose id equals the saved id; if none
                            // matches, listExam stays empty and an empty list is shown.
                            if (list.get(i).getDlbGrpId().equals(AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()))) {
                                listExam.addAll(list.get(i).getExams());
                            }
                        }

                    }

                    // The method reference resolves to the GroupExam overload through the type of
                    // ExamSelectAdapter's listener.
                    examSelectAdapter = new ExamSelectAdapter(getActivity(), listExam, PlusOtsFragment.this::onItemClick);

                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    // Replaces whatever layout manager and adapter recyclerOnlineTest had with a
                    // single-column list.
                    binding.recyclerOnlineTest.setLayoutManager(manager);
                    binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerOnlineTest.setAdapter(examSelectAdapter);

                    if (examSelectAdapter != null) {

                        AnimationItem animationItem;

                        animationItem = StringUtility.getAnimationItems()[0];

                        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), animationItem.getResourceId());
                        binding.recyclerOnlineTest.setLayoutAnimation(animation);
                        binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                        binding.recyclerOnlineTest.scheduleLayoutAnimation();
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs in every outcome, including an empty cache or a caught exception, so the spinner
        // never stays on from this path.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View v, int pos, GroupExam modelOts) {
        Intent intent = new Intent(getActivity(), OtherActivity.class);
        intent.putExtra("Screen", "PLUS_OTS");
        intent.putExtra("item", modelOts);
        startActivity(intent);
    }

}
