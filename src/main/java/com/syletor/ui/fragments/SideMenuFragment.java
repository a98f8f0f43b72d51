/*
 * Shows a side-menu list through SideMenuAdapter and turns each tapped row position into an
 * action: confirming theme or notification changes in a custom dialog, opening other screens,
 * sharing the app or opening its store page. Theme and notification state live in
 * AppPreferenceManager. The dialog writes that state back and, for notifications, also changes
 * Firebase Cloud Messaging topic subscriptions before refreshing the adapter row. The adapter is
 * built in onActivityCreated, and onItemClick and onResume refer to it afterwards. onResume
 * refreshes the whole list only while the user-visible hint is set.
 */
package com.syletor.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.syletor.R;
import com.syletor.databinding.FragmentSideMenuBinding;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.LocalDownlaodsListActivity;
import com.syletor.ui.activities.MyBookmarkActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.SelectGroupActivity;
import com.syletor.ui.activities.WebViewActivity;
import com.syletor.ui.adapter.SideMenuAdapter;
import com.syletor.ui.fragments.dialogs.BottomShareFrament;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;

public class SideMenuFragment extends BaseFragment implements SideMenuAdapter.OnItemClickListener{
    public FragmentSideMenuBinding binding;
    public SideMenuAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_side_menu, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SideMenuAdapter(getActivity(), getActivity().getSupportFragmentManager(), this);
        binding.recyclerView.setAdapter(adapter);
        // A zero change duration makes single-row refreshes from notifyList redraw at once, with
        // no cross-fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
    }

    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        // The cases depend on row positions, so the adapter's row order and these case numbers
        // must change together.
        switch (position){
            case 0:{
                // Theme change
                boolean isDawnMode = AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("day") ? false : true;
                showThemeAlert(isDawnMode);
                break;
            }
            case 1:{
                // notification
                if(AppPreferenceManager.getUserNotification(getActivity())){
                    // Position 1 is passed as the dialog's pos, which selects the notification
                    // branch and also names the row that is refreshed after confirmation.
                    showNotificationAlert(AppPreferenceManager.getUserNotification(getActivity()),1);
                }else{
                    subscribeNotifications(false);
                    AppPreferenceManager.setUserNotification(getActivity(), true);
                    adapter.notifyList(position);
                }
                break;
            }
            case 2:{
                // my package
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "my_package");
                startActivity(intent);
                break;
            }
            case 3:{ // my bookmark
                Intent intent = new Intent(getActivity(), MyBookmarkActivity.class);
                startActivityForResult(intent,378);
                break;
            }
            case 4:{ // blog
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("URL","https://exam-portal.example/blog");
                intent.putExtra("TITLE",getResources().getString(R.string.syletor));
                startActivity(intent);
                break;
            }
            case 5:{
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "https://exam-portal.example/blog");
                intent.putExtra("status","book");
                startActivity(intent);
                break;
            }
            case 6:{ // eNotes
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "https://exam-portal.example/blog");
                intent.putExtra("status","enotes");
                startActivity(intent);
                break;
            }
            case 7:{
                startActivity(new Intent(getActivity(), LocalDownlaodsListActivity.class));
                break;
            }
            case 8:{ // share icon
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // The chooser started next uses the app name as the subject and the shareApp text,
                // a newline and a store address built from the running package name as the body.
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String shareBody = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
                shareBody = getResources().getString(R.string.shareApp)+ "\n" + shareBody;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                // Wrapping in a chooser shows the app picker on every share instead of reusing a
                // default target.
                startActivity(Intent.createChooser(sharingIntent, "Share with"));
                BottomShareFrament bsf = new BottomShareFrament();
                break;
            }
            case 9:{
                rateApp();
                break;
            }
        }
    }

    @Override
    public void onUserSettingClick() {
        Intent intent = new Intent(getActivity(), OtherActivity.class);
        intent.putExtra("Screen","my_profile");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    @Override
    public void onGroupSettingClick() {
        Intent intent = new Intent(getActivity(), SelectGroupActivity.class);
        intent.putExtra("KeyFrom","Setting");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    /**
     * The cast succeeds only when the host is a HomeActivity; it is used only by the theme branch
     * of the dialog.
     */
    private HomeActivity getParentActivity() {
        return (HomeActivity) getActivity();
    }

    private void showThemeAlert(boolean isDawnMode) {
        // isDawnMode picks the labels: true gives the day_mode title with the "on" button, false
        // gives night_mode with "off".
        String title = "<font color =\"#7B6FF5\">" + getResources().getString(isDawnMode ? R.string.day_mode : R.string.night_mode) + "</font>";
        String message = getResources().getString(R.string.change_theme_alert);
        String positiveButton = getResources().getString(isDawnMode ? R.string.on : R.string.off);
        showPopupDialog(String.valueOf(Html.fromHtml(title)), String.valueOf(Html.fromHtml(message)), positiveButton,0, isDawnMode);
    }

    /**
     * The message and button text follow the current state; the only shown caller reaches here
     * only when notifications are on, so it always passes true.
     */
    private void showNotificationAlert(boolean isNotificationEnable,int position) {
        String title = "<font color =\"#7B6FF5\">" + getResources().getString(R.string.notifications) + "</font>";
        String message = isNotificationEnable ? getResources().getString(R.string.turn_notication_off_mesg) : getResources().getString(R.string.turn_notication_on_mesg);
        String positiveButton = isNotificationEnable ? getResources().getString(R.string.turn_off) : getResources().getString(R.string.turn_on);
        showPopupDialog(String.valueOf(Html.fromHtml(title)), String.valueOf(Html.fromHtml(message)), positiveButton,position, isNotificationEnable);
    }

    /**
     * pos 0 runs the theme branch, and any other pos runs the notification branch and is also the
     * adapter row refreshed. _isActive is the state before the change. The dialog cannot be
     * cancelled, so only the action button or the close image dismisses it.
     */
    public void showPopupDialog(String title, String message, String posivet,int pos, boolean _isActive) {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.custom_finish_layout);

        final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The dialog is made 70 pixels narrower than the display and centred; on a 1080-pixel-wide
        // screen it is 1010 pixels wide.
        int width = wm.getDefaultDisplay().getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the window's current attributes first means only the width and gravity change.
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        LinearLayout animLayout = finalPauseDialog.findViewById(R.id.anim_layout);
        AnimationSet anim = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.wave_scale);
        animLayout.startAnimation(anim);

        final AppCardView mCardView = finalPauseDialog.findViewById(R.id.cardView);
        mCardView.setBackgroundGradient(getResources().getColor(R.color.cyan_light),getResources().getColor(R.color.cyan_200));
        mCardView.setCornerRadius(100);

        TextView tvTitle = finalPauseDialog.findViewById(R.id.titleTxt);
        TextView textView = finalPauseDialog.findViewById(R.id.txtmsg);
        TextView btnYes = finalPauseDialog.findViewById(R.id.qz_start);
        ImageView imgClose = finalPauseDialog.findViewById(R.id.customImageView);

        tvTitle.setText(title);
        textView.setText(message);
        btnYes.setText(posivet);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The theme branch dismisses the dialog before restarting the activity.
                if (pos == 0){
                    // Stores "day" when the current mode was not day, otherwise "night";
                    // restartActivity on HomeActivity then rebuilds the screen with the new theme.
                    AppPreferenceManager.setAppTheme(getActivity(), _isActive ? "day" : "night");
                    finalPauseDialog.dismiss();
                    getParentActivity().restartActivity();
                }else{
                    //notification
                    subscribeNotifications(_isActive);
                    AppPreferenceManager.setUserNotification(getActivity(), !_isActive);
                    adapter.notifyList(pos);
                    // The isAdded guard skips dismissal if the fragment has left its activity
                    // while the dialog was open.
                    if (isAdded() && finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        // Any exception thrown while showing the dialog is printed instead of being passed to the
        // caller.
        try {
            if (getActivity() != null){
                if (!finalPauseDialog.isShowing()){
                    finalPauseDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True unsubscribes and false subscribes, in both cases for the general topic and a second
     * topic made by appending the user's group id. The group id is read at call time, so the
     * group-specific topic matches the group stored at that moment.
     */
    private void subscribeNotifications(boolean _isActive) {
        if (_isActive) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("JRFAdda");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("JRFAdda" + AppPreferenceManager.getUserGroupId(getActivity()));
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("JRFAdda");
            FirebaseMessaging.getInstance().subscribeToTopic("JRFAdda" + AppPreferenceManager.getUserGroupId(getActivity()));
        }
    }

    /**
     * Unlike the share link, this opens a fixed package id with ACTION_VIEW rather than using the
     * running package name.
     */
    private void rateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syletor"));
        startActivity(intent);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Returns early while the hint is false, so pages that are hidden but resumed do not
        // refresh their list.
        if (!this.getUserVisibleHint()) {
            return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
