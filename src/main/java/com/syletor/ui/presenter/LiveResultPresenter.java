/*
 * Three independent requests for a finished live test, each reporting to an ILiveResultView: the
 * user's report, the toppers list and the question solutions. They share no state, so they can be
 * called in any order. Each one shows its own loading text, enqueues a Retrofit call and hides the
 * bar before it looks at the reply. Replies that handleError claims stop there. Network failures
 * print the stack trace and call onError with no message.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.PaidTopperData;
import com.syletor.ui.model.ResultData;
import com.syletor.ui.view.ILiveResultView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A live test's report, its toppers and its solutions.
 */
public class LiveResultPresenter extends BasePresenter<ILiveResultView> {

    /**
     * fromRefresh is handed back to the view with the report.
     */
    public void getLiveReport(final Context context, String token, String userId, String testId, String testType, final boolean fromRefresh) {
        // The lbl_result text is shown while the report loads; every path below hides the bar
        // first.
        getView().enableLoadingBar(context, true, context.getString(R.string.lbl_result));
        JrfAddaApp.getInstance().getApiService().getLiveReport(token, userId, testId, testType).enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        // fromRefresh is a final parameter, which lets this anonymous callback
                        // capture it and hand it back unchanged.
                        getView().onLiveReportSuccess(response.body(), fromRefresh);
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                // The try ensures that an exception from the view calls is printed rather than
                // escaping the callback.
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

    public void getLiveToppers(final Context context, String token, String userId, String testId, String totalQuestions, String testTime) {
        getView().enableLoadingBar(context, true, context.getString(R.string.lbl_toppers));
        // Toppers are requested with the test's question count and time as extra string
        // parameters, next to the test and user ids.
        JrfAddaApp.getInstance().getApiService().getLiveToppers(token, userId, testId, totalQuestions, testTime).enqueue(new Callback<PaidTopperData>() {
            @Override
            public void onResponse(Call<PaidTopperData> call, Response<PaidTopperData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // Unlike the report and the solutions, the toppers reply is passed on with no
                    // status check, so the view must handle a status other than 1 itself.
                    getView().onLiveTopperSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<PaidTopperData> call, Throwable t) {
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

    public void getLiveTestSolution(final Context context, String token, String testId, String userId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.msg_loading));
        // Solutions come back in MockTestData, the same format DemoPresenter uses for a paid or
        // live test's questions.
        JrfAddaApp.getInstance().getApiService().getLiveTestSolution(token, testId, userId).enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                // As with the report, a status other than 1 shows the server's message instead of
                // the solutions.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onLiveDetailSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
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
