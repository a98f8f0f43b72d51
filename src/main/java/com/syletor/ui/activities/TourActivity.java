/*
 * Serves as the sign-in entry screen. One row opens EmailActivity, the Google row starts Google
 * Sign-In, and the help link opens a bundled HTML page in WebViewActivity. Google Sign-In reuses a
 * cached account when one exists. Otherwise it launches the sign-in intent from a client kept on
 * JrfAddaApp and reads the account back in onActivityResult. Both paths send the email and display
 * name to TourPresenter.socialLogin, and the ITourView callback onGoogleLoginSuccess then routes
 * the user to mobile-number verification or to home.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.ActivityTourBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.User;
import com.syletor.ui.presenter.TourPresenter;
import com.syletor.ui.view.ITourView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

public class TourActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, ITourView {
    ActivityTourBinding binding;
    TourPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDefaultNightMode is app-wide, so every activity started after this one also runs in
        // light mode unless it resets the mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour);
        // Hands this activity to the layout's activity variable, which lets the layout's click
        // bindings call onClick below.
        binding.setActivity(this);

        presenter = new TourPresenter();
        presenter.setView(this);
    }

    /**
     * Dispatches on the clicked view's id. The keyboard is hidden first so it does not stay up
     * over the next screen or the snackbar.
     */
    public void onClick(View view) {

        SystemUtility.hideVirtualKeyboard(this);
        switch (view.getId()) {
            case R.id.llMobile:
                Intent intent = new Intent(TourActivity.this, EmailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing removes this screen from the back stack, so pressing back in
                // EmailActivity does not return here.
                finish();
                break;
            case R.id.llGoogle:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    googleLogin();
                } else {
                    showSnackBar(getResources().getString(R.string.warning_network), getResources().getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry replays the click on llGoogle, so the network check runs
                            // again; if the device is still offline, a new snackbar is shown.
                            binding.llGoogle.performClick();
                        }
                    });
                }
                break;
            case R.id.tvHelp:
                Intent intent2 = new Intent(getApplicationContext(), WebViewActivity.class);
                // The theme value is compared case-insensitively, so "Night" also picks the dark
                // page, and any other value gets the light page.
                if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night")) {
                    intent2.putExtra("URL", "file:///android_asset/need_help-night.html");
                } else {
                    intent2.putExtra("URL", "file:///android_asset/need_help.html");
                }
                intent2.putExtra("TITLE", getResources().getString(R.string.need_help));
                startActivity(intent2);
                break;
        }
    }

    /**
     * A non-null last account means an earlier sign-in is cached, so no sign-in UI is shown and
     * the server login starts at once.
     */
    private void googleLogin() {
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if (acct != null) {
            handleSignInResult(acct);
        } else {
            googleInit();
        }
    }

    private void googleInit() {

        // The client is built once and stored in a static field on JrfAddaApp, so later taps reuse
        // it. A change to these options takes effect only while that field is still null.
        if (JrfAddaApp.googleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes((new Scope(Scopes.EMAIL)))
                    .requestIdToken(getResources().getString(R.string.LINK_GMAIL_OAUTH))
                    .requestEmail()
                    .build();


            JrfAddaApp.googleSignInClient = GoogleSignIn.getClient(this, gso);
        }


        Intent intent = JrfAddaApp.googleSignInClient.getSignInIntent();
        // The result arrives in onActivityResult and is matched by the same
        // Constants.GOOGLE_SIGN_IN_CODE.
        startActivityForResult(intent, Constants.GOOGLE_SIGN_IN_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == Constants.GOOGLE_SIGN_IN_CODE) {
            // Any result other than RESULT_OK, such as the user backing out of the account picker,
            // is dropped without a message.
            if (resultCode == RESULT_OK) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    handleSignInResult(account);
                } catch (ApiException e) {
                    e.printStackTrace();
                    showSnackBar(getResources().getString(R.string.unknown_error), null, null);
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Both the cached-account path and the intent-result path pass through here, so the server
     * login gets the same inputs either way. The toast appears before the presenter has answered.
     */
    private void handleSignInResult(GoogleSignInAccount account) {
        String email = account.getEmail();
        String name = account.getDisplayName();
        toast(this, "Signed in as  " + email + " please wait...");
        // Connect and verify account using server service
        presenter.socialLogin(this, email, name);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        showSnackBar(getResources().getString(R.string.unknown_error), null, null);
    }

    /**
     * A user goes home only when dlbMVerified is not "0" and the phone is non-empty. For example,
     * verified "1" with an empty phone still goes to MobileNumberActivity, while verified null
     * with a phone set goes home.
     */
    @Override
    public void onGoogleLoginSuccess(User user) {
        showSnackBar(getResources().getString(R.string.welcome) + ", " + user.getDlbUName() + "!", null, null);
        if (user.getDlbMVerified() != null && user.getDlbMVerified().equals("0")) {
            Intent intent = new Intent(TourActivity.this, MobileNumberActivity.class);
            // requiredVerification, userinfo and fromScreen "login" match in both verification
            // branches, so MobileNumberActivity treats the two cases alike.
            intent.putExtra("requiredVerification", true);
            intent.putExtra("userinfo", user);
            intent.putExtra("fromScreen", "login");
            startActivity(intent);
            finish();
        } else {
            if (TextUtils.isEmpty(user.getDlbUPhone())) {
                Intent intent = new Intent(TourActivity.this, MobileNumberActivity.class);
                intent.putExtra("requiredVerification", true);
                intent.putExtra("userinfo", user);
                intent.putExtra("fromScreen", "login");
                startActivity(intent);
                finish();
            } else {
                // The login type is recorded as "GOOGLE" only on this path; users sent to
                // verification leave it unchanged here.
                AppPreferenceManager.setLoginType(this, "GOOGLE");
                navigateToHome(user, "social");
            }
        }

    }


    /**
     * The action is attached only when listener is non-null, so btn is ignored when listener is
     * null. The message text is forced to white and the action text to yellow.
     */
    public void showSnackBar(String msg, String btn, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(btn, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

}
