/*
 * Loads and submits a live test for an IPsychoView over the API. getLiveTestData fetches the test
 * as MockTestData, and submitLiveTestData posts the answers and counts and receives
 * TestSubmitData. Both show a labelled loading bar, enqueue the call, hide the bar in the callback
 * and let handleError cut the response short. They then send status 1 to a success callback and
 * any other status's message to onError. A network failure reaches onError with null.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.view.IPsychoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PsychoPresenter extends BasePresenter<IPsychoView> {

    public void getLiveTestData(Context context, String singleQuizId, String userId, String courseId) {
        // The label is read from the view's own context while the bar is shown on the passed
        // context, so getView() must already be attached when this runs.
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.lbl_psycho_data));
        Call<MockTestData> mockTestDataCall = JrfAddaApp.getInstance().getApiService().getLiveTestDetails(singleQuizId, userId, courseId);
        mockTestDataCall.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                // Only code 200 reaches the status check; a response with another code that
                // handleError lets through gets no view callback.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onPaidTestSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
                // Hiding the bar and notifying the view share one try, so if hiding throws,
                // onError is skipped and only the stack trace is printed.
                try {
                    getView().enableLoadingBar(context, false, "");
                    getView().onError(null);
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    public void submitLiveTestData(Context context, String singleQuizId, String userId, String courseId, String lang, String questionCount
    , String unanswered, String quizeTime, String attemptIds, String answerWithTime, String correctAnswerCount, String inCorrectCount) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.lbl_psycho_submit));
        // The arguments reach submitTestLive in a different order from this method's parameters:
        // answerWithTime is passed last, after the correct and incorrect counts.
        Call<TestSubmitData> submitCall = JrfAddaApp.getInstance().getApiService().submitTestLive(singleQuizId, userId, courseId,"181", questionCount, unanswered, quizeTime,attemptIds, correctAnswerCount, inCorrectCount, answerWithTime);
        submitCall.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onPaidSubmitSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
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
