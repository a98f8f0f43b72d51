/*
 * Checks for a connected network and shows a modal dialog telling the user there is no internet.
 * isConnectingToInternet scans every network the system reports, and showNetworkFailureAlert
 * inflates dialog_popup, fills its texts from string resources and wires the OK text and close
 * icon to dismiss it. The two methods share no state, so callers decide when to run the check and
 * when to show the alert.
 */
package com.syletor.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletor.R;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;

public class NetworkAlertUtility {
    /**
     * Returns true as soon as any reported network is CONNECTED; a null context, a missing
     * service, a null array or any thrown exception all end in false.
     */
    public static boolean isConnectingToInternet(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                try {
                    NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                    if (info != null) {
                        for (NetworkInfo networkInfo : info) {
                            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                return true;
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return false;
    }


    /**
     * A new dialog is built on each call, so repeated calls can show several alerts at once;
     * setCancelable(false) keeps it open on back presses and outside touches, so only the two
     * buttons close it.
     */
    public static void showNetworkFailureAlert(Context context){

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_popup);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        dialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        // Width is the screen width in pixels minus 70, so a 1080-pixel screen gives a 1010-pixel
        // dialog, centered.
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

        if(dialog.isShowing()){
            dialog.dismiss();
        }

        LinearLayout llMainRoot = dialog.findViewById(R.id.pop_layout);
        // The cast needs modal_in to load as an AnimationSet; any other animation type throws
        // ClassCastException.
        llMainRoot.startAnimation((AnimationSet) OptAnimationLoader.loadAnimation(context, com.syletor.R.anim.modal_in));

        AppCardView appCardView = dialog.findViewById(R.id.card_view);
        appCardView.setBackgroundGradient(context.getResources().getColor(R.color.orange_2), context.getResources().getColor(R.color.orange_3));
        appCardView.setCornerRadius(100);

        TextView titleText = dialog.findViewById(R.id.tv_title);
        titleText.setText(context.getResources().getString(R.string.no_internet));

        TextView subTitleText = dialog.findViewById(R.id.msg);
        subTitleText.setText(context.getResources().getString(R.string.no_internet_msg));

        TextView okButton = dialog.findViewById(R.id.txt_ok);
        okButton.setText(context.getResources().getString(R.string.ok));

        ImageView close = dialog.findViewById(R.id.cancel);

        okButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                }
        );

        close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                }
        );

        // An exception from show is printed, not rethrown, so the caller carries on even if the
        // alert never appears.
        try{
            if(!dialog.isShowing()){
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
