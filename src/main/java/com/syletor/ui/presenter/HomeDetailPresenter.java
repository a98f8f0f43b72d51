/*
 * Loads the questions of a quiz for one home feed item, and sends bookmark changes to the API
 * service. getQuizOffline shows the loading bar. On a status-1 body it hands the QuestionData back
 * together with the id and list position it was called with, so the view can apply the result to
 * the item that asked for it. Other statuses give onFailed with the body's message.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.view.IHomeDetailView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDetailPresenter extends BasePresenter<IHomeDetailView> {

    /**
     * position is captured by the anonymous callback and returned unchanged to onQuizSuccess.
     */
    public void getQuizOffline(Context context, String id, String type, final int position) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().getQuizOffline(Constants.ACCESS_TOKEN, id, type).enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful()) {
                        // Any exception while reading the body or inside onQuizSuccess or onFailed
                        // is caught and printed. The view then gets no callback beyond the hidden
                        // bar.
                        try {
                            if (response.code() == 200) {
                                if (response.body().getStatus() == 1) {
                                    getView().onQuizSuccess(response.body(), id, position);
                                } else {
                                    getView().onFailed(response.body().getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only transport failures reach onError; bad statuses go to onFailed instead.
                getView().onError(null);
            }
        });
    }

    public void bookmarkFeed(Context context, String id, String type, int bookmark) {
        // Sends the bookmark value with type before id and shows no loading bar. Both callbacks
        // are empty, so the view is never told the outcome.
        JrfAddaApp.getInstance().getApiService().bookmarkHomeFeed(Constants.ACCESS_TOKEN, type, id, bookmark).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }
}
