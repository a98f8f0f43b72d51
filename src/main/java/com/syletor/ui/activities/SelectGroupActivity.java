/*
 * Shows the groups a user can pick from. The list is read first from a cached JSON string in
 * preferences, and only when that cache is empty is the presenter asked to fetch it; the result
 * comes back through onGroupListSuccess. The activity owns listGroup and hands that same list
 * object to the adapter, so parseGroupData refills it in place and ListAnimation redraws it.
 * Picking a different group rewrites the stored group fields, moves the Firebase topic
 * subscription, sends an analytics event and clears cached feed data. redirectUser then replaces
 * the task with the home or tour screen.
 */
package com.syletor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.R;
import com.syletor.databinding.ActivitySelectGroupBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.GroupListAdapter;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.UserGroupExamUpdate;
import com.syletor.ui.presenter.SelectGroupPresenter;
import com.syletor.ui.view.ISelectGroupView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.clevertab.CleverTapAnalytics;
import com.syletor.utils.recyclerview.GridSpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as both the presenter's view callback and the adapter's click listener; "this" is passed
 * in both roles in onCreate.
 */
public class SelectGroupActivity extends BaseActivity implements ISelectGroupView, GroupListAdapter.OnItemClickListener<GroupList> {

    ActivitySelectGroupBinding binding;
    SelectGroupPresenter presenter;
    String from="";
    /**
     * Shared with the adapter by reference. It is only cleared and refilled, never reassigned, so
     * the adapter always sees the current items.
     */
    List<GroupList> listGroup;
    GroupListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding= DataBindingUtil.setContentView(this, R.layout.activity_select_group);
        binding.setActivity(this);
        presenter=new SelectGroupPresenter();
        presenter.setView(this);

