/*
 * Asks the API service about an email address and passes the raw EmailStatus body to an
 * IEmailView, with the loading bar shown while the request runs.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.EmailStatus;
import com.syletor.ui.view.IEmailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailPresenter extends BasePresenter<IEmailView> {

    public void checkEmailInDb(Context context, String email) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().checkEmail(email).enqueue(new Callback<EmailStatus>() {
            @Override
            public void onResponse(Call<EmailStatus> call, Response<EmailStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // Only HTTP 200 reaches onEmailSuccess, whatever status the body holds, so the
                    // view has to read the status itself. Other codes end silently once the bar is
                    // hidden.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onEmailSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<EmailStatus> call, Throwable t) {
                // The view calls are inside the try, so an exception from them is printed instead
                // of propagating. If enableLoadingBar throws, onError is skipped.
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
