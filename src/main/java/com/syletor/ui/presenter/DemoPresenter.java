/*
 * Fetches a test's questions and submits or pauses its answers through the app's API service,
 * reporting to an IDemoView. Each public method only builds the matching Retrofit call and passes
 * it to one of three runners. loadQuestions serves free and topic tests, loadMockTest serves live
 * and paid tests, and submit serves every answer upload. Each runner shows the loading bar,
 * enqueues the call and hides the bar on any reply. It then lets handleError deal with failed
 * replies, routes status 1 to the matching success callback and sends any other status's message
 * to onError. Network failures go through failed.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.view.IDemoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a test's questions and sends its answers: free and topic tests as QuestionData, paid and
 * live tests as MockTestData. The answers go as the Gson text of a ListQuestionInput; the server
 * scores them.
 */
public class DemoPresenter extends BasePresenter<IDemoView> {

    /**
     * Tags passed to submit to choose the success callback, so the three values must stay
     * distinct.
     */
    private static final int FREE_SUBMIT = 0;
    private static final int PAID_SUBMIT = 1;
    /**
     * submit checks PAID_PAUSE in its final else, so any other unknown tag would also end in
     * onPaidResumeSuccess.
     */
    private static final int PAID_PAUSE = 2;

    public void getHomeTestData(Context context, String token, String testId, String userId) {
        // Home and topic tests both return QuestionData, which reaches the view through
        // onTestSuccess.
        loadQuestions(context, JrfAddaApp.getInstance().getApiService().getHomeTestDetails(token, testId, userId));
    }

    public void getTopicTestData(Context context, String token, String testId, String userId) {
        loadQuestions(context, JrfAddaApp.getInstance().getApiService().getTopicTestDetails(token, testId, userId));
    }

    public void getLiveTestData(Context context, String token, String testId, String userId) {
        // Live and paid tests share the MockTestData format and the onPaidTestSuccess callback.
        loadMockTest(context, JrfAddaApp.getInstance().getApiService().getLiveTestDetails(token, testId, userId));
    }

    public void getPaidTestData(Context context, String token, String testId, String userId) {
        loadMockTest(context, JrfAddaApp.getInstance().getApiService().getPaidTestDetails(token, testId, userId));
    }

    public void submitHomeTestData(Context context, String token, String userId, String testId, String entryType,
                                   String questionCount, String marks, String duration, String jsonData) {
        // Home and topic submissions share FREE_SUBMIT, so both end in onFreeSubmitSuccess.
        submit(context, JrfAddaApp.getInstance().getApiService().submitFreeTest(token, userId, testId, entryType, questionCount,
                marks, duration, jsonData), FREE_SUBMIT);
    }

    public void submitTopicTestData(Context context, String token, String userId, String testId, String entryType,
                                    String questionCount, String marks, String duration, String topicId, String categoryId,
                                    String packageId, String examId, String jsonData) {
        // Topic submissions also carry the topic, category, package and exam ids, all placed
        // before jsonData.
        submit(context, JrfAddaApp.getInstance().getApiService().submitTopicTest(token, userId, testId, entryType, questionCount,
                marks, duration, topicId, categoryId, packageId, examId, jsonData), FREE_SUBMIT);
    }

    public void submitPaidTestData(Context context, String token, String userId, String testId, String packageId, String entryType,
                                   String questionCount, String marks, String duration, String jsonData) {
        // Paid and live submissions share PAID_SUBMIT and therefore onPaidSubmitSuccess.
        submit(context, JrfAddaApp.getInstance().getApiService().submitTestPaid(token, userId, testId, packageId, entryType,
                questionCount, marks, duration, jsonData), PAID_SUBMIT);
    }

    /**
     * timeOver is "1" when the test ended because its time ran out.
     */
    public void submitLiveTestData(Context context, String token, String userId, String testId, String packageId, String entryType,
                                   String questionCount, String marks, String duration, String jsonData, String timeOver, String userName) {
        // The service takes timeOver and userName before jsonData, which is not the order of this
        // method's parameters. Keep the argument order exactly as written here.
        submit(context, JrfAddaApp.getInstance().getApiService().submitTestLive(token, userId, testId, packageId, entryType,
                questionCount, marks, duration, timeOver, userName, jsonData), PAID_SUBMIT);
    }

    /**
     * Saves a paid test's answers so far, to resume it later.
     */
    public void pausePaidTestData(Context context, String token, String userId, String testId, String entryType,
                                  String questionCount, String marks, String duration, String jsonData) {
        // Reuses submit, but with PAID_PAUSE, so a successful save reaches onPaidResumeSuccess and
        // not onPaidSubmitSuccess.
        submit(context, JrfAddaApp.getInstance().getApiService().pauseTestPaid(token, userId, testId, entryType, questionCount,
                marks, duration, jsonData), PAID_PAUSE);
    }

    private void loadQuestions(final Context context, Call<QuestionData> call) {
        // The bar is shown before enqueue, and every reply and failure path below hides it first.
        getView().enableLoadingBar(context, true, context.getString(R.string.lbl_psycho_data));
        call.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true, this reply produces no further view callback.
                if (handleError(response, context))
                    return;
                // A successful code other than 200, such as 204, produces no callback at all; only
                // the hidden bar shows that the request ended.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onTestSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                failed(context, t);
            }
        });
    }

    private void loadMockTest(final Context context, Call<MockTestData> call) {
        getView().enableLoadingBar(context, true, context.getString(R.string.lbl_psycho_data));
        call.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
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
                failed(context, t);
            }
        });
    }

    /**
     * Status 1 passes the whole reply (the server's counts) to the callback of the kind of call;
     * any other status shows the server's message.
     */
    private void submit(final Context context, Call<TestSubmitData> call, final int kind) {
        getView().enableLoadingBar(context, true, context.getString(R.string.lbl_psycho_submit));
        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // The status is checked before the kind, so a status other than 1 shows the
                    // server message whatever the kind is.
                    if (response.body().getStatus() != 1) {
                        getView().onError(response.body().getMsg());
                    } else if (kind == FREE_SUBMIT) {
                        getView().onFreeSubmitSuccess(response.body());
                    } else if (kind == PAID_SUBMIT) {
                        getView().onPaidSubmitSuccess(response.body());
                    } else {
                        getView().onPaidResumeSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
                failed(context, t);
            }
        });
    }

    private void failed(Context context, Throwable t) {
        // The try ensures that an exception thrown by the view calls is printed rather than thrown
        // out of the Retrofit callback.
        try {
            getView().enableLoadingBar(context, false, "");
            t.printStackTrace();
            // A null message is passed because a network failure has no server text.
            getView().onError(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
