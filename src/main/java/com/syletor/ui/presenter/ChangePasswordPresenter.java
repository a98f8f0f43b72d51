/*
 * Sends a password change for a user and reports the server's answer to the change-password view.
 * The loading bar is shown first and hidden at the start of both callbacks. After handleError, a
 * 200 body with status 1 passes its msg to onChangePasswordSuccess, and any other status passes it
 * to onError. A transport failure ends in onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.view.IChangePasswordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> {

    /**
     * The three password strings are forwarded in the order newPassword, confirmPass, password
     * with no check here, so any match between the new password and its confirmation is decided
     * elsewhere.
     */
    public void changePassword(final Context context, String userId, String token, String dlbLastSync,
                               String newPassword, String confirmPass, String password) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .changePassword(userId, token, dlbLastSync, newPassword, confirmPass, password)
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        getView().enableLoadingBar(context, false, "");
                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            if (response.body().getStatus() == 1) {
                                getView().onChangePasswordSuccess(response.body().getMsg());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                        getView().enableLoadingBar(context, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });


    }
}
