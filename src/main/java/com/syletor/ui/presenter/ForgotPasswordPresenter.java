/*
 * Sends a password-reset request to the API service for a phone number and an office number,
 * together with Constants.ACCESS_TOKEN. No loading bar is shown and no Context is used.
 */
package com.syletor.ui.presenter;

import com.syletor.JrfAddaApp;
import com.syletor.ui.model.LoginStatus;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Typed on the base IView because it never calls the view, so the result of the request is not reported
 * anywhere.
 */
public class ForgotPasswordPresenter extends BasePresenter<com.syletor.ui.view.IView> {

    /**
     * Returns as soon as the call is enqueued. With no Context available, handleError receives
     * null below, and officeNo is passed as an int, unchanged.
     */
    public void forgotPassword(String phone, int officeNo) {
        JrfAddaApp.getInstance().getApiService()
                .forgotPassword(phone, Constants.ACCESS_TOKEN, officeNo)
                .enqueue(new Callback<LoginStatus>() {
                    @Override
                    public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                        if (!handleError(response, null)) {
                            if (response.isSuccessful()) {
                                response.code();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginStatus> call, Throwable t) {
                        // A transport failure is only printed.
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
