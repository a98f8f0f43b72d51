/*
 * Sends password logins by e-mail address or by mobile number, each with the app's fixed access
 * token. One shared runner reports the outcome to an ILoginView. Network failures reach onError
 * with no message.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.LoginStatus;
import com.syletor.ui.view.ILoginView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password login with an e-mail address or a mobile number.
 */
public class LoginPresenter extends BasePresenter<ILoginView> {

    public void userEmailLogin(Context context, String email, String password) {
        // The app-wide Constants.ACCESS_TOKEN is sent with the credentials, in the place where
        // other requests pass the user's token.
        login(context, JrfAddaApp.getInstance().getApiService().emailLogin(email, password, Constants.ACCESS_TOKEN));
    }

    public void userMobileLogin(Context context, String phone, String password) {
        login(context, JrfAddaApp.getInstance().getApiService().mobileLogin(phone, password, Constants.ACCESS_TOKEN));
    }

    /**
     * Status 1 hands the user to onLoginSuccess; any other status is a failed login (wrong
     * password or unknown account) and goes to onLoginFailure.
     */
    private void login(final Context context, Call<LoginStatus> call) {
        getView().enableLoadingBar(context, true, context.getString(R.string.loading));
        call.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true, the login screen gets neither a success nor a
                // failure callback.
                if (handleError(response, context))
                    return;
                // A successful code other than 200 produces no callback, leaving the screen with
                // only the bar hidden.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onLoginSuccess(response.body().getUser());
                    } else {
                        // The reply's user object is passed on failure as well, so the view must
                        // not assume that it is filled in.
                        getView().onLoginFailure(response.body().getUser());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
                // The try keeps an exception from the view calls inside the callback.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
