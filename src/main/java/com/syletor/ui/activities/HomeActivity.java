/*
 * Hosts the main tabbed screen: a bottom navigation bar drives a view pager of fragments, and the
 * screen also sets up a notification channel, routes launch intents to tabs or another screen,
 * shows snackbars, tab badges, an exit dialog and a side drawer. onCreate checks the stored group
 * id, builds the UI, then routes the launching intent, and onNewIntent repeats that routing for
 * later intents. Tab selection flows from the bar's listener into the pager, showing each coach
 * mark once and recording it in preferences. The first tab's icon switches between home and heart
 * based on HomeFragment state, and messageSnackbar is shared between showMessageSnackBar and the
 * tab listener.
 */
package com.syletor.ui.activities;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.customviews.bottomnavigation.AHBottomNavigation;
import com.syletor.customviews.bottomnavigation.AHBottomNavigationAdapter;
import com.syletor.customviews.bottomnavigation.notification.AHNotification;
import com.syletor.databinding.ActivityHomeBinding;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.HomePagerAdapter;
import com.syletor.ui.fragments.DiscussFragment;
import com.syletor.ui.fragments.DoubtCommunityFragment;
import com.syletor.ui.fragments.HomeFragment;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.clevertab.CleverTapAnalytics;

public class HomeActivity extends BaseActivity {

    /**
     * Set in onCreate before initializeUI; every later method reads its views through it, so none
     * of them can run before the layout is inflated.
     */
    public  ActivityHomeBinding binding;

