/*
 * Loads one page of entries for a given test series for an IPlusOtsDetailView. The request is
 * asynchronous; the loading bar is shown before it and hidden in both callbacks. A non-empty list
 * is delivered together with the server's current date, while a null or empty list is reported
 * through onFailure with the server message.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.PlusOtsData;
import com.syletor.ui.view.IPlusOtsDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlusOtsDetailPresenter extends BasePresenter<IPlusOtsDetailView> {
    public void getPlusOtsDetailList(final Context context, String ots_id, String userID, String lang_id, String dateStr, int offset) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        // The argument order differs from the parameter order: lang_id and dateStr go before
        // userID, and offset is forwarded unchanged as the last argument.
        JrfAddaApp.getInstance().getApiService().getPlusOtsDetailList(ots_id, lang_id, dateStr, userID, offset).
                enqueue(new Callback<PlusOtsData>() {
                    @Override
                    public void onResponse(Call<PlusOtsData> call, Response<PlusOtsData> response) {
                        getView().enableLoadingBar(context, false, "");
                        if (!handleError(response, context))
                            if (response.body().getList() != null && response.body().getList().size() > 0) {
                                getView().onSuccess(response.body().getList(), response.body().getCurrentDate());
                            } else {
                                getView().onFailure(response.body().getMsg());
                            }
                    }

                    @Override
                    public void onFailure(Call<PlusOtsData> call, Throwable t) {
                        // Exceptions thrown by either view call here are caught and printed rather
                        // than escaping the callback.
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
