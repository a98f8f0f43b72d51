/*
 * Waits one second on a handler bound to the main looper, then tells the splash view to move on,
 * passing the given status and two null values.
 */
package com.syletor.ui.presenter;

import android.os.Handler;
import android.os.Looper;

import com.syletor.ui.view.ISplashView;

public class SplashPresenter  extends BasePresenter<ISplashView> {


    public void moveToNextScreen(final boolean status ) {
        try {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getView().onSplashTimeOut(status,null,null);
                }
            }, 1000L);
        } catch (Exception er) {
            er.printStackTrace();
        }
    }
}
