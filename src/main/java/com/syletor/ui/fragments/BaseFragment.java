/*
 * Base fragment that gives the app's screens shared helpers: toasts and logs tagged with the
 * subclass name, one reusable progress dialog, popup, server-error and deactivation dialogs,
 * update and logout flows, and image picking, capture and cropping. mProgressDialog is created
 * lazily by loadProgressBar and set to null by dismissProgressBar, so the next show after a
 * dismiss builds a new dialog with the new message. Both deactivation dialogs are stored in the
 * dialog field, and their close icon dismisses it and then logs out. The image helpers return
 * early while permissions are missing, and otherwise launch from the host activity with request
 * codes 1002 and 1001.
 */
package com.syletor.ui.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.cropimage.CropImage;
import com.syletor.cropimage.CropImageView;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.ForceUpgradeActivity;
import com.syletor.ui.activities.TourActivity;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.permission.PermissionCaller;

import dmax.dialog.SpotsDialog;

import io.branch.referral.Branch;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class BaseFragment extends Fragment {

    /**
     * Set by pickImageFromCamera to the URI of the file the camera writes to; null until a capture
     * starts and replaced by each new capture.
     */
    public Uri captureMediaFile = null;
    /**
     * At most one progress dialog per fragment; null before the first show and after each dismiss.
     */
    SpotsDialog mProgressDialog;

    /**
     * Last deactivation dialog built by onUserDeactivate or onDeviceDeactivate; the close handlers
     * check it so only a showing dialog leads to logout.
     */
    AlertDialog dialog = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Simple name of the runtime subclass, so each screen logs under its own tag.
     */
    public String tag() {
        return getClass().getSimpleName();
    }

    public void log(String text) {
        Log.d(tag(), text);
    }

    /**
     * Does nothing when the fragment is detached; any exception while showing is printed, not
     * thrown.
     */
    public void toast(String message) {
        try {
            if (!isAdded() || getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * msg is used only when a new dialog is built; an existing dialog is shown again with its
     * earlier text. contexts is only null-checked, and the dialog is built on getActivity().
     */
    public void loadProgressBar(Context contexts, String msg, boolean isCancelable) {
        try {

            if (contexts == null || !isAdded())
                return;
            // Created lazily so repeated calls show the same dialog rather than stacking new ones.
            if (mProgressDialog == null) {

                mProgressDialog = new SpotsDialog(getActivity(), msg, R.style.SpotsAlert);
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reference is cleared even when the fragment is detached and no dismiss happens, so the
     * next loadProgressBar builds a new dialog.
     */
    public void dismissProgressBar(Context contexts) {
        try {

            if (contexts == null)
                return;
            if (mProgressDialog != null) {
                if (isAdded() && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a builder that is not yet shown, using the app's dialog style; b sets whether the
     * dialog can be cancelled.
     */
    public AlertDialog.Builder getAlertDialogBuilder(String title, String message, boolean b) {
        return new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(b);
    }

    /**
     * Single switch over loadProgressBar and dismissProgressBar that does nothing while detached.
     */
    public void enableLoadingBar(final Context context, boolean enable, String msg) {
        if (!isAdded()) {
            return;
        }
        if (enable) {
            loadProgressBar(context, msg, false);
        } else
            dismissProgressBar(context);
    }

    /**
     * Detached fragments skip the popup here; the two-argument form has no such check.
     */
    public void onError(String message) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        onError(message, false);
    }

    /**
     * A message that StringUtility.validateString rejects is replaced by the generic network error
     * text; finish decides whether OK also closes the activity.
     */
    public void onError(String message, boolean finish) {

        if (StringUtility.validateString(message)) {
            showPopupDialog(message, getActivity().getString(R.string.oops), finish);
        } else {
            showPopupDialog(getString(R.string.network_error), getActivity().getString(R.string.oops), finish);
        }

    }

    /**
     * Builds a non-cancelable dialog from activity_dialog, centred and as wide as the display
     * minus 70 pixels. Example: a 1080-pixel display gives a 1010-pixel dialog.
     */
    public void showPopupDialog(String text, String header, final Boolean finish_activity) {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.activity_dialog);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        LinearLayout parent = finalPauseDialog.findViewById(R.id.parent);
        // The bounce animation plays on the dialog's root layout as it appears.
        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.bounce);
        parent.startAnimation(set);

        final AppCardView cardView = finalPauseDialog.findViewById(R.id.cardView);
        cardView.setBackgroundGradient(getResources().getColor(R.color.gradient_one), getResources().getColor(R.color.gradient_two));
        cardView.setCornerRadius(100);

        TextView headerTxt = finalPauseDialog.findViewById(R.id.headerTxt);
        headerTxt.setText(header);
        TextView messageTxt = finalPauseDialog.findViewById(R.id.message);
        messageTxt.setText(text);
        TextView btnSubmit = finalPauseDialog.findViewById(R.id.btnSubmit);
        btnSubmit.setText(getActivity().getString(R.string.ok));
        ImageView crossBtn = finalPauseDialog.findViewById(R.id.ivClose);

        // finish_activity is unboxed here, so it must not be null. When true, OK dismisses the
        // dialog and finishes the host activity; otherwise it only dismisses, and only while
        // attached.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finish_activity) {
                    if (finalPauseDialog.isShowing())
                        finalPauseDialog.dismiss();
                    getActivity().finish();

                } else if (isAdded() && finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        // The close icon only dismisses; it never finishes the activity.
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        // Nothing is shown once the fragment has lost its activity; any exception from show is
        // printed.
        try {
            if (getActivity() == null || finalPauseDialog.isShowing()) {
                return;
            }
            finalPauseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same popup with the information header; this form does not finish the activity.
     */
    public void onInfo(String s) {
        onInfo(s, false);
    }

    public void onInfo(String s, boolean b) {
        showPopupDialog(s, getActivity().getResources().getString(R.string.information), b);
    }


    /**
     * Starts the upgrade screen from the application context, passing isTokenExpired under
     * KeyLogout.
     */
    public void onForceUpdate(boolean isTokenExpired) {
        Intent intent = new Intent(JrfAddaApp.getInstance(), ForceUpgradeActivity.class);
        intent.putExtra("KeyLogout", isTokenExpired);
        startActivity(intent);
    }

    /**
     * Non-cancelable prompt: Update opens the app's store page with ACTION_VIEW, Cancel sets the
     * stored soft-update flag to false.
     */
    public void onSoftUpdate() {
        getAlertDialogBuilder(getString(R.string.force_update), getString(R.string.force_update_message), false)
                .setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.syletor")));
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppPreferenceManager.setShowSoftUpdate(getActivity(), false);
                    }
                })
                .show();
    }

    /**
     * Logs out of Branch and the app's auth instance, clears all stored preferences, and restarts
     * at TourActivity in a new task after finishAffinity closes this task's activities.
     */
    public void onLogout() {
        Branch.getInstance().logout();
        JrfAddaApp.mAuth.signOut();
        AppPreferenceManager.clearAll(JrfAddaApp.getInstance());
        Intent intent = new Intent(JrfAddaApp.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.finishAffinity(getActivity());
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Same restart as onLogout after a session-expired toast, but without the Branch logout or
     * auth sign-out.
     */
    public void onTokenExpired() {
        toast(getResources().getString(R.string.session_expired));
        AppPreferenceManager.clearAll(JrfAddaApp.getInstance());
        Intent intent = new Intent(JrfAddaApp.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.finishAffinity(getActivity());
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Non-cancelable notice built from layout_notification_dialog; its close icon is the only
     * control, and it logs the user out. The dialog is kept in the field so the click handler can
     * reach it.
     */
    public void onUserDeactivate() {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_notification_dialog, null);
        builder.setCancelable(false);
        ImageView ivClose = v.findViewById(R.id.ivClose);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        TextView tvMsgDesc = v.findViewById(R.id.tvMsgDesc);
        tvTitle.setText(JrfAddaApp.getInstance().getResources().getString(R.string.title_user_deactivation));
        tvMsgDesc.setText(JrfAddaApp.getInstance().getResources().getString(R.string.msg_user_deactivation));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    onLogout();
                }
            }
        });

        builder.setView(v);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Same flow as onUserDeactivate, using the device-deactivation title and message.
     */
    public void onDeviceDeactivate() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_notification_dialog, null);
        builder.setCancelable(false);
        ImageView ivClose = v.findViewById(R.id.ivClose);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        TextView tvMsgDesc = v.findViewById(R.id.tvMsgDesc);

        tvTitle.setText(JrfAddaApp.getInstance().getResources().getString(R.string.title_device_deactivation));
        tvMsgDesc.setText(JrfAddaApp.getInstance().getResources().getString(R.string.msg_device_deactivation));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    onLogout();
                }
            }
        });

        builder.setView(v);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Non-cancelable dialog sized like showPopupDialog; a null or empty body falls back to the
     * generic server error text.
     */
    public void onServerError(Context applicationContext, String body) {
        final Dialog pauseDialog = new Dialog(getActivity());
        pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pauseDialog.setCancelable(false);
        pauseDialog.setContentView(R.layout.server_error_dialog);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();

        pauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(pauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        pauseDialog.getWindow().setAttributes(lp);

        if (pauseDialog.isShowing()) {
            pauseDialog.dismiss();
        }

        ImageView ivClose = pauseDialog.findViewById(R.id.ivClose);

        TextView tvMessage = pauseDialog.findViewById(R.id.tvTitle);
        tvMessage.setText(TextUtils.isEmpty(body) ? JrfAddaApp.getInstance().getResources().getString(R.string.server_error) : body);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pauseDialog.isShowing()) {
                    pauseDialog.dismiss();
                }
            }
        });
        pauseDialog.show();
    }

    /**
     * The error is set on the EditText, not on the TextInputLayout; nothing happens when etView is
     * null or the text fails validation.
     */
    public void setFieldError(TextInputLayout layout, String errorText, EditText etView) {

        if (etView != null && StringUtility.validateString(errorText)) {
            etView.setError(errorText);
        }
    }

    /**
     * Returns without opening the picker while storage or camera permission is missing, passing
     * request code 1002 to PermissionCaller. The chooser starts from the host activity, so the
     * result reaches the activity's onActivityResult under 1002.
     */
    public void pickImageFromGallery() {
        PermissionCaller instance = PermissionCaller.getInstance(getActivity());
        if (!instance.isListOfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, 1002)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        getActivity().startActivityForResult(Intent.createChooser(intent, getString(R.string.intent_title_image)), 1002);
    }

    public void pickImageFromCamera() {
        PermissionCaller instance = PermissionCaller.getInstance(getActivity());
        if (!instance.isListOfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, 1001)) {
            return;
        }
        // A temporary .png in the app's temp media directory is exposed through FileProvider, and
        // its URI is passed as EXTRA_OUTPUT.
        Intent takePictureIntent = new Intent();
        takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            File photo = File.createTempFile("image", ".png", new File(SystemUtility.getTempMediaDirectory(getActivity())));
            captureMediaFile = FileProvider.getUriForFile(getActivity(), "com.syletor.provider", photo);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);
            // Every activity that can handle the capture intent gets read and write access to the
            // URI, so the camera app can write the photo through it.
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, captureMediaFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Started from the host activity with code 1001, so the activity receives the result.
        getActivity().startActivityForResult(takePictureIntent, 1001);
    }



    /**
     * The cropper is fixed to a 1:1 aspect ratio with guidelines on, and is started with this
     * fragment.
     */
    public void startCropImage(Uri uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .start(getContext(), this);
    }

    public void SnackBar(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();

    }

    /**
     * The refresh spinner cycles through four colours.
     */
    public void setSwipeColorScheme(SwipeRefreshLayout swipe_refresh_layout) {
        swipe_refresh_layout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.deep_orange_A400),
                getResources().getColor(R.color.green_48b560));
    }

    /**
     * Night mode is chosen only when the stored theme equals night, ignoring case; any other value
     * selects day mode. The default night mode applies to the whole app, not just this fragment.
     */
    public void setAppTheme() {
        if (AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night"))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
