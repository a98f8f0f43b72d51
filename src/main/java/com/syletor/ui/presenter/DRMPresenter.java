/*
 * Sends a URL to the DRM API service and returns the raw string body to the attached view through
 * onDrmSuccess. The loading bar is shown before the call is queued and hidden first in both
 * callbacks.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.view.IDrmView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DRMPresenter extends BasePresenter<IDrmView> {

    public void getDRMInDb(final Context context, String url) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));
        Call<String> call = JrfAddaApp.getInstance().getDrmApiService().DrmUrl(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                // Only HTTP 200 reaches the view here; any other code that gets past handleError
                // produces no view callback.
                if (response.isSuccessful() && response.code() == 200) {
                        getView().onDrmSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Failures with no response report a null message.
                getView().onError(null);
            }
        });
    }
}
