/*
 * Fetches the doubt categories for an exam and subject and hands them to the ask-doubt view, with
 * a loading bar shown while the request runs. The request carries the shared access token. The
 * response goes through the base class's error check first, and only a 200 body reaches
 * onAskCategorySuccess. A transport failure ends in onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.DoubtCategory;
import com.syletor.ui.view.IAskDoubtView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskDoubtPresenter extends BasePresenter<IAskDoubtView> {

    /**
     * setView must be called before this method, because the loading bar is shown through
     * getView() before the request is queued, and a null view would throw here.
     */
    public void getDoubtSubjectList(final Context context, String examId,
                                    String subjectId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .getDoubtSubjectData(Constants.ACCESS_TOKEN,examId,subjectId)
                .enqueue(new Callback<DoubtCategory>() {
                    @Override
                    public void onResponse(Call<DoubtCategory> call, Response<DoubtCategory> response) {
                        try {
                            // Hiding the bar is guarded so that an exception from the view cannot
                            // stop the error check and the delivery below.
                            getView().enableLoadingBar(context, false, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (handleError(response, context)) {
                            return;
                        }
                        // Other 2xx codes such as 204 pass handleError, because Retrofit leaves
                        // errorBody null on success. They then fail this test, so the view gets no
                        // callback.
                        if (response.isSuccessful() && response.code() == 200) {
                            getView().onAskCategorySuccess(response.body());

                        }
                    }

                    @Override
                    public void onFailure(Call<DoubtCategory> call, Throwable t) {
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
