/*
 * Loads the daily PDF categories and the details of one PDF for the stored user, passing each
 * result to its own view callback. Both requests send the access token constant with the user id
 * and user group id from AppPreferenceManager. The loading bar is turned on before queuing and off
 * at the start of each callback. In onResponse that hide call sits in a try, so an exception from
 * the view does not stop handleError and the success check from running.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.DailyPDFModel;
import com.syletor.ui.model.DailyPdfDetailModel;
import com.syletor.ui.view.IDailyPdfView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyPDFPresenter extends BasePresenter<IDailyPdfView> {

    public void getDailyPDFcatgory(final Context context) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));
        Call<DailyPDFModel> call = JrfAddaApp.getInstance().getApiService().getDailyPDF(Constants.ACCESS_TOKEN,
                AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<DailyPDFModel>() {
            @Override
            public void onResponse(Call<DailyPDFModel> call, Response<DailyPDFModel> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context))
                    return;

                // Success is decided by HTTP code 200 alone, with no status field check, so the
                // body goes to onSuccess as received.
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<DailyPDFModel> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null message goes to onError when no response arrived.
                getView().onError(null);
            }
        });
    }

    /**
     * pdfId selects the single PDF whose detail is fetched; the result goes to onPdfDetailSuccess
     * so the view can tell it apart from the category list.
     */
    public void getDailyPDFDetails(final Context context, String pdfId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));
        Call<DailyPdfDetailModel> call = JrfAddaApp.getInstance().getApiService().getDailyPDFDetail(Constants.ACCESS_TOKEN,
                AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context), pdfId);
        call.enqueue(new Callback<DailyPdfDetailModel>() {
            @Override
            public void onResponse(Call<DailyPdfDetailModel> call, Response<DailyPdfDetailModel> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context))
                    return;

                // As with the categories, only HTTP 200 reaches the view; any other code that gets
                // past handleError leaves the view without a callback.
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onPdfDetailSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<DailyPdfDetailModel> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Network or conversion failures report a null message.
                getView().onError(null);
            }
        });
    }
}
