/*
 * Sends a phone number to the server's mobile check and reports the status-based answer to the
 * mobile-check view, with a loading bar shown while the request runs.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.view.IMobileCheckView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckMobilePresenter extends BasePresenter<IMobileCheckView> {

    /**
     * The phone string is echoed back to the view with either answer: status 1 calls
     * onCheckNumberSuccess(phone) and any other status calls onCheckNumberError(phone). Errors
     * reported by handleError, and transport failures, whose throwable is not printed here, end in
     * error callbacks that do not carry the number.
     */
    public void CheckMobileExist(final Context context, String userId, String token, String phone) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .checkMobileInDb(userId, token, phone)
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        getView().enableLoadingBar(context, false, "");

                        // The callback captures phone, an effectively final parameter, so each
                        // callback reports the number from its own request.
                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            if(response.body().getStatus() == 1){
                                getView().onCheckNumberSuccess(phone);
                            }else{
                                getView().onCheckNumberError(phone);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                        getView().enableLoadingBar(context, false, "");
                        getView().onError(null);
                    }
                });
    }
}