        // A "KeyFrom" extra equal to "Setting", ignoring case, shows the manual sync button and
        // the selection title. Any other launch hides sync and shows a greeting instead.
        if(getIntent()!=null && getIntent().hasExtra("KeyFrom")
                && getIntent().getStringExtra("KeyFrom").equalsIgnoreCase("Setting")){
            binding.progressWheel.setVisibility(View.GONE);
            binding.sync.setVisibility(View.VISIBLE);
            binding.tvHello.setText(R.string.select_group_title);
            binding.tvHello.setVisibility(View.VISIBLE);

            // The coach mark over the sync button appears only while the stored flag is false, and
            // the flag is set right after, so later visits skip it.
            if (!AppPreferenceManager.getCoachMarkSelectGroup(this)) {
                showTapView(binding.sync, getResources().getString(R.string.jrf_sync), "", 30, null);
                AppPreferenceManager.setCoachMarkSelectGroup(this, true);
            }
        }
        else{
            binding.progressWheel.setVisibility(View.GONE);
            binding.sync.setVisibility(View.GONE);
            // The greeting is the welcome string, a space, the stored user name and "!".
            binding.tvHello.setText(getResources().getString(R.string.welcome_to_jrf)+" "+AppPreferenceManager.getUserName(getApplicationContext())+"!");
            binding.tvHello.setVisibility(View.VISIBLE);
        }
        listGroup=new ArrayList<>();
        adapter=new GroupListAdapter(this,listGroup,this);
        binding.grouplist.setLayoutManager(new GridLayoutManager(this, 1));
        binding.grouplist.setItemAnimator(new DefaultItemAnimator());
        binding.grouplist.addItemDecoration(new GridSpaceItemDecoration(2, 20, false));
        // The adapter is attached before getGroupData runs, so cached items added to listGroup
        // show up without a fresh adapter.
        binding.grouplist.setAdapter(adapter);
        getGroupData();
    }
    /**
     * Bound from the layout through binding.setActivity(this); the handler dispatches on the
     * clicked view's id.
     */
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.sync:
                // Online, the sync button hides itself and the progress wheel stays visible until
                // onGroupListSuccess. Offline, the snackbar's retry action clicks the sync button
                // again, which repeats this same connectivity check.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    binding.progressWheel.setVisibility(View.VISIBLE);
                    binding.sync.setVisibility(View.GONE);
                    presenter.getGroups(this,false);
                }else {
                    showSnackBar(getResources().getString(R.string.internet_error), getResources().getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.sync.performClick();
                        }
                    });
                }
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.btnSave:
                // Stores a fixed default group (position 0, id "1", name and slug "JRFAdda", empty
                // image) rather than a tapped item, then redirects.
                AppPreferenceManager.setUserGroupPosition(this,0);
                AppPreferenceManager.setUserGroupId(this,"1");
                AppPreferenceManager.setUserGroupName(this, "JRFAdda");
                AppPreferenceManager.setUserGroupSlug(this,"JRFAdda");
                AppPreferenceManager.setUserGroupImage(this,"");
                redirectUser();
                break;
        }
    }

    /**
     * A non-empty cached string is decoded straight into the list without any network call. An
     * empty cache starts a fetch when online. Offline, a snackbar with no action appears and the
     * list stays empty.
     */
    private void getGroupData() {
        String raw_lists = AppPreferenceManager.getRawGroupData(this);
        if (!TextUtils.isEmpty(raw_lists)) {
            Gson gson = new Gson();
            // The TypeToken carries the generic List<GroupList> type to Gson, which a plain class
            // literal could not express.
            Type type = new TypeToken<List<GroupList>>() {}.getType();
            List<GroupList> data =gson.fromJson(AppPreferenceManager.getRawGroupData(this), type);
            parseGroupData(data);
        }else {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getGroups(this,true);
            }else {
                showSnackBar(getResources().getString(R.string.internet_error),null,null);
            }
        }
    }

    /**
     * Refills the adapter-owned list in place; ListAnimation then notifies the adapter and
     * animates the rows.
     */
    private void parseGroupData(List<GroupList> data) {
        listGroup.clear();
        listGroup.addAll(data);
        ListAnimation();
    }

    @Override
    public void onGroupListSuccess(List<GroupList> items, String message) {
        binding.progressWheel.setVisibility(View.GONE);
        if(items!=null) {
            if(listGroup.size()==items.size()){
                showSnackBar(getResources().getString(R.string.sync_to_date), null, null);
            }else if(listGroup.size()>0){
                showSnackBar(getResources().getString(R.string.success_sync), null, null);
            }
            // Caches the new list as JSON, so the next getGroupData reads it instead of fetching.
            AppPreferenceManager.setRawGroupData(this, new Gson().toJson(items));
            parseGroupData(items);
            binding.sync.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUserGroupExamUpdate(UserGroupExamUpdate data) {
        redirectUser();
    }

    @Override
    public void enableLoadingBar(Context context, boolean isLoading, String message) {

    }

    @Override
    public void onItemClick(View v, int position, GroupList item) {
        if(!AppPreferenceManager.getUserGroupId(this).equals(item.getDlbGrpId())){
            loadProgressBar(this, getResources().getString(R.string.loading_details), false);
            Arrays.asList("JRFAdda"+AppPreferenceManager.getUserGroupId(getApplicationContext()), "JRFAdda");
            // The topic name is "JRFAdda" followed by the group id. This unsubscribe must run
            // while the old id is still stored, before setUserGroupId overwrites it.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("JRFAdda"+AppPreferenceManager.getUserGroupId(getApplicationContext()));
            // Redraws the previously selected row, using the position read before the new one is
            // saved.
            adapter.notifyItemChanged(AppPreferenceManager.getUserGroupPosition(this));
            AppPreferenceManager.setUserGroupPosition(this,position);
            AppPreferenceManager.setUserGroupId(this, item.getDlbGrpId());
            AppPreferenceManager.setUserGroupName(this, item.getDlbGrpName());
            AppPreferenceManager.setUserGroupSlug(this, item.getDlbGrpSlug());
            AppPreferenceManager.setUserGroupImage(this, item.getDlbGrpImage());
            // Set for exam
            AppPreferenceManager.setSelectedExam(this, "");
            AppPreferenceManager.setSelectedGroupForTestSeries(this, item.getDlbGrpId());
            AppPreferenceManager.setSelectedExamName(this, item.getDlbGrpName());
            // Runs after the id was saved, so it subscribes to the new group's topic.
            FirebaseMessaging.getInstance().subscribeToTopic("JRFAdda"+AppPreferenceManager.getUserGroupId(getApplicationContext()));
            HashMap<String, Object> dataCT = new HashMap<>();
            dataCT.put("Name",AppPreferenceManager.getUserName(getApplicationContext()));
            dataCT.put("Email", AppPreferenceManager.getUserEmail(getApplicationContext()));
            // The phone number is sent with "91" prepended; Identity and UserID carry the same
            // stored user id.
            dataCT.put("Phone", "91" + AppPreferenceManager.getUserPhone(getApplicationContext()));
            dataCT.put("Identity",AppPreferenceManager.getUserId(getApplicationContext()));
            dataCT.put("UserID",AppPreferenceManager.getUserId(getApplicationContext()));
            dataCT.put("Group Name",AppPreferenceManager.getUserGroupName(getApplicationContext()));
            dataCT.put("Group ID",AppPreferenceManager.getUserGroupId(getApplicationContext()));
            dataCT.put("Login Type",AppPreferenceManager.getLoginType(getApplicationContext()));
            CleverTapAnalytics.sendEvent(getApplicationContext(),"Select Group",dataCT);

            // Clear all data //
            DatabaseHandler db = new DatabaseHandler(this);
            // Deletes the stored feed and plus records, resets page counters and check data, and
            // raises the refresh flag so those screens reload for the new group.
            db.deleteFeedRecords();
            db.deletePlusRecords();
            AppPreferenceManager.clearNeedToCheckData(this);
            AppPreferenceManager.setHomePageNumber(this,0);
            AppPreferenceManager.setPlusPageNumber(this,0);
            AppPreferenceManager.setNeedToRefresh(this, true);
            // Redraws the newly selected row.
            adapter.notifyItemChanged(position);

            redirectUser();
        }
    }

    /**
     * Shows a long snackbar with white text on the coordinator layout. The action and its yellow
     * text are added only when a listener is given, so a null listener yields a plain message.
     */
    public void showSnackBar(String message, String action, final View.OnClickListener actionListener) {
        int color = Color.WHITE;
        Snackbar snackbar=Snackbar.make(binding.coordinator,message, Snackbar.LENGTH_LONG);
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(color);
        if (actionListener != null) {
            snackbar.setAction(action, actionListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
    /**
     * Dismisses any progress dialog, then posts the screen switch to the main looper.
     * finishAffinity closes this task's activities before HomeActivity (logged in) or TourActivity
     * (not logged in) starts with clear-top, single-top and new-task flags.
     */
    private void redirectUser(){
        dismissProgressBar(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
                Intent intent;
                if(AppPreferenceManager.getIsUserLoggedIn(SelectGroupActivity.this)){
                    intent = new Intent(SelectGroupActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                }else {
                    intent = new Intent(SelectGroupActivity.this, TourActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.anim_stay, R.anim.push_down_out);
                finish();

            }
        }, 0);

    }
    /**
     * Takes the first animation item's layout animation, attaches it to the list, notifies a full
     * data change and schedules the animation so the refreshed rows animate in.
     */
    public void ListAnimation(){
        // Apply Animation
        AnimationItem animationItems[] =StringUtility.getAnimationItems();
        AnimationItem selectedItem = animationItems[0];
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.grouplist.getContext(), selectedItem.getResourceId());
        binding.grouplist.setLayoutAnimation(controller);
        binding.grouplist.getAdapter().notifyDataSetChanged();
        binding.grouplist.scheduleLayoutAnimation();
    }
}
