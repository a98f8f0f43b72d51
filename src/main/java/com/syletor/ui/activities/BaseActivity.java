/*
 * Shared base for the app's screens that gathers common UI and session helpers. It styles
 * toolbars, swaps fragments, and shows toasts, snackbars, tap hints and popup dialogs. One
 * progress dialog is tracked in mProgressDialog, so loadProgressBar and dismissProgressBar must be
 * called in pairs. Gallery and camera picking use request codes 1002 and 1001 and pass results to
 * the crop screen; the camera path leaves its output URI in captureMediaFile for whoever handles
 * result 1001. Login saves the user into preferences and moves on to group selection, and logout
 * clears those preferences and restarts at the tour screen.
 */
package com.syletor.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.cropimage.CropImage;
import com.syletor.cropimage.CropImageView;
import com.syletor.db.DatabaseHandler;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.User;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.permission.PermissionCaller;

import dmax.dialog.SpotsDialog;

import io.branch.referral.Branch;

import java.io.File;
import java.util.List;

public class BaseActivity extends AppCompatActivity{

    /**
     * Set in onCreate, so it is null in code that runs before super.onCreate of this class
     * returns.
     */
    protected JrfAddaApp mMyApp;
    /**
     * Created only when needed by loadProgressBar and set back to null by dismissProgressBar, so
     * at most one progress dialog is tracked per activity.
     */
    SpotsDialog mProgressDialog;
    /**
     * Holds the FileProvider URI that the camera writes to. It is null when no capture has been
     * started or when setting one up failed.
     */
    public Uri captureMediaFile = null;

    AlertDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the manifest's application class to be JrfAddaApp; otherwise it throws
        // ClassCastException here.
        mMyApp = (JrfAddaApp)this.getApplicationContext();

    }

    //generate a TAG name based on Class Name
    public String tag() {
        return this.getClass().getSimpleName();
    }

    public void log(String msg) {
        Log.d(tag(), msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void toast(Context context, String string) {

        try {
            if (context != null) {
                // The cast assumes an Activity context. Any other Context throws
                // ClassCastException, which is caught below, so no toast is shown.
                if (!((Activity) context).isFinishing()) {
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    public void configureToolBar(Toolbar mToolbar) {

        // White is the default title color for screens that don't pass their own.
        configureToolBar(mToolbar, R.color.colorWhite);
        setSupportActionBar(mToolbar);
    }

    public void configureToolBar(Toolbar mToolbar, int textColor) {
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().show();
        setTitle("");
        // Only direct TextView children of the toolbar are restyled, and the font is loaded from
        // assets once per TextView. textColor must be a color resource id, such as
        // R.color.colorWhite, not a resolved color int, because ContextCompat.getColor resolves
        // it.
        for (int i = 0; i < mToolbar.getChildCount(); i++) {
            View v = mToolbar.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + getString(R.string.app_default_font)));
                ((TextView) v).setTextColor(ContextCompat.getColor(this, textColor));
            }
        }
    }

    public void replaceFragment(int containerID, Fragment fragment) {
        this.replaceFragment(containerID, fragment, null);
    }

    public void replaceFragment(int containerID, Fragment fragment, Bundle args) {

        // With null args, any arguments the fragment already had stay as they are.
        if (args != null) {
            fragment.setArguments(args);
        }
        // Nothing is added to the back stack, so Back does not bring back the replaced fragment.
        getSupportFragmentManager().beginTransaction().replace(containerID, fragment).commit();


    }

    public void addFragment(int containerID, Fragment fragment, Bundle args) {

        try {
            if (args != null) {
                fragment.setArguments(args);
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The same fade pair is used for pop enter and pop exit, so going Back also fades.
            fragmentTransaction.setCustomAnimations(R.anim.fade_in_delay, R.anim.fade_out, R.anim.fade_in_delay, R.anim.fade_out);
            if (!isFinishing()) {
                // The back-stack entry is named after the fragment's class, and nothing is added
                // once the activity is finishing.
                fragmentTransaction.add(containerID, fragment).addToBackStack(fragment.getClass().getName()).commit();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    public void loadProgressBar(Context mContext, String processMessage, boolean cancelable) {

        try {
            try {
                if (mProgressDialog == null) {
                    // The dialog is built on this activity, and the message is used only when the
                    // dialog is created. Calling load twice without a dismiss between them keeps
                    // showing the first message.
                    mProgressDialog = new SpotsDialog(this, processMessage, R.style.Custom);
                }

                if (mContext != null) {
                    // The dialog is shown only for a live Activity context, and only once; a
                    // repeat call while it is showing does nothing.
                    if (!((Activity) mContext).isFinishing()) {

                        if (!mProgressDialog.isShowing())
                            mProgressDialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
        }
    }

    public void dismissProgressBar(Context mContext) {

        try {
            if (mProgressDialog != null) {
                if (mContext != null) {
                    // Both branches dismiss a showing dialog, so whether the activity is finishing
                    // does not change the result. With a null context nothing is dismissed, yet
                    // the reference is still dropped below.
                    if (!((Activity) mContext).isFinishing()) {

                        if (mProgressDialog.isShowing())
                            mProgressDialog.dismiss();
                    } else if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }
                // The reference is always dropped here. The next loadProgressBar therefore always
                // builds a fresh dialog with its own message.
                mProgressDialog = null;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    //    For RealTime progressBar Update
    public void enableLoadingBar(Context mContext, boolean enableloadingBar, String message) {
        // true shows the dialog with message, and false dismisses it and discards it.
        if (enableloadingBar) {
            loadProgressBar(mContext, message, false);

        } else {
            dismissProgressBar(mContext);
        }

    }

    public void onError(String message) {

        // Shows the error popup with an OK button that only closes it.
        onError(message, false);
    }

    /**
     * A message that fails StringUtility.validateString is replaced by the generic error text.
     * This path always uses the info title; with mbExit, OK finishes the activity.
     */
    public void onError(String message, final boolean mbExit) {

        try {

            if (StringUtility.validateString(message)) {
                showPopupDialog(message, getString(R.string.info_dialog_title), mbExit);
            } else {
                showPopupDialog(getString(R.string.generic_error), getString(R.string.info_dialog_title), mbExit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Show Popup Dialog
    public void showPopupDialog(final String message, String title, final Boolean finish) {

        // A new Dialog is built on every call, so calling this twice shows two stacked popups.
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so Back and outside touches do nothing; only the OK button or the close
        // icon closes it.
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_info);
        WindowManager mWinMgr = (WindowManager) BaseActivity.this.getSystemService(Context.WINDOW_SERVICE);
        int Width = mWinMgr.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The width comes from the display in pixels minus 70. For example, a display 1080 wide
        // gives a popup 1010 px wide, centered.
        lp.width = Width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);
        if (finalPauseDialog.isShowing())
            finalPauseDialog.dismiss();
        LinearLayout mainLayout = finalPauseDialog.findViewById(R.id.mainLayout);
        // The cast needs R.anim.topd to load as an animation set.
        AnimationSet animationone = (AnimationSet) OptAnimationLoader.loadAnimation(this, R.anim.topd);
        mainLayout.startAnimation(animationone);

        AppCardView mInnerAppCardView = finalPauseDialog.findViewById(R.id.pause_card);
        mInnerAppCardView.setBackgroundGradient(getResources().getColor(R.color.colorCardBackground), getResources().getColor(R.color.dark_grey));
        mInnerAppCardView.setCornerRadius(100);

        TextView txtlabel = finalPauseDialog.findViewById(R.id.txt_title);
        txtlabel.setText(title);
        TextView txt_message = finalPauseDialog.findViewById(R.id.txt_message);
        txt_message.setText(message);
        TextView btn_ok = finalPauseDialog.findViewById(R.id.btn_ok);
        btn_ok.setText(getString(R.string.okay));
        ImageView btn_cancel = finalPauseDialog.findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish is a Boolean object, so a null value throws on unboxing when OK is
                // tapped. Inside the listener, finish() still resolves to the activity's method,
                // not to this parameter.
                if (finish) {
                    //Exit Application
                    if (finalPauseDialog.isShowing())
                        finalPauseDialog.dismiss();
                    finish();
                } else {
                    if (finalPauseDialog.isShowing())
                        finalPauseDialog.dismiss();
                }

            }
        });

        // The close icon only dismisses the popup; it never finishes the activity, even when
        // finish is true.
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();

            }
        });

        // If show throws, for example because the activity window is gone, the exception is
        // printed and nothing appears.
        try {
            if (!finalPauseDialog.isShowing())
                finalPauseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onInfo(String message) {

        onInfo(message, false);
    }

    public void onInfo(String message, boolean finish) {

        // This uses the R.string.info title, while onError uses R.string.info_dialog_title.
        showPopupDialog(message, this.getResources().getString(R.string.info), finish);

    }

    public Context getContext() {
        // Returns the activity itself as its Context.
        return this;
    }

    public void onTokenExpired() {
        // The toast is shown before onLogout because toast skips a finishing activity, and
        // onLogout finishes this one.
        toast(this, getString(R.string.session_expired));
        onLogout();
    }

    public void onForceUpdate(boolean needToLogout) {

        // The intent is built on the application context but started from this activity, so no
        // NEW_TASK flag is needed. KeyLogout passes needToLogout on to the upgrade screen.
        Intent updateIntent = new Intent(JrfAddaApp.getInstance(), ForceUpgradeActivity.class);
        updateIntent.putExtra("KeyLogout", needToLogout);
        startActivity(updateIntent);

    }

    public void onLogout() {
        // Session state is cleared before navigating: the Branch identity, then the auth sign-out,
        // then every stored preference.
        Branch.getInstance().logout();
        JrfAddaApp.mAuth.signOut();
        AppPreferenceManager.clearAll(JrfAddaApp.getInstance());
        Intent rootIntent = new Intent(JrfAddaApp.getInstance(), TourActivity.class);
        rootIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        rootIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK together with CLEAR_TASK makes the tour screen the only activity in a fresh
        // task, and finishAffinity also closes the activities of this task.
        rootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.finishAffinity(this);
        startActivity(rootIntent);
        finish();

    }

    public void onServerError(Context mContext, String message) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_server_error);
        WindowManager mWinMgr = (WindowManager) BaseActivity.this.getSystemService(Context.WINDOW_SERVICE);
        int Width = mWinMgr.getDefaultDisplay().getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = Width - 70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        if (dialog.isShowing())
            dialog.dismiss();

        ImageView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        TextView txt_message = dialog.findViewById(R.id.tv_error_message);
        // A null or empty message falls back to the app's generic server-error text.
        if (TextUtils.isEmpty(message)) {
            message = JrfAddaApp.getInstance().getResources().getString(R.string.server_error);
        }
        txt_message.setText(message);

        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    if (dialog != null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });

        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Set Error in Edit Text
    public void setFieldError(TextInputLayout editText, String errorMessage) {
        // A null layout is ignored. A message that fails validation clears the error and turns off
        // the layout's error area.
        if (editText != null) {
            if (StringUtility.validateString(errorMessage)) {
                editText.setError(errorMessage);
            } else {
                editText.setErrorEnabled(false);
            }
        }
    }

    public void pickImageFromGallery() {
        // When the permission check fails the method returns without opening a picker, so the
        // caller has to call again once permission is granted. The same code, 1002, is used for
        // the picker result.
        if (!PermissionCaller.getInstance(this).isListOfPermission(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                },
                1002))
            return;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.app_select_image)), 1002);
    }

    public void pickImageFromCamera() {
        // Same permission check as the gallery path, but with request code 1001, which the capture
        // result also uses.
        if (!PermissionCaller.getInstance(this).isListOfPermission(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                },
                1001))
            return;
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The photo goes to a new temp file in the app's temp media directory, shared through
            // FileProvider under the authority "com.syletor.provider". That authority must match
            // the provider declared in the manifest, or getUriForFile throws. The URI is kept in
            // captureMediaFile because a camera app given EXTRA_OUTPUT writes to that file, and
            // the result handler has to read the photo from there.
            captureMediaFile = FileProvider.getUriForFile(
                    this,
                    "com.syletor.provider",
                    File.createTempFile(
                            "image",
                            ".png",
                            new File(SystemUtility.getTempMediaDirectory(this))
                    )
            );
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);

            // Every activity that can handle the capture intent gets read and write access to the
            // URI, because it belongs to this app's provider and the camera app must write to it.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, captureMediaFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

        } catch (Exception e) {
            // Any failure while creating the file, building the URI or granting access clears
            // captureMediaFile, and the camera is not started.
            e.printStackTrace();
            captureMediaFile = null;
            return;
        }
        startActivityForResult(intent, 1001);
    }

    public void startCropImage(Uri imageUri) {
        // Opens the crop screen with guidelines off; the cropped result is delivered back to this
        // activity.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .start(this);
    }

    public void startCropImageOFF(Uri imageUri) {
        // Same as startCropImage but sets the crop screen title to "cropAns".
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.OFF).setActivityTitle("cropAns")
                .start(this);
    }

    public void navigateToHome(final User response, String from) {
        // The Branch identity is set to the user id before the profile fields are written to
        // preferences.
        Branch.getInstance().setIdentity(response.getDlbUId());
        AppPreferenceManager.setUserLoggedIn(this, true);
        AppPreferenceManager.setUserAdmin(this, response.getDlbIsAdmin());
        AppPreferenceManager.setUserId(this, response.getDlbUId());
        AppPreferenceManager.setUserName(this, response.getDlbUName());
        AppPreferenceManager.setUserEmail(this, response.getDlbUEmail());
        AppPreferenceManager.setUserPhone(this, response.getDlbUPhone());
        AppPreferenceManager.setUserThumb(this, response.getDlbUImageThumb());
        AppPreferenceManager.setUserGender(this, response.getDlbUGender());
        AppPreferenceManager.setUserBirthday(this, response.getDlbUDob());
        AppPreferenceManager.setUserCity(this, response.getDlbUCity());
        AppPreferenceManager.setUserState(this, response.getDlbUState());
        AppPreferenceManager.setUserCountry(this, response.getDlbUCountry());
        // Both refresh flags are set so later screens reload their data for this login.
        AppPreferenceManager.setNeedToRefresh(this, true);
        AppPreferenceManager.setNeedToRefreshPlus(this, true);
        // The string concatenation stores the user type as text; a null value would be stored as
        // "null".
        AppPreferenceManager.setUserType(this, "" + response.getUserType());

        DatabaseHandler db = new DatabaseHandler(this);
        // Local data is wiped only when a previous user id is stored and it differs from the new
        // one, ignoring case. On a first login, or when "U1" is followed by "u1", the database is
        // kept.
        if (!TextUtils.isEmpty(AppPreferenceManager.getLastUserId(this))) {
            if (!AppPreferenceManager.getLastUserId(this).equalsIgnoreCase(response.getDlbUId())) {
                db.deleteAll();
            }
        }

        Intent selectClassintent = new Intent(this, SelectGroupActivity.class);
        selectClassintent.putExtra("KeyFrom", from);
        startActivity(selectClassintent);
        overridePendingTransition(R.anim.fade_in_delay, R.anim.fade_out);
        // Finishing here takes the login screen off the back stack, so Back from group selection
        // does not return to it.
        finish();
    }

    public void setSwipeColorScheme(SwipeRefreshLayout mSwipeRefreshLayout) {
        // The swipe spinner cycles through these four colors in order.
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.primary1),
                getResources().getColor(R.color.primaryDark1)
        );

    }

    public void setStatusBarColor(int color)
    {
        // Unlike configureToolBar, this takes a resolved color int, not a resource id.
        getWindow().setStatusBarColor(color);
    }

    public void setAppTheme(){
        // Only "night", ignoring case, turns on night mode; any other stored value gives day mode.
        // setDefaultNightMode applies to the whole app, not just this activity.
        if(AppPreferenceManager.getAppTheme(this)
                .equalsIgnoreCase("night")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public void showTapView(View viewTapped, String title
            , String desc, int radius, TapTargetView.Listener eventTapTargetListener){

        // Colors here are passed as resource ids. The hint can be dismissed by tapping outside it,
        // and its events go to eventTapTargetListener.
        TapTargetView.showFor(this,
                TapTarget.forView(viewTapped, title, desc)
                        .outerCircleColor(R.color.colorWhite)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.92f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.white)   // Specify a color for the target circle
                        .transparentTarget(true)
                        .titleTextSize(18)                  // Specify the size of the title text
                        .titleTextColor(R.color.white)      // Specify the color of the title text
                        .descriptionTextSize(16)            // Specify the size of the description text
                        .descriptionTextColor(R.color.white)  // Specify the color of the description text
                        .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                        .dimColor(R.color.colorPrimary)            // Dim behind the view with the given color
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(true)                   // Whether to tint the target view's color
                        .targetRadius(radius),                  // Specify the target radius
                eventTapTargetListener); // Specify a listener for the presence of the dialog


    }

    public void snackBar(View view, String message) {
        Snackbar snackbar = Snackbar
                .make(view, message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        // The snackbar stays for LENGTH_LONG, and its background is recolored to colorPrimaryDark
        // before it is shown.
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        snackbar.show();
    }

}
