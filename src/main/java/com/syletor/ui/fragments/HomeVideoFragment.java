/*
 * Lets the user pick an exam group in a persistent bottom sheet and browse that group's exams and
 * loaded series items in one list, opening OtherActivity on a tap. onActivityCreated first fills
 * the sheet from raw group JSON in AppPreferenceManager, then attaches an OtsListAdapter to
 * recyclerOnlineTest and wires the toolbar, retry button and swipe refresh. getData asks
 * HomeVideoPresenter for items of the group id stored in preferences, and onPlusOtsSuccess refills
 * the shared listSpeedTest in place. A group tap in the sheet stores the new group id and name
 * before calling onRefresh, so the next request reads the new group. The host activity must be a
 * HomeActivity, since several calls dereference getParentActivity directly.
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
import com.syletor.databinding.FragmentHomeVideoBinding;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.adapter.ExamSelectAdapter;
import com.syletor.ui.adapter.GroupSelectAdapter;
import com.syletor.ui.adapter.OtsListAdapter;
import com.syletor.ui.adapter.PlusOtsAdapter;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.presenter.HomeVideoPresenter;
import com.syletor.ui.view.IPlusOtsView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeVideoFragment extends BaseFragment implements IPlusOtsView, PlusOtsAdapter.OnItemClickListener<OtsItem>, SwipeRefreshLayout.OnRefreshListener, OtsListAdapter.OnItemClickListener, ExamSelectAdapter.OnItemClickListener {

    FragmentHomeVideoBinding binding;
    HomeVideoPresenter presenter;
    /**
     * Kept in addition to listSpeedTest: onPlusOtsSuccess appends to it but never clears it, so it
     * collects items from every load.
     */
    ArrayList<OtsItem> listSpeedTestnew;
    /**
     * Backing list handed to the OtsListAdapter at construction, so updates are made in place with
     * clear and addAll for the adapter to see them.
     */
    ArrayList<OtsItem> listSpeedTest;
    List<String> listDates;
    /**
     * Maps an exam name to the loaded items with that name; entries are overwritten per key on
     * each load and are never removed.
     */
    HashMap<String, ArrayList<OtsItem>> hashMapnew;
    ArrayList<Object> OtslistTest;
    OtsListAdapter adapter;
    List<GroupList> listGroup;
    GroupSelectAdapter selectGroupAdapter;
    List<GroupExam> listExam;
    ExamSelectAdapter examSelectAdapter;

    public HomeVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_video, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // getParentActivity returns null unless the host is a HomeActivity, so this line and the
        // others below need that host.
        getParentActivity().setAppTheme();
        init_persistent_bottomsheet();
        presenter = new HomeVideoPresenter();
        presenter.setView(this);
        listSpeedTestnew = new ArrayList<>();
        listSpeedTest = new ArrayList<>();
        OtslistTest = new ArrayList<Object>();
        listDates = new ArrayList<String>();
        hashMapnew = new HashMap<String, ArrayList<OtsItem>>();
        // listSpeedTest is passed by reference, so onPlusOtsSuccess only has to change that list
        // and notify the adapter.
        adapter = new OtsListAdapter(getActivity(), this, listSpeedTest, 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        listExam = new ArrayList<>();


        // The retry button sits in the no-network layout and repeats the same connectivity check
        // and request as a swipe refresh.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        binding.testToolbar.title.setText(R.string.plus_videos);
        binding.testToolbar.back.setVisibility(View.GONE);
        binding.testToolbar.toolbarCard.setBackgroundGradient(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.white));
        binding.testToolbar.toolbarCard.setCornerRadius(100);
        binding.testToolbar.toolbarCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cart screen is filled from the first loaded item, so a tap before any data
                // has loaded does nothing.
                if (listSpeedTest == null || listSpeedTest.isEmpty())
                    return;
                Intent intent = new Intent(getActivity(), MyCartActivity.class);
                intent.putExtra("dlb_xm_image", listSpeedTest.get(0).getDlbXmImage());
                intent.putExtra("packages", "packages");
                intent.putExtra("dlb_xm_id", listSpeedTest.get(0).getDlbXmId());
                intent.putExtra("dlb_xm_slug", listSpeedTest.get(0).getDlbXmSlug());
                intent.putExtra("group_name", listSpeedTest.get(0).getDlbXmName());
                intent.putExtra("dlb_cnt_id", listSpeedTest.get(0).getDlbCntId());
                intent.putExtra("from_screen", HomeVideoFragment.class.getSimpleName());
                intent.putExtra("dlbPkgId", listSpeedTest.get(0).getDlbPkgId());
                intent.putExtra("dlbPkgPrice", listSpeedTest.get(0).getDlbPkgPrice());
                intent.putExtra("dlbPkgOfferprice", listSpeedTest.get(0).getDlbPkgOfferprice());
                intent.putExtra("dlbPkgMembership", listSpeedTest.get(0).getDlbPkgMembership());
                intent.putExtra("dlb_pen_price", "");
                intent.putExtra("dlbPkgTitle", listSpeedTest.get(0).getDlbPkgTitle());
                // Besides the single fields above, the whole first item is passed under "comobPkg"
                // for the cart screen.
                intent.putExtra("comobPkg", listSpeedTest.get(0));
                getActivity().startActivity(intent);

            }
        });
        // The GIF is picked by the stored theme name, compared case-insensitively against "night";
        // the icon is still hidden just below.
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
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        // This fragment is the refresh listener, so a swipe reaches onRefresh and then getData.
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

     /**
      * Switches between the data view and the no-network view. Only the online branch sends a
      * request; the offline branch stops the refresh spinner itself, because no response will
      * arrive to stop it.
      */
     public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // The shimmer placeholder stays until onPlusOtsSuccess hides it.
            binding.recyclerOnlineTest.showShimmerAdapter();
            // The group id comes from preferences, written by a tap in the bottom sheet, so the
            // request follows the last group the user chose.
            presenter.getPlusHomeVideoList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getSelectedGroupForTestSeries(getActivity()), "");
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.error_no_internet), null, null);
        }
    }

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
        // The screen view is tracked on every resume, including the off-screen ones that return
        // just below.
        JrfAddaApp.getInstance().trackScreenView("OTS Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        // Data loads only once per list: a refilled listSpeedTest makes later resumes skip the
        // request, while an empty result leads to a new request on the next visible resume.
        if ((listSpeedTest == null || listSpeedTest.size() == 0)) {
            getData();
        }
    }

    /**
     * Empty on purpose: this screen shows progress through the shimmer and the swipe spinner
     * instead.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    /**
     * No-op here; only onPlusOtsSuccess handles a loaded list in this fragment.
     */
    @Override
    public void onPlusVideoSuccess(List<OtsItem> list, String rawResponse, String examDate) {

    }

    @Override
    public void onPlusOtsSuccess(List<OtsItem> list, String rawResponse, String ofsExamDate) {
        // Both loading indicators are cleared first, whatever the result, so an empty or null list
        // does not leave a spinner running.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);

        // Clearing in place keeps the adapter bound to the same list; a new list is created only
        // if the field is null.
        if (listSpeedTest != null)
            listSpeedTest.clear();
        else
            listSpeedTest = new ArrayList<>();

        if (listDates != null)
            listDates.clear();
        if (listDates == null)
            listDates = new ArrayList<String>();

        // A null or empty result shows the empty layout instead of the data view.
        if (list != null && list.size() > 0) {
            listSpeedTest.addAll(list);
            listSpeedTestnew.addAll(list);
            adapter.notifyDataSetChanged();
            // The toolbar card is hidden once items are loaded; its click handler still guards
            // against an empty list.
            binding.testToolbar.toolbarCard.setVisibility(View.GONE);
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
        // The footer is removed on both branches, then the adapter is notified once more.
        adapter.removeFooter();
        adapter.notifyDataSetChanged();
        String exDates[];

        if (!TextUtils.isEmpty(ofsExamDate)) {
            // A comma-separated value such as "a,b" gives two entries in listDates; no trimming is
            // done, so " b" keeps its space.
            exDates = ofsExamDate.split(",");
            for (int i = 0; i < exDates.length; i++) {
                listDates.add(exDates[i]);
            }
            // group the loaded items by exam name
            HashMap<String, ArrayList<Object>> map = new HashMap<String, ArrayList<Object>>();
            // Only the keys matter here, so repeated exam names collapse into one key each.
            for (int i = 0; i < listSpeedTest.size(); i++)
                map.put(listSpeedTest.get(i).getDlbXmName(), null);

            for (String key : map.keySet()) {
                ArrayList<OtsItem> examItems = new ArrayList<>();
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    // The match ignores case while the map keys do not, so names "Maths" and
                    // "maths" form two keys, and each key collects both items.
                    if (key.equalsIgnoreCase(String.valueOf(listSpeedTest.get(i).getDlbXmName()))) {
                        // Index i is valid in list because listSpeedTest was just cleared and
                        // filled from list in the same order.
                        examItems.add(list.get(i));
                    }
                }
                hashMapnew.put(key, examItems);
            }
        }
    }

    @Override
    public void onItemClick(View view, int pos, OtsItem item) {
        // A tap on the series row reacts. The exam id is wrapped in a new GroupExam because
        // OtherActivity reads it under "item".
        if (view.getId() == R.id.dataOuter) {
            GroupExam groupExam = new GroupExam();
            groupExam.setDlbXmId(item.getDlbXmId());
            Intent intent = new Intent(getActivity(), OtherActivity.class);
            intent.putExtra("Screen", "PLUS_VIDEO");
            intent.putExtra("item", groupExam);
            startActivity(intent);
        }
    }


    /**
     * Returns null when the host is another activity; the callers in this fragment do not check
     * for that.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity)
            return ((HomeActivity) getActivity());
        return null;
    }

    @Override
    public void onRefresh() {
        // Set explicitly because onRefresh is also called from the bottom-sheet tap, where no
        // swipe has started the spinner.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing else is handled after this check; a result only reaches this fragment while it
        // is attached.
        if (getActivity() == null)
            return;
    }

    public void init_persistent_bottomsheet() {
        binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedExamName(getActivity()));
        // The behavior is captured once and reused by the item tap and the sheet click below to
        // change state.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.bottmSheet.bottomSheet);
        listGroup = new ArrayList<>();
        selectGroupAdapter = new GroupSelectAdapter(getActivity(), listGroup);
        binding.bottmSheet.recyclerExamList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.bottmSheet.recyclerExamList.setItemAnimator(new DefaultItemAnimator());
        // Two columns, matching the grid span set just above, with 60 passed as the spacing value.
        binding.bottmSheet.recyclerExamList.addItemDecoration(new GridSpaceItemDecoration(2, 60, false));
        binding.bottmSheet.recyclerExamList.setAdapter(selectGroupAdapter);
        binding.bottmSheet.recyclerExamList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.bottmSheet.recyclerExamList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (selectGroupAdapter != null) {
                    // Clearing all selections before marking the tapped group keeps the grid at a
                    // single selected group.
                    selectGroupAdapter.removeAllSelected();
                    selectGroupAdapter.setSelectedItem(listGroup.get(position));
                    selectGroupAdapter.notifyDataSetChanged();
                }
                // Both preferences are written before onRefresh, because getData reads the group
                // id back from preferences.
                AppPreferenceManager.setSelectedGroupForTestSeries(getActivity(), listGroup.get(position).getDlbGrpId());
                AppPreferenceManager.setSelectedExamName(getActivity(), listGroup.get(position).getDlbGrpName());
                binding.bottmSheet.selectedExam.setText(AppPreferenceManager.getSelectedExamName(getActivity()));
                // The sheet collapses after a choice so the refreshed list below is visible.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                onRefresh();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        getSubjectGroup();
        binding.bottmSheet.bottomSheet.setOnClickListener(v -> {

            // Any state other than collapsed, such as expanded, is treated as open, so a tap
            // always leads to either expanded or collapsed.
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

    private void getSubjectGroup() {

        try {
            // listGroup is cleared in place because selectGroupAdapter holds this same list.
            if (listGroup != null && listGroup.size() > 0)
                listGroup.clear();
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                List<GroupList> list = null;
                List<GroupList> untypedList = new ArrayList<>();
                Type groupListType = new TypeToken<List<GroupList>>() {
                }.getType();
                // The typed parse runs first. The untyped parse is tried only if it throws, so at
                // most one of list and untypedList gets filled.
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), groupListType);
                } catch (Exception e) {
                    // fall back to an untyped list if the typed parse fails
                    try {
                        untypedList = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), TypeToken.get(new ArrayList<GroupList>().getClass()).getType());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } finally {

                    // The finally block runs even when both parses fail. Then list is null and
                    // untypedList is empty, and the sheet shows no groups.
                    if (list != null)
                        listGroup.addAll(list);
                    if (untypedList != null)
                        listGroup.addAll(untypedList);


                    selectGroupAdapter.notifyDataSetChanged();
                    if (selectGroupAdapter != null) {
                        // The first entry of the shared animation set is used for the layout
                        // animation of the group grid.
                        AnimationItem item = StringUtility.getAnimationItems()[0];
                        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), item.getResourceId());
                        binding.bottmSheet.recyclerExamList.setLayoutAnimation(controller);
                        binding.bottmSheet.recyclerExamList.getAdapter().notifyDataSetChanged();
                        binding.bottmSheet.recyclerExamList.scheduleLayoutAnimation();
                    }

                    // Called from finally, so exams are rebuilt after every attempt to read
                    // non-empty group data, even when both parses fail.
                    getSubjectExam();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSubjectExam() {
        try {
            // A new list each time, so exams from a previously selected group are not kept.
            listExam = new ArrayList<>();

            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                List<GroupList> list = null;
                List<GroupList> untypedList = new ArrayList<>();
                Type groupListType = new TypeToken<List<GroupList>>() {
                }.getType();
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), groupListType);
                } catch (Exception e) {
                    try {
                        untypedList = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), TypeToken.get(new ArrayList<GroupList>().getClass()).getType());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } finally {

                    // Only groups whose id equals the selected id add their exams: with groups "3"
                    // and "5" and "5" selected, only the exams of group "5" are added.
                    if (untypedList != null) {
                        for (int i = 0; i < untypedList.size(); i++) {
                            if (untypedList.get(i).getDlbGrpId().equals(AppPreferenceManager.getSelectedGroupForTestSeries(getActivity())))
                                listExam.addAll(untypedList.get(i).getExams());
                        }
                    }
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getDlbGrpId().equals(AppPreferenceManager.getSelectedGroupForTestSeries(getActivity())))
                                listExam.addAll(list.get(i).getExams());
                        }
                    }
                    // The method reference resolves to the GroupExam overload of onItemClick,
                    // which opens the PLUS_OTS screen.
                    examSelectAdapter = new ExamSelectAdapter(getActivity(), listExam, this::onItemClick);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
                    binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerOnlineTest.setAdapter(examSelectAdapter);

                    if (examSelectAdapter != null) {
                        AnimationItem item = StringUtility.getAnimationItems()[0];
                        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), item.getResourceId());
                        binding.recyclerOnlineTest.setLayoutAnimation(controller);
                        // The adapter was just attached, so this notify together with
                        // scheduleLayoutAnimation plays the animation over the new rows.
                        binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                        binding.recyclerOnlineTest.scheduleLayoutAnimation();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the spinner stops even when parsing or binding throws.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View v, int position, GroupExam item) {
        // Passes the tapped GroupExam as is under "item", unlike the series-row tap, which builds
        // a GroupExam from the exam id.
        Intent intent = new Intent(getActivity(), OtherActivity.class);
        intent.putExtra("Screen", "PLUS_OTS");
        intent.putExtra("item", item);
        startActivity(intent);
    }

}
