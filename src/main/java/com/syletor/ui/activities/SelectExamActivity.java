/*
 * Lets the user pick an exam within their current group, or switch group, and saves the choice in
 * preferences while wiping the cached feed so the next screen reloads. onCreate sets up the header
 * for either a settings launch or onboarding and builds the exam list. It then fills listExam from
 * the cached group JSON (getSubjectExam) and listGroup from that cache or, when it is empty, from
 * the presenter's network fetch. The presenter calls back into onGroupListSuccess, which stores
 * the new JSON and reruns both fills, and into onUserGroupExamUpdate, which redirects. Group taps
 * and exam-update callbacks end in redirectUser, which clears the task and opens the home or tour
 * screen depending on login state.
 */
package com.syletor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.R;
import com.syletor.clicklistener.RecyclerTouchListener;
import com.syletor.databinding.ActivitySelectGroupBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.ExamSelectAdapter;
import com.syletor.ui.adapter.GroupListAdapter;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.UserGroupExamUpdate;
import com.syletor.ui.presenter.SelectGroupPresenter;
import com.syletor.ui.view.ISelectGroupView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.clevertab.CleverTapAnalytics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view through ISelectGroupView and as the click target for group rows
 * through GroupListAdapter.OnItemClickListener.
 */
public class SelectExamActivity extends BaseActivity implements ISelectGroupView, GroupListAdapter.OnItemClickListener<GroupList> {