    /**
     * Created at the end of initializeUI; the tab listener asks it for the current fragment to
     * decide between refreshing and updating the home icon.
     */
    private HomePagerAdapter homePagerAdapter;
    private AHBottomNavigationAdapter bottomNavigationAdapter;
    /**
     * Holds the latest indefinite snackbar from showMessageSnackBar so the tab listener can
     * dismiss it when the user changes tabs.
     */
    private Snackbar messageSnackbar;
    public static int full_screen_con;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CleverTapAnalytics.cleverTapUserProfile(getApplicationContext());
        setAppTheme();
        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);
        if (TextUtils.isEmpty(  AppPreferenceManager.getUserGroupId(HomeActivity.this))){
            AppPreferenceManager.clearAll(HomeActivity.this);
            onError(getResources().getString(R.string.invalid_session), true); //If group id not found, clear stored data and report the invalid session
        }
        // initializeUI must run before handleNotificationIntent, because switchTab selects through
        // the bottom bar and pager that initializeUI configures.
        initializeUI();
        createNotificationChannel();
        handleNotificationIntent();

    }

    /**
     * Builds one channel with the id "R24ChannelID"; notifications posted elsewhere must use this
     * same id to get its sound, vibration, light and badge settings.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel("R24ChannelID", "R24", importance);
            channel.setDescription("Changing the Way of Learning.");
            channel.enableVibration(true);
            channel.setLightColor(Color.BLUE);
            // This overrides the default importance passed to the constructor, so the channel is
            // registered with high importance.
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // Android reads this array as alternating off and on durations in milliseconds,
            // starting with a 100 ms pause before the first 200 ms vibration.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            channel.setSound(soundUri, audioAttributes);

            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void initializeUI() {
        // The menu resource defines the tab items; the code below treats positions 0 to 4 as home,
        // plus, live, doubt and profile targets.
        bottomNavigationAdapter = new AHBottomNavigationAdapter(this, R.menu.bottom_navigation_menu);
        bottomNavigationAdapter.setupWithBottomNavigation(binding.bottomNavigation);

        binding.bottomNavigation.setTranslucentNavigationEnabled(false);
        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(HomeActivity.this, R.color.colorAccent));
        binding.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.white));
        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        binding.bottomNavigation.setBehaviorTranslationEnabled(false);

        // The preference flag is set right after the coach mark is requested, so the home hint
        // appears only on the first launch that reaches this point.
        if (!AppPreferenceManager.getCoachMarkHome(HomeActivity.this)) {
            showTapView(binding.img1, getResources().getString(R.string.str_home_coach), "", 40, null);
            AppPreferenceManager.setCoachMarkHome(HomeActivity.this, true);
        }

        binding.bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // An indefinite message snackbar would otherwise stay over every tab, so any tab
                // selection closes it first.
                if (messageSnackbar != null && messageSnackbar.isShown())
                    messageSnackbar.dismiss();

                if (wasSelected) { //Do not reset tab if already selected
                    // Reselecting a tab only refreshes HomeFragment when it is the current page
                    // and returns without touching the pager or coach marks.
                    if (homePagerAdapter.getCurrentFragment() instanceof HomeFragment)
                        ((HomeFragment) homePagerAdapter.getCurrentFragment()).refreshPage();
                    return true;
                }

                // Any tab except position 3 resets the first item to the house icon; selecting
                // position 3 leaves whatever icon is currently shown.
                if (position != 3)
                    setHomeTabIcon(false);

                // Each tab's coach mark follows the same pattern as the home hint: shown once,
                // then its preference flag is saved so later selections skip it.
                if (position == 2 && !AppPreferenceManager.getCoachMarkLive(HomeActivity.this)) {
                    showTapView(binding.img2, getResources().getString(R.string.str_Live), "", 40, null);
                    AppPreferenceManager.setCoachMarkLive(HomeActivity.this, true);
                }
                if (position == 1 && !AppPreferenceManager.getCoachMarkPlus(HomeActivity.this)) {
                    showTapView(binding.img2, getResources().getString(R.string.str_plus), "", 40, null);
                    AppPreferenceManager.setCoachMarkPlus(HomeActivity.this, true);
                }
                if (position == 3 && !AppPreferenceManager.getCoachmarkDoubt(HomeActivity.this)) {
                    showTapView(binding.img4, getResources().getString(R.string.str_doubt), "", 40, new TapTargetView.Listener() {
                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            super.onTargetDismissed(view, userInitiated);
                            // "android:switcher:<pagerId>:<position>" is the tag
                            // FragmentPagerAdapter gives its pages, so this finds the fragment on
                            // the current page; after the doubt hint is dismissed, that fragment's
                            // info view opens.
                            Fragment targetFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + binding.viewPager.getCurrentItem());
                            if (targetFragment instanceof DoubtCommunityFragment) {
                                ((DoubtCommunityFragment) targetFragment).onInfoClick();
                            }
                        }
                    });
                    AppPreferenceManager.setCoachmarkDoubt(HomeActivity.this, true);
                }

                // Passing false jumps straight to the page without a scroll animation.
                binding.viewPager.setCurrentItem(position, false);
                // After landing on tab 0, the icon becomes the heart when
                // HomeFragment.checkIsRefresh returns true and the house otherwise.
                if (position == 0 && (homePagerAdapter.getCurrentFragment() instanceof HomeFragment)) {
                    setHomeTabIcon(((HomeFragment) homePagerAdapter.getCurrentFragment()).checkIsRefresh());
                }

                return true;
            }
        });

        // A limit of 5 keeps up to five pages on each side alive, so the fragments of all five
        // tabs stay created and the tag lookups above and in onActivityResult can find them.
        binding.viewPager.setOffscreenPageLimit(5);
        homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(homePagerAdapter);
    }

    /**
     * Sets the badge on item 2 only when the plus-refresh preference is true; when it is false,
     * any existing badge is left as it is. Both background and text use the red color.
     */
    public void badgeShowRemove(String notificationCount) {
        if (AppPreferenceManager.getNeedToRefreshPlus(this)) {
            AHNotification notification = new AHNotification.Builder()
                    .setText(notificationCount)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.red))
                    .setTextColor(ContextCompat.getColor(this, R.color.red))
                    .build();
            binding.bottomNavigation.setNotification(notification, 2);

        }
    }

    /**
     * Places a green badge with white text on item 3, first resizing that item's badge text view
     * to 40 by 70 pixels.
     */
    public void badgeShowbeta(String notificationCount) {

        AHNotification notification = new AHNotification.Builder()
                .setText(notificationCount)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.green1))
                .setTextColor(ContextCompat.getColor(this, R.color.white))
                .build();
        TextView betatxt= binding.bottomNavigation.getViewAtPosition(3).findViewById(R.id.ahbnv_notification_textview);
        // The cast assumes the badge text view sits inside a FrameLayout; getViewAtPosition(3)
        // must already return the built item view.
        ViewGroup.LayoutParams layoutParams=betatxt.getLayoutParams();
        ((FrameLayout.LayoutParams) layoutParams).height=40;
        ((FrameLayout.LayoutParams) layoutParams).width=70;
        betatxt.setLayoutParams(layoutParams);
        binding.bottomNavigation.setNotification(notification, 3);
    }

    /**
     * Routes a launch or notification intent: a true "MyPackage" extra opens OtherActivity on its
     * my_package screen, and a "gotoTab" extra picks a tab case-insensitively. For example,
     * "livebatch" gives switchTab(2). No extra keeps the default tab.
     */
    private void handleNotificationIntent() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("MyPackage") && getIntent().getBooleanExtra("MyPackage", false)) {
                Intent intent = new Intent(getApplicationContext(), OtherActivity.class);
                intent.putExtra("Screen", "my_package");
                this.overridePendingTransition(
                        R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left
                );
                startActivity(intent);
            }
            // hasExtra is checked first so equalsIgnoreCase is never called when the key is
            // absent; unmatched values fall through all four checks and change nothing.
            if (getIntent().hasExtra("gotoTab") && getIntent().getStringExtra("gotoTab").equalsIgnoreCase("LiveTest")) {
                switchTab(1);
            }
            if (getIntent().hasExtra("gotoTab") && getIntent().getStringExtra("gotoTab").equalsIgnoreCase("LiveBatch")) {
                switchTab(2);
            }
            if (getIntent().hasExtra("gotoTab") && getIntent().getStringExtra("gotoTab").equalsIgnoreCase("DoubtPost")) {
                switchTab(3);
            }
            if (getIntent().hasExtra("gotoTab") && getIntent().getStringExtra("gotoTab").equalsIgnoreCase("Profile")) {
                switchTab(4);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent replaces the stored one so handleNotificationIntent, which reads
        // getIntent, routes this intent rather than the one that first started the activity.
        setIntent(intent);
        handleNotificationIntent();
        // Analytics reporting is wrapped so that any failure is only logged and cannot stop the
        // intent handling that already ran.
        try {
            JrfAddaApp.cleverTap.pushNotificationClickedEvent(intent.getExtras());
            JrfAddaApp.cleverTap.pushNotificationViewedEvent(intent.getExtras());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        super.onNewIntent(intent);
    }

    /**
     * Relaunches this screen with a copy of the current intent, keeping its extras; CLEAR_TASK
     * together with finishAffinity removes the existing activities so the new instance starts
     * fresh.
     */
    public void restartActivity() {
        Intent i = new Intent(getIntent());
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        finishAffinity();
        startActivity(i);
    }

    /**
     * Builds a non-cancelable exit confirmation: back presses cannot close it, only its yes and
     * cross buttons can.
     */
    private void showExitAlert() {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.custom_exit_dialog_subscribe);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        int width = display.getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lparam = new WindowManager.LayoutParams();
        lparam.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The dialog is 70 pixels narrower than the display; on a 1080-pixel-wide screen it is
        // 1010 pixels wide, centered.
        lparam.width = width - 70;
        lparam.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lparam);

        if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();

        // The entry animation on the dialog's root layout is started only on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LinearLayout linearLayout = finalPauseDialog.findViewById(R.id.customDialog);
            AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(HomeActivity.this, R.anim.block_anim);
            linearLayout.startAnimation(set);
        }

        AppCardView card = finalPauseDialog.findViewById(R.id.card_bg);
        card.setBackgroundGradient(getResources().getColor(R.color.cardBg), getResources().getColor(R.color.exit_dialog_border));
        card.setCornerRadius(100);
        TextView dialog_title = finalPauseDialog.findViewById(R.id.dialog_title);
        dialog_title.setText(getString(R.string.exit_des));
        TextView dialog_msg = finalPauseDialog.findViewById(R.id.dialog_msg);
        dialog_msg.setText(getResources().getString(R.string.exit_msg));
        TextView dialog_yes = finalPauseDialog.findViewById(R.id.dialog_yes);
        dialog_yes.setText(getString(R.string.str_yes));
        ImageView cross_exit = finalPauseDialog.findViewById(R.id.cross_exit);

        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes closes the dialog and finishes this activity, while the cross below only
                // closes the dialog.
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                    finish();
                }
            }
        });
        cross_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        // Any exception from showing the dialog is only logged, so the back press has no further
        // effect.
        try {
            if (!finalPauseDialog.isShowing()) finalPauseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Swaps the first tab between a heart icon titled as favourite quiz and the house icon titled
     * home; refresh redraws the bar so the change becomes visible. A null binding makes it do
     * nothing.
     */
    public void setHomeTabIcon(boolean changeToHeart) {
        if (binding != null) {
            if (changeToHeart) {
                binding.bottomNavigation.getItem(0).setDrawable(R.drawable.ic_heart);
                binding.bottomNavigation.getItem(0).setTitle(R.string.str_fav_quiz);
                binding.bottomNavigation.refresh();
            } else {
                binding.bottomNavigation.getItem(0).setDrawable(R.drawable.vector_home);
                binding.bottomNavigation.getItem(0).setTitle(R.string.str_home);
                binding.bottomNavigation.refresh();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every resume, so a logout elsewhere in the app takes effect when
        // the user returns here.
        JrfAddaApp.getInstance().trackScreenView("Home Screen");
        if (!AppPreferenceManager.getIsUserLoggedIn(HomeActivity.this))
            onLogout(); //If user logged out, forcefully logout the user
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are forwarded, and only to the fragment on the current page when
        // it is a HomeFragment or DiscussFragment; other pages and cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            Fragment targetFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + binding.viewPager.getCurrentItem());
            if (targetFragment instanceof HomeFragment) {
                targetFragment.onActivityResult(requestCode, resultCode, data);
            } else if (targetFragment instanceof DiscussFragment) {
                targetFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {

        // With nothing on the fragment back stack, back shows the exit dialog instead of closing
        // the screen; otherwise the last fragment transaction is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showExitAlert();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows a long snackbar, adding the action only when a listener is given; the bottom bar is
     * hidden while it shows and restored in onDismissed.
     */
    public void showSnackBarHome(String message, String action, @Nullable View.OnClickListener clickListener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackbar.setAction(action, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        binding.bottomNavigation.hideBottomNavigation(false);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                binding.bottomNavigation.restoreBottomNavigation();
            }

            @Override
            public void onShown(Snackbar sb) {

            }
        });

        snackbar.show();
    }

    /**
     * Shows an indefinite grey message that any tap dismisses; the field then points at this
     * snackbar, so the tab listener can close only the latest one.
     */
    public void showMessageSnackBar(String message) {
        messageSnackbar = Snackbar.make(binding.messageCoordinator, message, Snackbar.LENGTH_INDEFINITE);
        View snackBarView = messageSnackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        messageSnackbar.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageSnackbar.dismiss();
            }
        });
        messageSnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.grey1));
        messageSnackbar.setActionTextColor(Color.GRAY);
        messageSnackbar.show();
    }

    /**
     * Drives the bottom bar rather than the pager directly; any page change then comes from the
     * bar's selection handling.
     */
    public void switchTab(int position) {
        binding.bottomNavigation.setCurrentItem(position);
    }


    /**
     * Like showSnackBarHome but indefinite, and it leaves the bottom bar visible because no hide
     * or restore callback is attached.
     */
    public void showSnackBarHomeUpdate(String message, String action, @Nullable View.OnClickListener clickListener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackbar.setAction(action, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
    /**
     * Toggles the left drawer: closes it if open, otherwise opens it.
     */
    public void getDrawer(){
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }


}
