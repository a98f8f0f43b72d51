/*
 * Shows the subjects of the user's group as a two-column grid, read from group data stored in
 * AppPreferenceManager rather than fetched from the network. getSubject parses that stored JSON,
 * keeps only the groups whose id equals the user's group id, and fills listSubject, the list the
 * adapter was built on. onResume loads subjects when the list is empty and replays a layout
 * animation each time the page is shown; pull-to-refresh and the retry button reload from storage.
 * Tapping a subject opens its doubt list, while the info and my-exercise views open the guideline
 * dialog or the user's exercise list.
 */
package com.syletor.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentDoubtCommunityBinding;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DoubtListActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.MyExerciseListActivity;
import com.syletor.ui.adapter.DoubtSubjectAdapter;
import com.syletor.ui.fragments.dialogs.DoubtGuidelines;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.GroupSubject;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DoubtCommunityFragment extends BaseFragment implements DoubtSubjectAdapter.OnItemClickListener<GroupSubject>, SwipeRefreshLayout.OnRefreshListener {

    FragmentDoubtCommunityBinding binding;
    /**
     * Filled in place by getSubject; the adapter holds this same list, so it is cleared rather
     * than replaced.
     */
    List<GroupSubject> listSubject;
    DoubtSubjectAdapter doubtSubjectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doubt_community, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Handles the info and myExercise views and ignores other ids; myExercise plays a bounce and
     * opens the exercise list for the group id stored in preferences.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.info) {
            onInfoClick();
        } else if (id == R.id.myExercise) {
            v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));
            Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
            intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();

        listSubject = new ArrayList<>();
        doubtSubjectAdapter = new DoubtSubjectAdapter(getActivity(), listSubject, this, "");
        // Two-column grid; the spacing decoration is given the same column count of 2.
        binding.recyclerOnlineTest.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.addItemDecoration(new GridSpaceItemDecoration(2, 40, false));
        binding.recyclerOnlineTest.setAdapter(doubtSubjectAdapter);
        // Retry goes through onRefresh, which reloads from storage and then stops the spinner.
        binding.layoutNetwork.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * fills the subject list from the stored group data of the user's group
     */
    private void getSubject() {

        try {

            // Clearing first means repeated loads replace the subjects instead of appending to
            // them.
            if(listSubject != null && listSubject.size() > 0)
                listSubject.clear();

            // Without stored group data nothing is parsed, and the list stays as cleared.
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<GroupList>>() {
                }.getType();

                List<GroupList> listData = new ArrayList<>();

                // Parsing is tried first with the typed List<GroupList>. If that throws, it is
                // retried with a plain ArrayList type whose elements are converted. If both fail,
                // listData stays the empty list, so nothing is added but the adapter is still notified.
                try {
                    listData = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), listType);

                }catch (Exception e){
                    try {
                        // The raw list's map elements are each converted to GroupList, skipping
                        // those that do not match.
                        listData = SystemUtility.groupListFromPlainJson(gson, AppPreferenceManager.getRawGroupData(getActivity()));
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                }finally {
                    if(listData != null){
                        // Worked example: stored groups A with subjects s1 and s2, and B with s3,
                        // plus a user group id of B, leave listSubject as [s3]. If several groups
                        // share the id, all their subjects are appended in stored order.
                        for(int i=0; i<listData.size(); i++) {
                            if(listData.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity())))
                                listSubject.addAll(listData.get(i).getSub());
                        }
                    }
                    // Runs in finally, so the grid is redrawn even when both parse attempts
                    // failed.
                    doubtSubjectAdapter.notifyDataSetChanged();
                }

            }


        } catch (Exception e) {
            // Any failure outside the inner parsing is only logged, leaving the list with whatever
            // was added before it.
            e.printStackTrace();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible while already resumed, onResume is called by hand so that
        // loading and the animation still run.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hidden pages return here, before tracking, loading or animating.
        if (!getUserVisibleHint()) {
            return;
        }
        JrfAddaApp.getInstance().trackScreenView("Doubt community Screen");

        if (isAdded()) {
            // Loads from storage only when the list is empty; a filled list is reused on later
            // resumes.
            if (listSubject == null || listSubject.size() == 0) {
                getSubject();
            }


            if (doubtSubjectAdapter != null) {
                // Each visible resume replays the first of the app's layout animations: set it,
                // redraw the items, then schedule it so the grid animates in.
                AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(binding.recyclerOnlineTest.getContext(), animationItem.getResourceId());
                binding.recyclerOnlineTest.setLayoutAnimation(animation);
                binding.recyclerOnlineTest.getAdapter().notifyDataSetChanged();
                binding.recyclerOnlineTest.scheduleLayoutAnimation();
            }
        }

        if (getActivity() != null) {
            // Reports the screen to Firebase Analytics and logs a VIEW_ITEM event with category
            // screen and the class's simple name as the item name.
            JrfAddaApp.mFirebaseAnalytics.setCurrentScreen(getActivity(), DoubtCommunityFragment.class.getSimpleName(), DoubtCommunityFragment.class.getSimpleName());
            Bundle b = new Bundle();
            b.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            b.putString(FirebaseAnalytics.Param.ITEM_NAME, DoubtCommunityFragment.class.getSimpleName());
            JrfAddaApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, b);
        }

    }


    /**
     * Null unless HomeActivity is the host; onActivityCreated uses the result directly, so
     * HomeActivity must host this fragment.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return ((HomeActivity) getActivity());
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // getSubject works synchronously on stored data, so the spinner can be turned off right
        // after it.
        getSubject();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position, GroupSubject data) {
        switch (view.getId()) {
            case R.id.containernew:
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));
                Intent intent = new Intent(getActivity(), DoubtListActivity.class);
                // The tapped subject travels as the object extra, together with the user's group
                // id; other view ids fall to the empty default.
                intent.putExtra("object", data);
                intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                startActivity(intent);
                break;
            default:
        }
    }

    public void onInfoClick() {
        DialogFragment dialogFragment = new DoubtGuidelines();
        // Shown on the activity's fragment manager under a fixed tag.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "DoubtGuidelinesDialogFragment");
    }
}