    ActivitySelectGroupBinding binding;
    SelectGroupPresenter presenter;
    /**
     * Groups parsed from cache or network; its size before a sync is compared with the fetched
     * size to pick the snackbar message.
     */
    List<GroupList> listGroup;
    /**
     * Exams shown in grouplist; the adapter is given this same instance, so it is always cleared
     * and refilled in place and then notified, never reassigned.
     */
    List<GroupExam> listExam;
    GroupListAdapter adapter;
    ExamSelectAdapter selectExamAdapter;
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        // The binding must exist before any of the view setup below touches it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_group);
        presenter = new SelectGroupPresenter();
        presenter.setView(this);
        // A launch with KeyFrom "Setting" (compared ignoring case) shows the sync button; the
        // coach mark flag is saved right after showing it, so the hint appears only once.
        if (getIntent()!=null && getIntent().hasExtra("KeyFrom") && getIntent().getStringExtra("KeyFrom").equalsIgnoreCase("Setting")){
            binding.progressWheel.setVisibility(View.GONE);
            binding.sync.setVisibility(View.VISIBLE);
            binding.tvHello.setText(R.string.select_group_text);
            binding.tvHello.setVisibility(View.VISIBLE);
            if (!AppPreferenceManager.getCoachMarkSelectGroup(SelectExamActivity.this)){
                showTapView(binding.sync, getResources().getString(R.string.coachmartSyncSelectGroup),"",30,null);
                AppPreferenceManager.setCoachMarkSelectGroup(SelectExamActivity.this,true);
            }
        }else{
            // Any other launch is onboarding: sync stays hidden and the greeting uses the stored
            // user name.
            binding.progressWheel.setVisibility(View.GONE);
            binding.sync.setVisibility(View.GONE);
            binding.tvHello.setText(getResources().getString(R.string.hey_text)+" "+AppPreferenceManager.getUserName(getApplicationContext())+"!");
            binding.tvHello.setVisibility(View.VISIBLE);
            binding.tvWhichExam.setText(R.string.what_exam_are_you_appearing);
            binding.tvWhichExam.setVisibility(View.VISIBLE);
        }
        listGroup = new ArrayList<>();
        listExam = new ArrayList<>();
        // The cast holds because listExam was just created as an ArrayList; the adapter and this
        // activity share the list.
        selectExamAdapter = new ExamSelectAdapter(SelectExamActivity.this, (ArrayList<GroupExam>) listExam, "home");
        binding.grouplist.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.grouplist.setLayoutManager(mLayoutManager);
        binding.grouplist.setItemAnimator(new DefaultItemAnimator());
        // getItemOffsets uses the value directly, so this is 10 pixels, not dp.
        binding.grouplist.addItemDecoration(new SpacesItemDecoration(10));
        binding.grouplist.setAdapter(selectExamAdapter);
        binding.grouplist.addOnItemTouchListener(new RecyclerTouchListener(this, binding.grouplist, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Clears any earlier selection first so only the tapped exam is marked.
                if (selectExamAdapter!=null){
                    selectExamAdapter.removeAllSelected();
                    selectExamAdapter.setSelectedItem(listExam.get(position));
                    selectExamAdapter.notifyDataSetChanged();
                }
                // The stored exam name is what Proceed and the back button later check for being
                // non-empty.
                AppPreferenceManager.setSelectedExam(SelectExamActivity.this, listExam.get(position).getDlbXmId());
                AppPreferenceManager.setSelectedExamName(SelectExamActivity.this, listExam.get(position).getDlbXmName());
                // Feed and plus tables are deleted and both page counters reset to 0 with the
                // refresh flag set, so the home screen reloads for the new exam instead of mixing
                // old cached items.
                DatabaseHandler dbHandler = new DatabaseHandler(SelectExamActivity.this);
                dbHandler.deleteFeedRecords();
                dbHandler.deletePlusRecords();
                AppPreferenceManager.clearNeedToCheckData(SelectExamActivity.this);
                AppPreferenceManager.setHomePageNumber(SelectExamActivity.this, 0);
                AppPreferenceManager.setPlusPageNumber(SelectExamActivity.this, 0);
                AppPreferenceManager.setNeedToRefresh(SelectExamActivity.this, true);
                selectExamAdapter.notifyItemChanged(position);
                // The presenter sends the choice; its success callback onUserGroupExamUpdate
                // performs the redirect.
                presenter.updateUserGroup_Exam(SelectExamActivity.this,true);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // getSubjectExam reads only the cache; getGroupData may instead start a network fetch
        // whose callback refills both lists.
        getSubjectExam();
        getGroupData();
    }

    /**
     * Rebuilds listExam from the cached group JSON: exams of every group whose id equals the
     * stored group id, filtered to test series flag "1". Example: group "3" holds exams flagged
     * "1", "0" and empty, and the stored id is "3"; the list ends with one exam. With an empty
     * cache the list is only cleared.
     */
    private void getSubjectExam() {
        try {
            if (listExam!=null && listExam.size()>0){
                listExam.clear();
            }
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(this))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> list = new ArrayList<>();
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(this), type);
                } catch (Exception exp) {
                    try {
                        // Second attempt with the raw ArrayList type, tried only after the typed
                        // parse throws; its map elements are each converted to GroupList and
                        // skipped when they do not match. If both fail, list keeps what it holds.
                        list = SystemUtility.groupListFromPlainJson(gson, AppPreferenceManager.getRawGroupData(this));
                    } catch (Exception exp1) {
                        exp1.printStackTrace();
                    }
                } finally {
                    // The parse result is checked for null before it is looped over.
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // If more than one group carries the stored id, the exams of all of
                            // them are appended.
                            if (list.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(SelectExamActivity.this))) {
                                listExam.addAll(list.get(i).getExams());
                            }
                        }
                    }
                    List<GroupExam> tempList = new ArrayList<>();
                    for (int i=0; i<listExam.size(); i++){
                        // The empty check keeps null or blank flags out; only a flag equal to "1",
                        // ignoring case, is kept.
                        if (!TextUtils.isEmpty(listExam.get(i).getTestSerice()) && listExam.get(i).getTestSerice().equalsIgnoreCase("1")){
                            tempList.add(listExam.get(i));
                        }
                    }
                    // Refilled in place so the adapter's reference stays valid.
                    listExam.clear();
                    listExam.addAll(tempList);
                    selectExamAdapter.notifyDataSetChanged();
                    if (selectExamAdapter != null) {
                        // The first entry of StringUtility's animation items is loaded as a layout
                        // animation and scheduled, so rows animate in on the next layout pass.
                        AnimationItem item = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, item.getResourceId());
                        binding.grouplist.setLayoutAnimation(animation);
                        binding.grouplist.getAdapter().notifyDataSetChanged();
                        binding.grouplist.scheduleLayoutAnimation();
                    }
                }
            }
        } catch (Exception exp) {
            // Any failure while filtering is only logged; listExam keeps whatever was added before
            // the throw.
            exp.printStackTrace();
        }
    }

    /**
     * The cache is used first; the network is asked only when no raw group JSON is stored, and
     * offline the user gets just a snackbar.
     */
    private void getGroupData() {
        if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(SelectExamActivity.this))) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupList>>() {
            }.getType();
            List<GroupList> list = gson.fromJson(AppPreferenceManager.getRawGroupData(SelectExamActivity.this), type);
            parseGroupData(list);
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(SelectExamActivity.this)) {
                presenter.getGroups(SelectExamActivity.this, true);
            } else {
                showSnackBar(getResources().getString(R.string.network_unavailable), null, null);
            }
        }
    }

    /**
     * list must not be null, since addAll is called on it directly; the listGroup contents are
     * replaced and grouplist is re-animated.
     */
    private void parseGroupData(List<GroupList> list) {
        listGroup.clear();
        listGroup.addAll(list);
        ListAnimation();
    }

    @Override
    public void onGroupListSuccess(List<GroupList> groupList, String message) {
        binding.progressWheel.setVisibility(View.GONE);
        if (groupList != null) {
            if (listGroup.size() == groupList.size()) {
                showSnackBar(getResources().getString(R.string.already_upto_date_group), null, null);
            } else {
                if (listGroup.size() > 0) {
                    showSnackBar(getResources().getString(R.string.new_group_syncsuccuess), null, null);
                }
            }
            Gson gson = new Gson();
            // The JSON is saved before getSubjectExam runs, because that method reads the groups
            // back from preferences rather than from groupList.
            String json = gson.toJson(groupList);
            AppPreferenceManager.setRawGroupData(SelectExamActivity.this, json);
            getSubjectExam();
            parseGroupData(groupList);
            // Sync is hidden only after a non-null result; a null list leaves the progress wheel
            // hidden and the sync button as it was.
            binding.sync.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUserGroupExamUpdate(UserGroupExamUpdate model) {
        redirectUser();
    }

    @Override
    public void enableLoadingBar(Context context, boolean show, String msg) {

    }

    @Override
    public void onItemClick(View view, int position, GroupList model) {
        if (AppPreferenceManager.getUserGroupId(SelectExamActivity.this).equals(model.getDlbGrpId())) {
            return;
        } else {
            loadProgressBar(SelectExamActivity.this, getResources().getString(R.string.try_wait), false);
            //===========for Fcm_Topic=========//
            List<String> topics = Arrays.asList("JRFAdda" + AppPreferenceManager.getUserGroupId(getApplicationContext()), "JRFAdda");
            // Must run before the group id is overwritten, because the topic name is built from
            // the stored id.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("JRFAdda" + AppPreferenceManager.getUserGroupId(getApplicationContext()));
            // Redraws the previously selected row, using the position saved before it is replaced.
            adapter.notifyItemChanged(AppPreferenceManager.getUserGroupPosition(SelectExamActivity.this));
            //=====================================updating selected group to default shared==================//
            AppPreferenceManager.setUserGroupPosition(SelectExamActivity.this, position);
            AppPreferenceManager.setUserGroupId(SelectExamActivity.this, model.getDlbGrpId());
            AppPreferenceManager.setUserGroupName(SelectExamActivity.this, model.getDlbGrpName());
            AppPreferenceManager.setUserGroupSlug(SelectExamActivity.this, model.getDlbGrpSlug());
            AppPreferenceManager.setUserGroupImage(SelectExamActivity.this, model.getDlbGrpImage());
            // The exam id is cleared, but the exam name is set to the group name below, so the
            // non-empty name checks in Proceed and back still pass.
            AppPreferenceManager.setSelectedExam(SelectExamActivity.this, "");
            //=========Group Specific Test Series=======================================================//
            AppPreferenceManager.setSelectedGroupForTestSeries(SelectExamActivity.this, model.getDlbGrpId());
            AppPreferenceManager.setSelectedExamName(SelectExamActivity.this, model.getDlbGrpName());
            // Runs after setUserGroupId, so it subscribes to the new group's topic.
            FirebaseMessaging.getInstance().subscribeToTopic("JRFAdda" + AppPreferenceManager.getUserGroupId(getApplicationContext()));
            // Generating the global payload work for CleverTap.............
            HashMap<String, Object> eventProperties = new HashMap<String, Object>();
            eventProperties.put("Name", AppPreferenceManager.getUserName(getApplicationContext()));
            eventProperties.put("Email", AppPreferenceManager.getUserEmail(getApplicationContext()));
            // The phone value sent is the stored number with "91" put in front.
            eventProperties.put("Phone", "91" + AppPreferenceManager.getUserPhone(getApplicationContext()));
            eventProperties.put("Identity", AppPreferenceManager.getUserId(getApplicationContext()));
            eventProperties.put("UserID", AppPreferenceManager.getUserId(getApplicationContext()));
            eventProperties.put("Group Name", AppPreferenceManager.getUserGroupName(getApplicationContext()));
            eventProperties.put("Group ID", AppPreferenceManager.getUserGroupId(getApplicationContext()));
            eventProperties.put("Login Type", AppPreferenceManager.getLoginType(getApplicationContext()));
            CleverTapAnalytics.sendEvent(getApplicationContext(), "Select Group", eventProperties);

            // Clearing Db as user changes his group, to avoid mixed dataset...//
            DatabaseHandler dbHandler = new DatabaseHandler(SelectExamActivity.this);
            dbHandler.deleteFeedRecords();
            dbHandler.deletePlusRecords();
            AppPreferenceManager.clearNeedToCheckData(SelectExamActivity.this);
            AppPreferenceManager.setHomePageNumber(SelectExamActivity.this, 0);
            AppPreferenceManager.setPlusPageNumber(SelectExamActivity.this, 0);
            AppPreferenceManager.setNeedToRefresh(SelectExamActivity.this, true);
            // Redraws the newly chosen row before leaving.
            adapter.notifyItemChanged(position);
            redirectUser();
        }
    }

    /**
     * Handles three view ids. Proceed closes only once an exam name is stored. Skip saves a fixed
     * default group and redirects without an exam choice. Sync starts a fetch that reports back
     * through onGroupListSuccess.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvProceed:
                if (!TextUtils.isEmpty(AppPreferenceManager.getSelectedExamName(SelectExamActivity.this))){
                    finish();
                }else{
                    showSnackBar("Please choose your exam preference for better result !!!", null, null);
                }
                break;
            case R.id.skipExamSelection:
                // Position 0 and the fixed id, name and slug replace whatever group was stored;
                // the selected exam is left unchanged.
                AppPreferenceManager.setUserGroupPosition(SelectExamActivity.this, 0);
                AppPreferenceManager.setUserGroupId(SelectExamActivity.this, "1");
                AppPreferenceManager.setUserGroupName(SelectExamActivity.this, "Class24");
                AppPreferenceManager.setUserGroupSlug(SelectExamActivity.this, "Class24");
                AppPreferenceManager.setUserGroupImage(SelectExamActivity.this, "");
                redirectUser();
                break;
            case R.id.sync:
                if (NetworkAlertUtility.isConnectingToInternet(SelectExamActivity.this)) {
                    // The progress wheel shows and sync hides while the fetch runs;
                    // onGroupListSuccess hides the wheel again.
                    binding.progressWheel.setVisibility(View.VISIBLE);
                    binding.sync.setVisibility(View.GONE);
                    presenter.getGroups(SelectExamActivity.this, false);
                } else {
                    // Retry calls performClick on sync, which runs this same branch and so checks
                    // connectivity again.
                    showSnackBar(getResources().getString(R.string.network_unavailable), getResources().getString(R.string.retry_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.sync.performClick();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shows a long snackbar on the coordinator with white text; btnText is used only when a
     * listener is given, in yellow.
     */
    public void showSnackBar(String message, String btnText, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(btnText, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Closes any progress dialog, then posts the navigation to the main looper with zero delay, so
     * it runs after the current handler returns.
     */
    private void redirectUser() {
        dismissProgressBar(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // finishAffinity closes this task's activities before the new screen starts. A
                // logged-in user goes to the home screen and anyone else to the tour, with the
                // same clear-top, single-top and new-task flags.
                SelectExamActivity.this.finishAffinity();
                Intent in;
                if (AppPreferenceManager.getIsUserLoggedIn(SelectExamActivity.this)) {
                    in = new Intent(SelectExamActivity.this, HomeActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    in = new Intent(SelectExamActivity.this, TourActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(in);
                overridePendingTransition(R.anim.side_slide_out, R.anim.fade_out);
                finish();
            }
        }, 0);
    }

    /**
     * Adds space on the left, right and bottom of every row, but on the top of the first row only.
     * Example with 10: the first row gets 10 above and below, and the second gets 0 above, so rows
     * are 10 pixels apart.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }

    /**
     * Uses whatever adapter grouplist holds, which is selectExamAdapter from onCreate; calling it
     * before setAdapter would dereference a null adapter.
     */
    public void ListAnimation() {
        AnimationItem item = StringUtility.getAnimationItems()[0];
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(binding.grouplist.getContext(), item.getResourceId());
        binding.grouplist.setLayoutAnimation(animation);
        binding.grouplist.getAdapter().notifyDataSetChanged();
        binding.grouplist.scheduleLayoutAnimation();
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(AppPreferenceManager.getSelectedExamName(SelectExamActivity.this))){
            finish();
        }
    }
}
