/*
 * Gives dialog fragments shared helpers: a short toast, a single progress dialog that is created
 * on demand and dropped on dismissal, alert and popup dialogs for errors, and navigation for a
 * forced upgrade or an expired session. enableLoadingBar passes control to either loadProgressBar
 * or dismissProgressBar. onError shows the styled popup from showPopupDialog when it has a
 * message, or a plain alert when it has none. Several helpers first check isAdded or a non-null
 * activity, because they need the host activity as their context.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.DialogFragment;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.ForceUpgradeActivity;
import com.syletor.ui.activities.TourActivity;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.StringUtility;

import dmax.dialog.SpotsDialog;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Holds the one progress dialog; it is null until loadProgressBar creates it and becomes null
     * again after dismissProgressBar.
     */
    SpotsDialog mProgressDialog;


    public void toast(final String msg) {
        // A detached fragment has no activity to use as the toast's context, so the message is
        // dropped.
        if (this.isAdded()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void loadProgressBar(Context context, String text, boolean isProgress) {
        try {
            if (context != null && this.isAdded()) {
                // Only the first call's text is used; while the dialog exists, later calls just
                // show it again with its old text.
                if (mProgressDialog == null)
                    mProgressDialog = new SpotsDialog(getActivity(), text, R.style.SpotsAlert);
                if (mProgressDialog != null) {
                    if (!mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception from building or showing the dialog is printed and swallowed, so
            // callers never see it.
            ex.printStackTrace();
        }
    }

    public void dismissProgressBar(Context context) {
        try {
            if (context != null && this.isAdded()) {
                if (mProgressDialog != null) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // Clearing the field makes the next loadProgressBar build a fresh dialog that
                    // carries its new text.
                    mProgressDialog = null;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onServerError(Context context, String message) {

    }

    public void onForceUpdate(boolean needToLogout) {
        // The KeyLogout extra tells the upgrade screen whether the user should also be logged out.
        startActivity(new Intent(getActivity(), ForceUpgradeActivity.class).putExtra("KeyLogout", needToLogout));
    }

    public void onTokenExpired() {
        // The toast is shown, then the user is signed out and preferences are cleared, and only
        // then does TourActivity open in a new, cleared task; finishAffinity then closes the
        // activities left in this task.
        toast(getString(R.string.session_expired));
        JrfAddaApp.mAuth.signOut();
        AppPreferenceManager.clearAll(getActivity());
        startActivity(new Intent(getActivity(), TourActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        getActivity().finishAffinity();
    }

    public AlertDialog.Builder getAlertDialogBuilder(String title, String message, boolean isCancelable) {
        return new AlertDialog.Builder(getActivity(), R.style.AppAlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancelable);
    }

    public void enableLoadingBar(Context context, boolean isEnable, String message) {
        if (isEnable) {
            try {
                // When validateString rejects the message, the default loading text is shown
                // instead.
                loadProgressBar(context, StringUtility.validateString(message) ? message : getString(R.string.loading_please_wait), false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                dismissProgressBar(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void onError(String message) {
        if (getActivity() != null && this.isAdded()) {
            // This overload always passes false, so it never finishes the activity.
            onError(message, false);
        }
    }

    public void onError(String message, final boolean finishActivity) {
        if (StringUtility.validateString(message)) {
            // The popup is always given false for finishing, so finishActivity only takes effect
            // on the generic alert path below.
            showPopupDialog(message, getString(R.string.oops), false);
        } else {
            // With no usable message, a non-cancelable alert shows the generic text. Its OK button
            // finishes the activity only when finishActivity is true; otherwise the null listener
            // just closes the alert.
            getAlertDialogBuilder(null, getString(R.string.something_went_wrong), false)
                    .setPositiveButton(getString(R.string.ok),
                            finishActivity ? (dialog, which) -> getActivity().finish() : null)
                    .show();
        }

    }


    public void showPopupDialog(String message, String title, final Boolean FinishActivity) {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_popup);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The width is the display width in pixels minus 70, e.g. a 1080-pixel screen gives a
        // 1010-pixel dialog.
        layoutParams.width = (width) - (70);
        layoutParams.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(layoutParams);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        LinearLayout layout = finalPauseDialog.findViewById(R.id.pop_layout);
        // The cast requires the modal_in resource to load as an animation set.
        AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.modal_in);
        layout.startAnimation(animation);
        AppCardView cardView = finalPauseDialog.findViewById(R.id.card_view);
        cardView.setBackgroundGradient(getResources().getColor(R.color.orange_2), getResources().getColor(R.color.orange_3));
        cardView.setCornerRadius(100);
        TextView tv_title = finalPauseDialog.findViewById(R.id.tv_title);
        TextView msg = finalPauseDialog.findViewById(R.id.msg);
        TextView txt_ok = finalPauseDialog.findViewById(R.id.txt_ok);
        ImageView img_close = finalPauseDialog.findViewById(R.id.img_close);
        tv_title.setText(title);
        msg.setText(message);
        txt_ok.setText(getString(R.string.ok));
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK finishes the host activity when FinishActivity is true; otherwise it only
                // dismisses this popup.
                if (FinishActivity) {
                    getActivity().finish();
                } else {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }
                }
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        try {
            // show can throw when the activity's window is no longer usable; the exception is
            // printed and ignored.
            if (getActivity() != null && !finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
