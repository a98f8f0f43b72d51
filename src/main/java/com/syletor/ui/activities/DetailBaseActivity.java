/*
 * A base Activity that gives its subclasses shared UI helpers: one progress dialog held in
 * mProgressDialog, a popup for errors, a guarded toast, and session exits for forced updates and
 * expired tokens. loadProgressBar builds the progress dialog only when none is held, and
 * dismissProgressBar drops it, so each call to one should be paired with a call to the other for a
 * new message to appear. enableLoadingBar only picks one of the two, and onError passes its
 * message on to showPopupDialog. Most UI calls are wrapped so that an exception is printed rather
 * than thrown.
 */
package com.syletor.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import com.syletor.R;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.StringUtility;

import dmax.dialog.SpotsDialog;

public class DetailBaseActivity extends AppCompatActivity {
    AlertDialog dialog = null;
    /**
     * Shared by loadProgressBar and dismissProgressBar. Null means no dialog exists, and the next
     * load will build one.
     */
    SpotsDialog mProgressDialog;
    public Uri captureMediaFile=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The msg text only takes effect when the dialog is built. If a dialog is already held, it is
     * shown again with its old message.
     */
    public void loadProgressBar(Context context, final String msg, boolean cancelable) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new SpotsDialog(this, msg, R.style.SpotsAlert);
            }

            try {
                // The context is cast to Activity, so a non-Activity context throws
                // ClassCastException, which is printed, and nothing is shown. The dialog is also
                // skipped for a finishing Activity, and when it is already visible, so repeated
                // calls don't show it twice.
                if (context != null && !((Activity) context).isFinishing() && !mProgressDialog.isShowing()) mProgressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressBar(Context context) {
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
                // The reference is cleared after the dialog is dismissed,
                // so the next load builds a fresh dialog with the new message.
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whichever branch runs, loadProgressBar is always called with false for cancelable.
     */
    public void enableLoadingBar(Context context, boolean enable, String cancellable_message) {
        if (enable)
            loadProgressBar(context, cancellable_message, false);
        else
            dismissProgressBar(context);
    }

    public void onError(String message) {
        onError(message, false);
    }

    public void onError(String message, boolean finishActivity) {
        try {
            // A message that fails StringUtility.validateString is replaced by the generic
            // something_went_wrong text. The title is the oops string in both cases.
            if (StringUtility.validateString(message))
                showPopupDialog(message, getString(R.string.oops), finishActivity);
            else
                showPopupDialog(getString(R.string.something_went_wrong), getString(R.string.oops), finishActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onServerError(Context context, String message) {
    }

    /**
     * The dialog is not cancelable, so only the button or the cross closes it. When finishActivity is
     * true, the button finishes this Activity instead of just dismissing.
     */
    public void showPopupDialog(final String msg, String strTitle, final Boolean finishActivity) {

        final Dialog finalPauseDialog = new Dialog(this);

        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_popup);

        // The popup width comes from the display width in pixels minus 70. On a display 1080
        // pixels wide, the popup is 1010 pixels wide and centred.
        int mWidth = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(finalPauseDialog.getWindow().getAttributes());
        params.width = mWidth - 70;
        params.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(params);

        if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();

        LinearLayout ll_dialog = finalPauseDialog.findViewById(R.id.pop_layout);
        // The modal_in animation is started on the content root before show(), so it runs as the
        // dialog appears.
        AnimationSet animSlideInLeft = (AnimationSet) OptAnimationLoader.loadAnimation(this, com.syletor.R.anim.modal_in);
        ll_dialog.startAnimation(animSlideInLeft);


        AppCardView card = finalPauseDialog.findViewById(R.id.card_view);
        card.setBackgroundGradient(getResources().getColor(R.color.orange_2), getResources().getColor(R.color.orange_3));
        card.setCornerRadius(100);
        TextView card_view_btn = finalPauseDialog.findViewById(R.id.txt_ok);
        TextView title = finalPauseDialog.findViewById(R.id.tv_title);
        TextView message = finalPauseDialog.findViewById(R.id.msg);

        card_view_btn.setText(getString(R.string.ok));
        title.setText(strTitle);
        message.setText(msg);
        ImageView iv_cross = finalPauseDialog.findViewById(R.id.cancel);
        card_view_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish(), so it is no longer showing when the
                // Activity closes.
                if (finishActivity) {
                    if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();
                    finish();
                } else {
                    if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();
                }
            }
        });
        iv_cross.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();
            }
        });
        try {
            if (!finalPauseDialog.isShowing()) finalPauseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onForceUpdate(boolean needToLogout) {
        // The logout choice is passed to ForceUpgradeActivity under the "KeyLogout" extra. This
        // Activity stays open behind it.
        startActivity(new Intent(this, ForceUpgradeActivity.class).putExtra("KeyLogout", needToLogout));
    }

    /**
     * The toast is raised while this Activity is still alive. Signing out and clearAll then wipe
     * the stored session before TourActivity starts. CLEAR_TASK with NEW_TASK drops the back
     * stack, and finishAffinity closes the Activities left in this affinity.
     */
    public void onTokenExpired() {
        toast(this, getString(com.syletor.R.string.session_expired));
        com.syletor.JrfAddaApp.mAuth.signOut();
        com.syletor.preferences.AppPreferenceManager.clearAll(this);
        startActivity(new Intent(this, TourActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finishAffinity();
    }

    public void toast(Context context, String message) {
        try {
            // The same Activity cast as in loadProgressBar applies: a failed cast is caught and
            // printed. No toast is shown for a finishing Activity.
            if (context != null && !((Activity) context).isFinishing()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
