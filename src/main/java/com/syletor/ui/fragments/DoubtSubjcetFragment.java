/*
 * Loads the subjects of the user's group and keeps a grid in step with them across lifecycle,
 * refresh and retry events. onActivityCreated builds the adapter around the single listSubject
 * instance. getSubject later clears and refills that same instance in place and then notifies the
 * adapter, so onActivityCreated must run before any load. onResume loads only while the list is
 * empty, replays the grid's layout animation and logs the screen, and a swipe or the retry button
 * forces a reload through onRefresh.
 */
package com.syletor.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentDoubtSubjectBinding;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DoubtListActivity;
import com.syletor.ui.adapter.DoubtSubjectAdapter;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.GroupSubject;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the subjects of the user's group, read from stored raw group data, in a two-column grid.
 * Tapping a subject's row passes it to the parent activity and closes that activity.
 */
public class DoubtSubjcetFragment extends BaseFragment
        implements
        SwipeRefreshLayout.OnRefreshListener,
        DoubtSubjectAdapter.OnItemClickListener<GroupSubject> {

    FragmentDoubtSubjectBinding binding;
    DoubtSubjectAdapter doubtSubjectAdapter;
    /**
     * Shared with the adapter by reference, so getSubject clears and refills it rather than
     * reassigning it.
     */
    List<GroupSubject> listSubject;


    public DoubtSubjcetFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doubt_subject,
                container, false);

        binding.setFragment(this);

        return binding.getRoot();
    }

    /**
     * Assumes the host is a DoubtListActivity, since getParentActivity returns null otherwise; the
     * same holds for the other callers of getParentActivity here.
     */
    public void onClick(View view) {
        getParentActivity().getDrawer().closeDrawers();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();

        listSubject = new ArrayList<>();

        // This fragment is passed as the adapter's click listener, so taps on a subject arrive in
        // onItemClick.
        doubtSubjectAdapter = new DoubtSubjectAdapter(getActivity(), listSubject, this, getParentActivity().getSelectedDoubtSubjectID());
        binding.recyclerOnlineTest.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        // The first argument, 2, matches the column count of the GridLayoutManager above.
        binding.recyclerOnlineTest.addItemDecoration(new GridSpaceItemDecoration(2, 40, false));
        binding.recyclerOnlineTest.setAdapter(doubtSubjectAdapter);

        // The retry button on the network layout reloads exactly as a swipe does.
        binding.layoutNetwork.btnRetry.setOnClickListener(view -> onRefresh());

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Reads only stored preferences, so the list is complete by the time this returns.
     */
    private void getSubject() {

        try {
            // Clearing first keeps repeated refreshes from stacking duplicate subjects.
            if (listSubject != null && listSubject.size() > 0) {
                listSubject.clear();
            }

            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {

                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type List<GroupList>, so Gson
                // builds GroupList elements instead of generic maps.
                Type groupListType = new TypeToken<List<GroupList>>() {
                }.getType();
                // Starts empty rather than null, so when both parses fail, the fallback loop in
                // the finally block runs zero times and the grid ends up empty.
                List<GroupList> listOldData = new ArrayList<>();
                // Stays null unless the typed parse returns, which is how the finally block
                // chooses between the two results.
                List<GroupList> listData = null;
                try {
                    listData = (List<GroupList>) gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()),
                            groupListType);
                } catch (Exception e) {
                    // Fall back to parsing the stored data as a plain list
                    try {
                        // Runs only when the typed parse threw. It retries the same stored JSON
                        // into listOldData, converting each map element to GroupList and skipping
                        // those that do not match.
                        listOldData = SystemUtility.groupListFromPlainJson(gson, AppPreferenceManager.getRawGroupData(getActivity()));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                } finally {
                    // Runs whether or not the typed parse threw, and prefers its result. Every
                    // group with a matching id adds all its subjects: with group A holding x and y
                    // and group B holding z, a user in B gets [z]. A group with a null id throws
                    // NullPointerException, which the outer catch handles.
                    if (listData != null) {
                        for (int i = 0; i < listData.size(); i++) {
                            if (listData.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                                listSubject.addAll(listData.get(i).getSub());
                            }
                        }
                    } else if (listOldData != null) {
                        for (int i = 0; i < listOldData.size(); i++) {
                            if (listOldData.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                                listSubject.addAll(listOldData.get(i).getSub());
                            }
                        }
                    }
                    doubtSubjectAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Still notifies, so the grid matches whatever was cleared or partly added before the
            // exception.
            doubtSubjectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A page that becomes visible while already resumed re-runs onResume, so loading, animation
     * and analytics happen on each page switch.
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
        // Runs before the visibility check, so the view is tracked on every resume, even while the
        // page is hidden.
        JrfAddaApp.getInstance().trackScreenView("Doubt community Screen");
        if (!getUserVisibleHint()) {
            return;
        }

        if (isAdded()) {
            // Returning to the page keeps the loaded data; onRefresh is the path that forces a
            // reload.
            if (listSubject == null || listSubject.size() == 0) {
                getSubject();
            }

            if (doubtSubjectAdapter != null) {
                // notifyDataSetChanged rebinds the items, so the scheduled layout animation
                // replays on them at every visible resume.
                AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerOnlineTest.getContext(), animationItem.getResourceId());
                binding.recyclerOnlineTest.setLayoutAnimation(controller);
                binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                binding.recyclerOnlineTest.scheduleLayoutAnimation();
            }
        }

        if (getActivity() != null) {
            JrfAddaApp.mFirebaseAnalytics.setCurrentScreen(getActivity(), DoubtSubjcetFragment.class.getSimpleName(), DoubtSubjcetFragment.class.getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, DoubtSubjcetFragment.class.getSimpleName());
            JrfAddaApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }


    /**
     * Returns null when the fragment is detached or hosted by another activity.
     */
    public DoubtListActivity getParentActivity() {
        if (getActivity() instanceof DoubtListActivity) {
            return (DoubtListActivity) getActivity();
        }

        return null;
    }

    /**
     * The spinner is stopped immediately because getSubject has already finished by then.
     */
    @Override
    public void onRefresh() {
        getSubject();
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onItemClick(View view, int position, GroupSubject object) {
        // Only taps on the subject's row act; other views are ignored.
        switch (view.getId()) {
            case R.id.containernew:
                // Hands the tapped subject to the parent before finishing it.
                getParentActivity().restart(object);
                getActivity().finish();
                break;
        }

    }

}
