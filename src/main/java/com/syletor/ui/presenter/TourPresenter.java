/*
 * Signs the user in through the social login endpoint for the ITourView, sending email, name, the
 * fixed provider value "google" and the constant access token. A status of 1 in a 200 reply passes
 * the body's user to onGoogleLoginSuccess, and any other status sends the body's message to
 * onError. On transport failure, the hide and onError(null) run inside one try, so an exception
 * from the view is printed instead of being thrown.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.LoginStatus;
import com.syletor.ui.view.ITourView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TourPresenter extends BasePresenter<ITourView>{

    public TourPresenter()
    {
    }

    public void socialLogin(final Context context, String email, String name) {
        getView().enableLoadingBar(context, true, context.getString(R.string.loading));

        // The provider is fixed, so every call goes out as a Google sign-in whatever account the
        // email belongs to.
        JrfAddaApp.getInstance().getApiService().socialLogin(email, name, "google",
                Constants.ACCESS_TOKEN).enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onGoogleLoginSuccess(response.body().getUser());
                        } else {
                            getView().onError(response.body().getMsg());
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        });
    }
}
