/*
 * Splash screen that sets up its presenter on creation and, when the presenter calls
 * onSplashTimeOut, routes the user onward and finishes itself. The destination depends only on
 * stored preferences: a logged-in user without a group goes to group selection, a logged-in user
 * with a group goes home, and everyone else goes to the tour. Each creation also turns the
 * soft-update prompt flag back on.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivitySplashBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.ConfigData;
import com.syletor.ui.presenter.SplashPresenter;
import com.syletor.ui.view.ISplashView;

public class SplashActivity extends BaseActivity implements ISplashView {

    ActivitySplashBinding binding;
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setActivity(this);
        presenter = new SplashPresenter();
        presenter.setView(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AppPreferenceManager.setShowSoftUpdate(this, true);
        callAPI();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls return it rather than the intent that
        // first launched the activity.
        setIntent(intent);
    }

    /**
     * Callback if splash timeout completed & move on next screen
     */
    @Override
    public void onSplashTimeOut(boolean success, ConfigData data, String message) {
        Intent intent;
        if (AppPreferenceManager.getIsUserLoggedIn(this)) {
            if (TextUtils.isEmpty(AppPreferenceManager.getUserGroupId(this))) {
                intent = new Intent(this, SelectGroupActivity.class);
            } else {
                intent = new Intent(this, HomeActivity.class);
            }
        } else {
            intent = new Intent(this, TourActivity.class);
        }

        startActivity(intent);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hands the stored login state to the presenter; its result comes back through
     * onSplashTimeOut.
     */
    private void callAPI() {
        // Check if user logged in or not
        presenter.moveToNextScreen(AppPreferenceManager.getIsUserLoggedIn(this));

    }

}
