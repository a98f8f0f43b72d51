/*
 * Sends user reports to the API for an IReportQuestionView. reportQuestion reports a test question
 * with its test name and id, and reportDobubtAnswer reports by question id only. Both pass
 * Constants.ACCESS_TOKEN as the first request argument and show the loading bar. In the callbacks
 * they hide the bar first, let handleError stop the flow, then route status 1 to onReportSuccess
 * and any other status's message to onError. A failed call ends in onError with null.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.view.IReportQuestionView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportDialogPresenter extends BasePresenter<IReportQuestionView> {

    public void reportQuestion(Context context, String questionId, String userName, String userEmail, String reportText, String testName, String testId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.msg_loading));
        // The argument order differs from the method's: userName, userEmail and reportText come
        // before questionId, followed by testName and testId.
        Call<StatusMsgResponse> reportCall = JrfAddaApp.getInstance().getApiService().reportQuestion(Constants.ACCESS_TOKEN, userName
                , userEmail, reportText, questionId, testName, testId);
        reportCall.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                // Only code 200 reaches the status check; another code that handleError lets pass
                // produces no view callback.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onReportSuccess(response.body().getMsg());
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
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });

    }

    public void reportDobubtAnswer(Context context, String questionId, String userName, String userEmail, String reportText) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.msg_loading));
        // Here questionId is the second argument, right after the token, unlike reportQuestion
        // where it follows the report text.
        Call<StatusMsgResponse> reportCall = JrfAddaApp.getInstance().getApiService().reportDobubtAnswer(Constants.ACCESS_TOKEN, questionId, userName
                , userEmail, reportText);
        reportCall.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        // Both report kinds share onReportSuccess, so the view cannot tell from
                        // the callback alone which request finished.
                        getView().onReportSuccess(response.body().getMsg());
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
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });

    }
}
