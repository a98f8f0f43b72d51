/*
 * Shows the online test items for one exam, with a persistent bottom sheet for picking the
 * test-series group. onActivityCreated reads the arguments, builds the bottom sheet, creates both
 * presenters and binds recyclerOnlineTest to an OtsListAdapter backed by listSpeedTest. getData
 * runs from onResume when the page is visible and the list is empty, from the retry button and
 * from pull-to-refresh. Results arrive in onPlusOtsSuccess, which refills listSpeedTest, switches
 * between the list and the empty view, and groups items by exam name into hashMapnew. Whether a
 * "fromScreen" argument key exists decides throughout whether the host is reached through
 * getParentActivityVideo or getParentActivity.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.clicklistener.RecyclerTouchListener;
import com.syletor.databinding.FragmentPlusOtsExamBinding;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.PlusOtsDetailActivity;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.adapter.ExamSelectAdapter;
import com.syletor.ui.adapter.GroupSelectAdapter;
import com.syletor.ui.adapter.OtsListAdapter;
import com.syletor.ui.adapter.PlusOtsAdapter;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.presenter.HomeVideoPresenter;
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
import java.util.List;
import java.util.Set;

public class PlusOtsExamFragment extends BaseFragment implements IPlusOtsView, PlusOtsAdapter.OnItemClickListener<OtsItem>,
        SwipeRefreshLayout.OnRefreshListener, OtsListAdapter.OnItemClickListener {

    /**
     * Filled in onPlusOtsSuccess by splitting the comma-separated selectiveDate, and emptied at
     * the start of each success callback.
     */
    List<String> listDates;
    /**
     * Maps each exam name to the items carrying that name; each success replaces the entry for a
     * name it contains, and names missing from a later result keep their old entry.
     */
    HashMap<String, ArrayList<OtsItem>> hashMapnew;
    /**
     * Set in onCreateView; every later step reaches the views through it, so none of them may run
     * before the view exists.
     */
    FragmentPlusOtsExamBinding binding;
    /**
     * Holds a reference to listSpeedTest, so the rows change only after that list is edited and
     * notifyDataSetChanged is called.
     */
    OtsListAdapter adapter;
    PlusOtsPresenter presenter;
    /**
     * Items of the latest result; the first element supplies the package details sent to the cart
     * screen and the detail screen.
     */
    ArrayList<OtsItem> listSpeedTest;
    /**
     * Each non-empty result is appended after the earlier ones.
     */
    ArrayList<OtsItem> listSpeedTestnew;
    HomeVideoPresenter homeVideoPresenter;
    /**
     * Read only when an "item" argument exists; getData tests the "PlusVideo" argument key
     * directly rather than this field.
     */
    String PlusVideo;
    /**
     * Comes from the "object" argument; in the video host its active status decides whether a
     * tapped test may open.
     */
    OtsItem otsItem;
    /**
     * Comes from the "item" argument; getData sends its exam id to both presenters and
     * dereferences it, so that argument must be present before any load.
     */
    GroupExam itemExam;
    /**
     * Backing list of selectGroupAdapter; the bottom-sheet touch listener uses the tapped position
     * as an index into it.
     */
    List<GroupList> listGroup;
    GroupSelectAdapter selectGroupAdapter;
    /**
     * Stored only when an "item" argument exists; host selection checks the argument key instead.
     */
    String fromScreen;
    /**
     * Recreated on each getSubjectExam call and filled with the exams of every group whose id
     * matches the saved group.
     */
    List<GroupExam> listExam;
    /**
     * getSubjectExam installs it and runs the list animation only when it is non-null.
     */
    ExamSelectAdapter examSelectAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflates without attaching to the container; the returned root is attached by the
        // fragment system.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus_ots_exam, container, false);
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "fromScreen" key picks the host type; the host applies its own theme before any
        // views are styled.
        if (getArguments().containsKey("fromScreen")) {
            getParentActivityVideo().setAppTheme();
        } else {
            getParentActivity().setAppTheme();
        }
        if (getArguments() != null && getArguments().containsKey("object")) {
            otsItem = getArguments().getParcelable("object");
        }

        // PlusVideo and fromScreen are read only inside this check, so without an "item" argument
        // both fields stay null.
        if (getArguments() != null && getArguments().containsKey("item")) {
            itemExam = getArguments().getParcelable("item");
            PlusVideo = getArguments().getString("PlusVideo");
            fromScreen = getArguments().getString("fromScreen");
        }

        // The bottom-sheet setup runs getSubjectExam, which installs a new layout manager on
        // recyclerOnlineTest; the one set below with the OtsListAdapter must come after this call
        // so that it is the one left attached.
        init_persistent_bottomsheet();
        // Both presenters report back to this fragment through its view callbacks.
        presenter = new PlusOtsPresenter();
        presenter.setView(this);
        homeVideoPresenter = new HomeVideoPresenter();
        homeVideoPresenter.setView(this);
        // Fresh lists are made each time the activity is created, so an old result is not shown
        // until getData loads again.
        listSpeedTestnew = new ArrayList<>();
        listSpeedTest = new ArrayList<>();
        listDates = new ArrayList<>();
        hashMapnew = new HashMap<>();

        // The adapter keeps this exact list object, which is why onPlusOtsSuccess clears and
        // refills it rather than replacing it.
        adapter = new OtsListAdapter(getActivity(), this, listSpeedTest, 1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // The retry button sits in the offline layout that getData shows when there is no
        // connection.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        binding.testToolbar.title.setText(R.string.online_test_series);
        binding.testToolbar.back.setVisibility(View.GONE);

        binding.testToolbar.toolbarCard.setBackgroundGradient(getResources().getColor(R.color.orange_2), getResources().getColor(R.color.orange_3));
        binding.testToolbar.toolbarCard.setCornerRadius(100);
        // Reads listSpeedTest.get(0); onPlusOtsSuccess makes the card visible only after a
        // non-empty result, and hides it when that first item has active status 1.
        binding.testToolbar.toolbarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyCartActivity.class);
                intent.putExtra("dlb_xm_image", listSpeedTest.get(0).getDlbXmImage());
                intent.putExtra("packages", "packages");
                intent.putExtra("dlb_xm_id", listSpeedTest.get(0).getDlbXmId());
                intent.putExtra("dlb_xm_slug", listSpeedTest.get(0).getDlbXmSlug());
                intent.putExtra("group_name", listSpeedTest.get(0).getDlbXmName());
                intent.putExtra("dlb_cnt_id", listSpeedTest.get(0).getDlbCntId());
                intent.putExtra("from_screen", PlusOtsExamFragment.class.getSimpleName());
                intent.putExtra("dlbPkgId", listSpeedTest.get(0).getDlbPkgId());
                intent.putExtra("dlbPkgPrice", listSpeedTest.get(0).getDlbPkgPrice());
                intent.putExtra("dlbPkgOfferprice", listSpeedTest.get(0).getDlbPkgOfferprice());
                intent.putExtra("dlbPkgMembership", listSpeedTest.get(0).getDlbPkgMembership());
                intent.putExtra("dlb_pen_price", "");
                intent.putExtra("dlbPkgTitle", listSpeedTest.get(0).getDlbPkgTitle());
                // Passes the whole first item alongside the single fields taken from it.
                intent.putExtra("comobPkg", listSpeedTest.get(0));
                getActivity().startActivity(intent);
            }
        });

        // Picks the live-class animation matching the stored theme; any theme other than "night",
        // compared without case, gets the default one.
        if (AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night"))
            DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.ic_live_gif_light);
        else
            DataBindingAdapter.setGifUrl(binding.testToolbar.homeLive, R.drawable.ic_live_gif);
        binding.testToolbar.homeLive.setVisibility(View.GONE);
        binding.testToolbar.homeLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "live_class");
                startActivity(intent);
            }
        });

        // In the video host the toolbar is hidden and that host colours the refresh spinner;
        // otherwise the OtherActivity host does.
        if (getArguments().containsKey("fromScreen")) {
            binding.testToolbar.toolbar.setVisibility(View.GONE);
            getParentActivityVideo().setSwipeColorScheme(binding.swipeRefreshLayout);
        } else {
            getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Online: shows the data area with a shimmer and asks a presenter for the list. A "PlusVideo"
     * argument selects HomeVideoPresenter; otherwise PlusOtsPresenter is called with a last
     * argument of 1 when "fromScreen" exists and 0 when it does not. Both calls use the group
     * saved in preferences and itemExam's id. Offline: shows the network layout, stops the spinner
     * and shows a snackbar through the host.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            if (getArguments().containsKey("PlusVideo")) {
                homeVideoPresenter.getHomeVideoList(getActivity(), Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), itemExam.getDlbXmId());
            } else {
                if (getArguments().containsKey("fromScreen")) {
                    presenter.getPlusOtsList(getActivity(), Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), itemExam.getDlbXmId(), 1);
                } else {
                    presenter.getPlusOtsList(getActivity(), Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), itemExam.getDlbXmId(), 0);
                }
            }

        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            if (getArguments().containsKey("fromScreen")) {
                getParentActivityVideo().showSnackBarHome(getResources().getString(R.string.no_internet_available), null, null);
            } else {
                getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet_available), null, null);
            }
        }
    }

    /**
     * Does nothing; loading is shown through the list's shimmer and the refresh spinner.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    /**
     * Under a pager that uses visibility hints, a page swiped into view is already resumed, so
     * onResume is called by hand to run its tracking and first load; the isResumed check keeps
     * this from running before the real resume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking runs after the visibility check, so a page resumed off screen is not counted.
        if (!getUserVisibleHint()) {
            return;
        } else {
            JrfAddaApp.getInstance().trackScreenView("OTS Screen");
            // Loads only while nothing is held, so coming back to the page keeps the current list;
            // pull-to-refresh forces a reload.
            if (listSpeedTest == null || listSpeedTest.size() == 0) {
                getData();
            }
        }

    }


    /**
     * Stops the shimmer and spinner, refills listSpeedTest in place and shows either the rows or
     * the empty view. A first item with active status 1 hides the cart card even when the list is
     * non-empty. When selectiveDate is non-empty it is split into listDates, and the items are
     * grouped by exam name into hashMapnew.
     */
    @Override
    public void onPlusOtsSuccess(List<OtsItem> list, String resultCount, String selectiveDate) {
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Clearing rather than reallocating keeps the list object the adapter was given.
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
        // A null or empty list leaves listSpeedTest empty, which also makes the grouping loops
        // below do nothing.
        if (list != null && list.size() > 0) {
            listSpeedTest.addAll(list);
            listSpeedTestnew.addAll(list);
            adapter.notifyDataSetChanged();
            binding.testToolbar.toolbarCard.setVisibility(View.VISIBLE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.testToolbar.toolbarCard.setVisibility(View.GONE);
        }
        if (listSpeedTest.size() > 0 && listSpeedTest.get(0).getActivstatus() == 1) {
            binding.testToolbar.toolbarCard.setVisibility(View.GONE);
        }
        adapter.removeFooter();
        adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(selectiveDate)) {
            // The pieces are added as they are, without trimming; for "x,y" listDates becomes [x,
            // y].
            String[] splited = selectiveDate.split(",");
            for (int i = 0; i < splited.length; i++) {
                listDates.add(splited[i]);
            }

            // Used only as a set of distinct names. For items named A, B, A the keys are A and B,
            // and hashMapnew becomes A to [item 0, item 2] and B to [item 1].
            HashMap<String, String> subjectList = new HashMap<>();

            for (int i = 0; i < listSpeedTest.size(); i++) {
                subjectList.put(listSpeedTest.get(i).getDlbXmName(), listSpeedTest.get(i).getDlbXmName());

            }

            // group the items by exam name
            Set<String> uniqueSubjects = subjectList.keySet();
            for (String subject : uniqueSubjects) {
                ArrayList<OtsItem> innerlist = new ArrayList<>();
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    // Keys are compared by case here but stored with case, so names "Math" and
                    // "math" form two keys and each key gets both items.
                    if (subject.equalsIgnoreCase(String.valueOf(listSpeedTest.get(i).getDlbXmName()))) {
                        // Indexing list with the listSpeedTest index works because listSpeedTest
                        // was just cleared and refilled from list in the same order.
                        innerlist.add(list.get(i));
                    }
                }
                // put replaces any earlier entry for this name.
                hashMapnew.put(subject, innerlist);
            }
        }

    }

    /**
     * Only taps on the row (dataOuter) open a test; the first loaded item is passed along as the package.
     */
    @Override
    public void onItemClick(View view, int position, OtsItem item) {
        // Taps on any other child view inside a row are ignored.
        if (view.getId() == R.id.dataOuter) {
            if (getArguments().containsKey("fromScreen")) {
                // In the video host the package in otsItem must have active status 1; the tapped
                // item is then marked 1 before it is passed on, so the detail screen treats it as
                // active.
                if (otsItem.getActivstatus() == 1) {
                    item.setActivstatus(1);
                    startActivity(new Intent(getActivity(), PlusOtsDetailActivity.class).putExtra("object", item)
                            .putExtra("comobPkg", listSpeedTest.get(0)));
                } else {
                    // An inactive package only shows the buy-now message; no screen opens.
                    getParentActivityVideo().showSnackBarHome(this.getResources().getString(R.string.buy_now_label), null, null);
                }
            } else {
                startActivity(new Intent(getActivity(), PlusOtsDetailActivity.class).putExtra("object", item)
                        .putExtra("comobPkg", listSpeedTest.get(0)));

            }

        }
    }


    /**
     * Returns null when the host is not an OtherActivity; callers use it only when no "fromScreen"
     * argument exists.
     */
    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity) {
            return (OtherActivity) getActivity();
        } else {
            return null;
        }
    }

    /**
     * Returns null when the host is not a VideoPlusDetailActivity; callers use it only when a
     * "fromScreen" argument exists.
     */
    public VideoPlusDetailActivity getParentActivityVideo() {
        if (getActivity() instanceof VideoPlusDetailActivity) {
            return (VideoPlusDetailActivity) getActivity();
        } else {
            return null;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off in onPlusOtsSuccess, in getSubjectExam and in getData when offline.
        binding.swipeRefreshLayout.setRefreshing(true);
        // Goes through the same path as a first load, including the shimmer and the offline
        // branch.
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }

    /**
     * Shows the saved exam name, builds the two-column group grid and fills it through
     * getSubjectGroup, which then fills the exam list through getSubjectExam. A tap on the sheet
     * toggles it between collapsed and expanded. BottomSheetBehavior.from throws unless the sheet
     * view is a CoordinatorLayout child using that behavior.
     */
    public void init_persistent_bottomsheet() {
        binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedExamName(getActivity()));
        final BottomSheetBehavior persistentBottomSheet = BottomSheetBehavior.from(binding.bottmSheet.bottomSheet);

        // A new list and adapter are made on every call, so the click listener below always reads
        // the current listGroup field.
        listGroup = new ArrayList<>();
        selectGroupAdapter = new GroupSelectAdapter(getActivity(), listGroup);

        binding.bottmSheet.recyclerExamList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.bottmSheet.recyclerExamList.setItemAnimator(new DefaultItemAnimator());
        binding.bottmSheet.recyclerExamList.addItemDecoration(new GridSpaceItemDecoration(2, 60, false));
        binding.bottmSheet.recyclerExamList.setAdapter(selectGroupAdapter);
        binding.bottmSheet.recyclerExamList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.bottmSheet.recyclerExamList,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // Clears every selection mark before marking the tapped group, so at most
                        // one group shows as selected.
                        if (selectGroupAdapter != null) {
                            selectGroupAdapter.removeAllSelected();
                            selectGroupAdapter.setSelectedItem(listGroup.get(position));
                            selectGroupAdapter.notifyDataSetChanged();
                        }

                        // Saving the group id changes what getData requests next and which exams
                        // getSubjectExam picks.
                        AppPreferenceManager.setSelectedGroupForTestSeries(getActivity(), listGroup.get(position).getDlbGrpId());
                        AppPreferenceManager.setSelectedExamName(getActivity(), listGroup.get(position).getDlbGrpName());
                        binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedExamName(getActivity()));
                        persistentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        // Only the exam list is rebuilt here; the test list uses the new group on
                        // the next getData.
                        getSubjectExam();

                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));


        getSubjectGroup();
        // Any state other than collapsed, such as dragging or settling, is treated as open and
        // collapses; the divider shows only while expanded.
        binding.bottmSheet.bottomSheet.setOnClickListener(view -> {
            if (persistentBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                persistentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                binding.bottmSheet.dividerouter.setVisibility(View.VISIBLE);
            } else {
                persistentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.bottmSheet.dividerouter.setVisibility(View.GONE);
            }
        });


        if (persistentBottomSheet != null) {
            persistentBottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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
     * Rebuilds listGroup from the raw group JSON kept in preferences and replays the grid
     * animation. When that string is empty, listGroup stays cleared and getSubjectExam is not
     * reached from here. Any exception is printed and dropped, so a bad cache leaves an empty grid
     * rather than a crash.
     */
    private void getSubjectGroup() {

        try {
            if (listGroup != null && listGroup.size() > 0) {
                listGroup.clear();
            }
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> groups = new ArrayList<>();
                try {
                    // Gson returns null for empty JSON, which the null check in finally absorbs.
                    groups = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                } catch (Exception ex) {
                    // fall back to parsing as a plain list, whose map elements are each converted
                    // to GroupList and skipped when they do not match
                    try {
                        groups = SystemUtility.groupListFromPlainJson(gson, AppPreferenceManager.getRawGroupData(getActivity()));
                    } catch (Exception ex1) {
                        ex1.printStackTrace();
                    }
                } finally {
                    // The finally block runs whether the first parse, the fallback or neither
                    // produced a list.
                    if (groups != null) {
                        listGroup.addAll(groups);
                    }

                    selectGroupAdapter.notifyDataSetChanged();

                    if (selectGroupAdapter != null) {
                        // Uses the first entry of the shared animation set for the grid.
                        AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController controller =
                                AnimationUtils.loadLayoutAnimation(getActivity(), animationItem.getResourceId());
                        binding.bottmSheet.recyclerExamList.setLayoutAnimation(controller);
                        binding.bottmSheet.recyclerExamList.getAdapter().notifyDataSetChanged();
                        binding.bottmSheet.recyclerExamList.scheduleLayoutAnimation();
                    }
                    // Runs after listGroup is filled, so the exam list follows the same cached
                    // data.
                    getSubjectExam();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses the same cached JSON, collects the exams of the group whose id equals the saved group
     * id, and resets recyclerOnlineTest's layout manager and animator. A failure inside is printed
     * and dropped, but the refresh spinner is still stopped because that call sits after the try.
     */
    private void getSubjectExam() {

        try {
            listExam = new ArrayList<>();
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> groups = new ArrayList<>();
                try {
                    groups = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                } catch (Exception ex) {
                    // fall back to parsing as a plain list
                    try {
                        groups = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), TypeToken
                                .get(new ArrayList<GroupList>().getClass()).getType());
                    } catch (Exception ex1) {
                        ex1.printStackTrace();
                    }
                } finally {
                    if (groups != null) {
                        for (int i = 0; i < groups.size(); i++) {
                            // Uses equals, so the match is exact and case-sensitive; when several
                            // groups share the id, their exams are joined in order.
                            if (groups.get(i).getDlbGrpId().equals(AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()))) {
                                listExam.addAll(groups.get(i).getExams());
                            }
                        }

                    }

                    // Runs on every call, including each group tap, so it replaces whatever layout
                    // manager recyclerOnlineTest had before.
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
                    binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
                    if (examSelectAdapter != null) {
                        binding.recyclerOnlineTest.setAdapter(examSelectAdapter);
                    }

                    if (examSelectAdapter != null) {
                        // Runs only when an exam adapter exists, so getAdapter below refers to
                        // that adapter.
                        AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController controller =
                                AnimationUtils.loadLayoutAnimation(getActivity(), animationItem.getResourceId());
                        binding.recyclerOnlineTest.setLayoutAnimation(controller);
                        binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                        binding.recyclerOnlineTest.scheduleLayoutAnimation();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sits outside the try so the spinner stops even when parsing fails.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Ignores the results it is given; the list, shimmer and spinner are left as they are.
     */
    @Override
    public void onPlusVideoSuccess(List<OtsItem> list, String resultCount, String selectiveDate) {

    }

}
