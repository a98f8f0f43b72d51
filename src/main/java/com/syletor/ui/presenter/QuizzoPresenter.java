/*
 * Fetches quizzo data for a user, quizzo number, language and group, and hands the parts of the
 * QuizzoData body to an IQuizzoView. The loading bar is hidden first in both callbacks, and
 * handleError may end the response. A null body, or any exception while reading it, becomes
 * onError with null, and a network failure does the same.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.QuizzoData;
import com.syletor.ui.view.IQuizzoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizzoPresenter extends BasePresenter<IQuizzoView> {

    public void getQuizzoData(Context context, String userId, String quizzoNo, String langId, String usrGroup) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.msg_loading));
        Call<QuizzoData> quizzoDataCall = JrfAddaApp.getInstance().getApiService().getQuizzoData(userId,quizzoNo,langId,usrGroup);
        quizzoDataCall.enqueue(new Callback<QuizzoData>() {
            @Override
            public void onResponse(Call<QuizzoData> call, Response<QuizzoData> response) {
                getView().enableLoadingBar(context,false,"");
                if(handleError(response,context))
                    return;

                // Any exception while reading the body is caught. It is reported as
                // onError with no message.
                try {
                    if (response.body() != null) {

                        // The body is unpacked into four separate arguments, so the view never
                        // receives the QuizzoData object itself. There is no status check: any
                        // non-null body counts as success.
                        getView().onQuizzoSuccess(response.body().getIsToday(), response.body().getIsUpdate(),
                                response.body().getCurrentDateTime(), response.body().getQuizzo());
                    } else {
                        getView().onError(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<QuizzoData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context,false,"");
                    t.printStackTrace();
                    getView().onError(null);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });
    }
}
