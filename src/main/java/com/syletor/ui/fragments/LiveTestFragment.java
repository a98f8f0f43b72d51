/*
 * Shows the user's live tests in a list, loading them through LiveTestPresenter and acting on taps
 * by each row's button text. getData checks connectivity, shows a shimmer placeholder and asks the
 * presenter for the list. The list arrives in onSpeedTestListSuccess, which refills the shared
 * listSpeedTest behind the adapter, saves the first running test per user group in preferences and
 * sends one analytics event per test. Pull-to-refresh, the retry button, becoming visible with an
 * empty list and a RESULT_OK return from a started test all lead back to getData.
 * onActivityCreated must run before any of these, since it creates the presenter, list and adapter
 * they use.
 */
package com.syletor.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.FragmentLiveTestBinding;
import com.syletor.db.Utills;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.LiveResultActivity;
import com.syletor.ui.activities.TestInstructionActivity;
import com.syletor.ui.adapter.LiveTestAdapter;
import com.syletor.ui.model.SpeedTestItem;
import com.syletor.ui.presenter.LiveTestPresenter;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.ui.view.ILiveTestView;
import com.syletor.utils.Constants;
import com.syletor.utils.DateUtility;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.clevertab.CleverTapAnalytics;
import com.syletor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveTestFragment extends BaseFragment implements ILiveTestView, LiveTestAdapter.OnItemClickListener<SpeedTestItem>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onActivityCreated and bound to this view, so it stays null until then.
     */
    LiveTestPresenter presenter;
    FragmentLiveTestBinding binding;
    /**
     * Handed to the adapter by reference, so onSpeedTestListSuccess clears and refills this same
     * instance rather than replacing it, and notifyDataSetChanged then redraws from it.
     */
    ArrayList<SpeedTestItem> listSpeedTest;
    LiveTestAdapter adapter;
    /**
     * Server-side current date from the last non-empty load. The adapter, the button-text lookup
     * in onItemClick and the time check in showPopupDialog all compare test times against it.
     */
    String currentDate;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_test, container, false);
        // Gives the layout's bound expressions a reference to this fragment.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setAppTheme();
        presenter = new LiveTestPresenter();
        presenter.setView(this);
        listSpeedTest = new ArrayList<>();
        adapter = new LiveTestAdapter(getActivity(), listSpeedTest,this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // The retry button on the offline layout reruns the whole load, including the connectivity
        // check.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        setSwipeColorScheme(binding.swipeRefreshLayout);
        // Pull gestures go to onRefresh, which turns the spinner on and reloads.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }


    /**
     * Switches between the data area and the offline layout, leaving one of the network, data and
     * empty layouts visible. Online, the shimmer stays until onSpeedTestListSuccess hides it.
     * Offline, the refresh spinner is stopped here, because no result callback will arrive to stop
     * it.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            // The access token and stored user id go with the request, and the reply comes back
            // through onSpeedTestListSuccess.
            presenter.getSpeedTestList(getActivity(),Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBarHome(getResources().getString(R.string.no_internet_available));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager the fragment can already be resumed when it becomes the visible page.
        // onResume is then replayed by hand, so the load and screen tracking happen at that
        // moment.
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        JrfAddaApp.getInstance().trackScreenView("OTS Screen");
        // Work is limited to the visible page. The list is fetched here only while it is empty, so
        // returning to the tab does not reload it, while pull-to-refresh still does.
        if (getUserVisibleHint()) {
            if (listSpeedTest == null || listSpeedTest.size() == 0)
                getData();
            if (getActivity() != null) {
                // Firebase Analytics screen reporting needs a non-null activity, hence the guard.
                JrfAddaApp.mFirebaseAnalytics.setCurrentScreen(getActivity(), LiveTestFragment.class.getSimpleName(), LiveTestFragment.class.getSimpleName());
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, LiveTestFragment.class.getSimpleName());
                JrfAddaApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
            }
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String loadingMsg) {

    }

    @Override
    public void onSpeedTestListSuccess(List<SpeedTestItem> dlbOnlineEsList, String currentDate) {
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Cleared first so that a refresh replaces the rows rather than appending to them.
        if (listSpeedTest != null)
            listSpeedTest.clear();
        else
            listSpeedTest = new ArrayList<>();
        // A null or empty reply shows the empty layout instead and leaves currentDate and the
        // adapter's date unchanged.
        if (dlbOnlineEsList != null && dlbOnlineEsList.size() > 0) {
            listSpeedTest.addAll(dlbOnlineEsList);
            // Stored before the adapter redraw so that rows compute their state against the new
            // server date.
            this.currentDate = currentDate;
            adapter.setSpeedCurrentDate(currentDate);
            adapter.notifyDataSetChanged();
            // Remember the still running live test for the user's group
            if (dlbOnlineEsList.get(0).getTimerDiff(getActivity(), this.currentDate) > 0){
                AppPreferenceManager.setCurrentGroupLiveTestId(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), dlbOnlineEsList.get(0).getDlbTeId());
                AppPreferenceManager.setCurrentGroupLiveTestName(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), !TextUtils.isEmpty(dlbOnlineEsList.get(0).getDlbTeName()) ? dlbOnlineEsList.get(0).getDlbTeName() : "Live Test");
                AppPreferenceManager.setCurrentGroupLiveTestEndDate(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), dlbOnlineEsList.get(0).getDlbEndDate());
                // A test type of 1 also marks that group's current live test as attempted.
                if (dlbOnlineEsList.get(0).getDlbTestType() == 1) {
                    AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), true);
                }

            }

        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

        // Sends one event per listed test. Any exception is caught and printed, so the method
        // still ends normally after the list is shown.
        try {
            if(listSpeedTest != null && listSpeedTest.size() > 0) {
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("Identity", AppPreferenceManager.getUserId(getActivity()));
                    params.put("UserID", AppPreferenceManager.getUserId(getActivity()));
                    params.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
                    params.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));
                    params.put("Test ID", listSpeedTest.get(i).getDlbTeId());
                    params.put("Test Status", listSpeedTest.get(i).getDlbTestType());
                    CleverTapAnalytics.sendEvent(getActivity(), "LiveTest Attempt user", params);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    @Override
    public void onItemClick(View view, final int pos, final SpeedTestItem speedTestItem) {
        // The status button and the info icon lead to the same action, chosen by the text the item
        // would show at currentDate.
        switch (view.getId()){
            case R.id.btnStatus:
            case R.id.info:{
                String speedType = speedTestItem.getButtonText(getActivity(), currentDate);
                // Checks run in this order and compare case-insensitively with string resources.
                // Any text that matches none of the four falls through to the final branch, which
                // reports the start date.
                if(speedType.equalsIgnoreCase(getResources().getString(R.string.button_text_start))){
                    Intent intent = new Intent(getActivity(), TestInstructionActivity.class);
                    intent.putExtra("TestId", speedTestItem.getDlbTeId());
                    intent.putExtra("TestName", speedTestItem.getDlbTeName());
                    intent.putExtra("testType", ""+speedTestItem.getDlbTestType());
                    intent.putExtra("teType", speedTestItem.getDlbTeType());
                    intent.putExtra("total_time", speedTestItem.getDlbTeDuration());
                    intent.putExtra("total_ques", speedTestItem.getDlbTeNumberofquestion());
                    intent.putExtra("total_qmarks", speedTestItem.getDlbTeMarks());
                    intent.putExtra("fromScreen", "LiveTest");
                    intent.putExtra("TestCredits", speedTestItem.getDlbTeCredits());
                    // Request code 678 is matched in onActivityResult, which reloads the list when
                    // the instruction screen returns RESULT_OK.
                    startActivityForResult(intent, 678);
                }else if(speedType.equalsIgnoreCase(getResources().getString(R.string.button_text_active_result_other))){
                    // Gives only a message built from the formatted result date; nothing is
                    // opened.
                    showSnackBarHome(getResources().getString(R.string.result_of) +" "+ speedTestItem.getDlbTeName() + " "+ getResources().getString(R.string.will_be_declared_on) + " "+ DateUtility.getFormattedDateTimeWithText(speedTestItem.getDlbResultDate()));
                }else if(speedType.equalsIgnoreCase(getResources().getString(R.string.button_text_view_result))){
                    Intent intent = new Intent(getActivity(), LiveResultActivity.class);
                    intent.putExtra("testId", speedTestItem.getDlbTeId());
                    intent.putExtra("teType", speedTestItem.getDlbTeType());
                    startActivity(intent);
                }else if(speedType.equalsIgnoreCase(getResources().getString(R.string.button_text_active_result))){
                    // This state opens a dialog whose action button is enabled only once the
                    // result date has passed.
                    showPopupDialog(speedTestItem, speedType);
                }else{
                    showSnackBarHome(getResources().getString(R.string.live_test_prefix) +" "+ speedTestItem.getDlbTeName() + " "+ getResources().getString(R.string.starts_on) + " "+ SystemUtility.getFormattedDate(speedTestItem.getDlbStartDate()));
                }
            }
            break;
        }
    }

    public void showSnackBarHome(String msg) {
        // Anchored to the layout's coordinator so it shows within this screen, with the message
        // text forced to white.
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public void onTimeOver() {
        // When the fragment has a context, it waits 1500 ms and then redraws all rows, so their
        // buttons and timers are recomputed after a timer ends.
        if (getContext() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 1500);
        }
    }


    @Override
    public void onRefresh() {
        // setRefreshing(false) happens in onSpeedTestListSuccess, or in getData when offline.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 678 comes from the instruction screen started in onItemClick or in the popup.
        // Cancelled results and other codes leave the list as it is.
        if (resultCode == getActivity().RESULT_OK && requestCode == 678){
            getData();
        }
    }


    /**
     * Builds a dialog, which can't be cancelled, for a test whose button text matched the
     * active-result state. When the current time is strictly after the result date, the button is
     * enabled and the result-declared message shown. Otherwise the button is dimmed to half
     * opacity and disabled, and the message gives the result date. The button starts the
     * instruction screen with request code 678; the close icon only dismisses.
     */
    public void showPopupDialog(final SpeedTestItem modal, final String speedType) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_popup);
        int dialogWidth;
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        dialogWidth = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Width is the display width minus 70 pixels, e.g. 1080 gives 1010, leaving a margin at
        // the sides.
        lp.width = dialogWidth - 70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        LinearLayout dialogLayoutLinear = dialog.findViewById(R.id.pop_layout);
        // The popup body plays the modal_in animation as it appears.
        AnimationSet opt = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.modal_in);
        dialogLayoutLinear.startAnimation(opt);

        AppCardView cardView = dialog.findViewById(R.id.card_view);
        cardView.setBackgroundGradient(getResources().getColor(R.color.orange_2), getResources().getColor(R.color.orange_3));
        cardView.setCornerRadius(100);

        TextView title = dialog.findViewById(R.id.tv_title);
        title.setText(getResources().getString(R.string.button_text_active_result));
        TextView message = dialog.findViewById(R.id.msg);
        TextView actionButton = dialog.findViewById(R.id.txt_ok);
        actionButton.setText(getActivity().getString(R.string.Attempt_Now));

        // With automatic device time the device clock is used. Otherwise the server date from the
        // last load is parsed, so a manually changed clock does not decide whether the result is
        // out.
        long currentMillis =  Utills.isTimeAutomatic(getActivity()) ? System.currentTimeMillis() : SystemUtility.getTimeInMillis(this.currentDate);
        long resultMillis = SystemUtility.getTimeInMillis(modal.getDlbResultDate());

        // Equal times count as not yet declared, e.g. a current time exactly at the result time
        // keeps the button disabled.
        if (currentMillis > resultMillis){
            actionButton.setAlpha(1.0f);
            actionButton.setEnabled(true);
            message.setText(getResources().getString(R.string.result_declared_message));
        }else{
            actionButton.setAlpha(0.5F);
            actionButton.setEnabled(false);
            message.setText(getResources().getString(R.string.result_on_message) + " " + modal.getResultDate() );
        }


        ImageView closeButton = dialog.findViewById(R.id.cancel);

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the fragment is attached and the dialog is showing; the
                // activity is started either way.
                if (isAdded() && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(getActivity(), TestInstructionActivity.class);
                intent.putExtra("TestId", modal.getDlbTeId());
                intent.putExtra("TestName", modal.getDlbTeName());
                intent.putExtra("testType", modal.getDlbTestType());
                intent.putExtra("teType", modal.getDlbTeType());
                intent.putExtra("total_time", modal.getDlbTeDuration());
                intent.putExtra("total_ques", modal.getDlbTeNumberofquestion());
                intent.putExtra("total_qmarks", modal.getDlbTeMarks());
                intent.putExtra("fromScreen", "LiveTest");
                intent.putExtra("TestCredits", modal.getDlbTeCredits());
                // Unlike the start path in onItemClick, this intent also carries speedType.
                intent.putExtra("speedType", speedType);
                startActivityForResult(intent, 678);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        try {
            // Shown only with an attached activity. An exception from show is caught and printed,
            // so the fragment keeps running.
            if (getActivity() != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
