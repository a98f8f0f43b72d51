/*
 * Shows a bottom sheet that lists live tests from other groups. OtherLiveTestPresenter loads the
 * list and answers through onListSuccess or onListFailure. Results go into the list that the
 * adapter also holds. An empty result or a failure closes the sheet. Tapping an attempt button
 * does one of three things: it closes the sheet with a toast if the test is already attempted, it
 * switches the host HomeActivity to tab 1 if the test belongs to the user's current group, or it
 * moves the user to the test's group and restarts navigation.
 */
package com.syletor.ui.fragments.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syletor.R;
import com.syletor.databinding.DialogOtherLiveTestBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.TourActivity;
import com.syletor.ui.adapter.OtherLiveTestAdapter;
import com.syletor.ui.model.ArticleData;
import com.syletor.ui.model.CurrentLiveItem;
import com.syletor.ui.presenter.OtherLiveTestPresenter;
import com.syletor.ui.view.IOtherLiveTestView;
import com.syletor.utils.Constants;
import com.syletor.utils.clevertab.CleverTapAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherLiveTestDialogFragment extends BaseDialogFragment implements IOtherLiveTestView, OtherLiveTestAdapter.OnItemClickListener<ArticleData> {
    DialogOtherLiveTestBinding binding;
   OtherLiveTestAdapter adapter;
   List<CurrentLiveItem> listTest;
   /**
    * Stays null when there are no arguments or when the "CurrentDate" key is absent.
    */
   String currentDate;
   OtherLiveTestPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's window background, not only the dialog's window.
        getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if(getArguments()!=null) {
            if (getArguments().containsKey("CurrentDate")) {
                currentDate= getArguments().getString("CurrentDate");
            }
        }
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
         // Inflated with no parent because the root view is handed to the dialog through
         // setContentView below.
         binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_other_live_test, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Of the three background calls on the dialog window, this last one wins, so the window
        // ends up with a transparent ColorDrawable.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The list must exist before the adapter is built, because the adapter is given this same
        // list and onListSuccess fills it later.
        listTest=new ArrayList<>();
        adapter= new OtherLiveTestAdapter(getActivity(),listTest, this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.recyclerTest.setLayoutManager(llm);
        binding.recyclerTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerTest.setAdapter(adapter);

        presenter = new OtherLiveTestPresenter();
        presenter.setView(this);
        // The request starts as soon as the dialog is built, and its result comes back through
        // onListSuccess or onListFailure.
        presenter.getOtherGroupTest(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));

        return dialog;
    }

    @Override
    public void onListSuccess(List<CurrentLiveItem> object) {
        // The callback can arrive after the fragment is detached, and getResources or dismiss on a
        // detached fragment would throw, so the callback returns early in that case.
        if (!isAdded()) return;
        // A null or empty list is handled like a failure: the no-data text is set and the sheet is
        // closed at once. Non-empty results are appended to any items already in the list.
        if(object!=null && object.size()>0){
            listTest.addAll(object);
            adapter.notifyDataSetChanged();
            binding.recyclerTest.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);
        }else{
            binding.recyclerTest.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            binding.noData.setText(getResources().getString(R.string.no_test_found));
            dismiss();
        }
    }

    @Override
    public void onListFailure() {
        if (!isAdded()) return;
        binding.recyclerTest.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);
        binding.noData.setText(getResources().getString(R.string.no_test_found));
        dismiss();
    }

    @Override
    public void onItemClick(View view, int position, CurrentLiveItem type) {
        // Only the attempt button is handled; clicks on any other view are ignored.
        if(view.getId()==R.id.button_attempt){
            // TextUtils.isEmpty also covers null. For example, "1" closes the sheet with a toast,
            // while "0" or null moves on to the group check.
            if(!TextUtils.isEmpty(type.getAttempted()) && type.getAttempted().equalsIgnoreCase("1")){
                dismiss();
                toast(getResources().getString(R.string.app_name));
            }else if(AppPreferenceManager.getUserGroupId(getActivity()).equalsIgnoreCase(type.getGroupId())){
                dismiss();
                ((HomeActivity)getActivity()).switchTab(1);
            }else{
                redirectUser(type);
            }
        }
    }

    /**
     * Moves the user into the tapped test's group. It updates the stored group, the push topic,
     * the analytics record, the cached feed data and the paging state, then restarts at
     * HomeActivity or TourActivity.
     */
    private void redirectUser(CurrentLiveItem typeTest) {
        // The topic name is built from the stored group id, so unsubscribing must happen before
        // that id is overwritten below. For example, group "12" gives topic "JRFAdda12".
        FirebaseMessaging.getInstance().unsubscribeFromTopic("JRFAdda" + AppPreferenceManager.getUserGroupId(getActivity()));

        AppPreferenceManager.setUserGroupId(getActivity(), typeTest.getGroupId());
        AppPreferenceManager.setUserGroupName(getActivity(), typeTest.getGroupName());
        AppPreferenceManager.setUserGroupSlug(getActivity(),typeTest.getGroupSlug());
        AppPreferenceManager.setUserGroupImage(getActivity(),"");

        // This reads the group id again after the update, so it subscribes to the new group's
        // topic.
        FirebaseMessaging.getInstance().subscribeToTopic("JRFAdda" + AppPreferenceManager.getUserGroupId(getActivity()));

        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("Name", AppPreferenceManager.getUserName(getActivity()));
        eventValue.put("Email", AppPreferenceManager.getUserEmail(getActivity()));
        // The stored phone number gets a "91" prefix.
        eventValue.put("Phone", "91" + AppPreferenceManager.getUserPhone(getActivity()));
        eventValue.put("Identity", AppPreferenceManager.getUserId(getActivity()));
        eventValue.put("UserID", AppPreferenceManager.getUserId(getActivity()));
        eventValue.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));
        eventValue.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
        eventValue.put("Login Type", AppPreferenceManager.getLoginType(getActivity()));
        CleverTapAnalytics.sendEvent(getActivity(), "Select Group", eventValue);

        // Deleting the cached records, resetting both page numbers to 0 and setting both refresh
        // flags makes the next screens load fresh data for the new group.
        DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());
        databaseHandler.deleteFeedRecords();
        databaseHandler.deletePlusRecords();
        AppPreferenceManager.clearNeedToCheckData(getActivity());
        AppPreferenceManager.setHomePageNumber(getActivity(), 0);
        AppPreferenceManager.setPlusPageNumber(getActivity(), 0);
        AppPreferenceManager.setNeedToRefresh(getActivity(), true);
        AppPreferenceManager.setNeedToRefreshPlus(getActivity(), true);

        // Even with a delay of 0, postDelayed puts the navigation on the main looper's queue, so
        // it runs after the current click handling returns.
        int SPLASH_DISPLAY_LENGTH = 0;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (AppPreferenceManager.getIsUserLoggedIn(getActivity())) {
                    intent = new Intent(getActivity(), HomeActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target
                    // activity and removes the activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent = new Intent(getActivity(), TourActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
                dismiss();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

}
