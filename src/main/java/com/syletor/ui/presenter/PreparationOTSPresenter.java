/*
 * Fetches preparation test-series data for an IPreparationOTSView in one asynchronous call,
 * showing the loading bar before it, hiding it in both callbacks, and reporting a failure as
 * onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.OtsData;
import com.syletor.ui.view.IPreparationOTSView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreparationOTSPresenter extends BasePresenter<IPreparationOTSView> {

    public void getPreparationOTSData(final Context context, String service_id, String user_group, String lang_id, Integer cat, String testing_mode, String subId) {
        getView().enableLoadingBar(context, true, context.getResources().getString (R.string.loader_msg));
        // All six arguments, including the Integer cat, are forwarded unchanged in their parameter
        // order.
        JrfAddaApp.getInstance().getApiService().getPreprationOnlineTestSeries(service_id, user_group, lang_id, cat, testing_mode, subId).enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns false the whole body goes to the view with no status or
                // null check, so the view receives it unexamined.
                if (!handleError(response, context))
                        getView().onPreparationOTSSuccess(response.body());
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try, so the view hears of the failure even if printing the trace
                // throws.
                getView().onError(null);
            }
        });
    }
}
