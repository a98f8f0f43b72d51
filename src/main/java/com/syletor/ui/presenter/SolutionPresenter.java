/*
 * Fetches test solutions and records bookmarks for the IDemoView through the shared API service.
 * Each request method shows the loading bar, enqueues one asynchronous call, and hides the bar
 * again in both callbacks before passing results to the view. bookmarkQuestions is the one method
 * that does not show or hide the bar. A result reaches a success callback only when handleError
 * returns false, the HTTP code is 200 and the body's status is 1. Any other status sends the
 * body's message to onError, and a transport failure sends null to onError. getView() is called
 * before the request starts and again in each callback.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.view.IDemoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SolutionPresenter extends BasePresenter<IDemoView> {

    public SolutionPresenter() {
    }

    /**
     * Loads the solutions for a home test by sending id, question and deviceid to the API in that
     * order. A result arrives as QuestionData through onTestSuccess.
     */
    public void getHomeTestSolution(final Context context,String id, String question, String deviceid) {
        // The loading text comes from the view's own context, while the hide calls in the
        // callbacks use the context passed in.
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.msg_loading));
        JrfAddaApp.getInstance().getApiService().getHomeTestSolutions(id,question,deviceid).enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                // The bar is hidden before any branch, so it goes away whether the outcome is
                // success, an error message or no view callback at all.
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true, nothing more is sent to the view here. A response
                // that passes handleError but is not a successful 200 also reaches no view
                // callback.
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Status 1 is the only success value. For example, a 200 body with status
                        // 0 sends its msg to onError.
                        if (response.body().getStatus()==1){
                        getView().onTestSuccess(response.body());}
                        else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                // The hide, the log and onError(null) share one try, so an exception from either
                // view call is printed instead of being thrown out of the callback.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        });
    }

    /**
     * Follows the same flow as getHomeTestSolution, but the request is keyed by concept instead of
     * id.
     */
    public void getTopicTestSolution(final Context context,String concept  , String question, String deviceid) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.msg_loading));
        JrfAddaApp.getInstance().getApiService().getTopicTestSolutions(concept ,question,deviceid).enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus()==1) {
                            getView().onTestSuccess(response.body());
                        }
                        else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");

                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the solutions of a bought test by order and product. The body type is MockTestData,
     * and success goes to onPaidTestSuccess instead of onTestSuccess.
     */
    public void getPaidTestSolution(final Context context, String orderId, String productId, String deviceid) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.msg_loading));
        JrfAddaApp.getInstance().getApiService().getPaidTestSolutions(orderId,productId,deviceid).enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus()==1) {
                            getView().onPaidTestSuccess(response.body());
                        }
                        else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
                // Here the view calls sit outside the try, so only printStackTrace is guarded and
                // an exception from the view propagates.
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Uses the same handling as getPaidTestSolution, with topic sent as the third argument in
     * place of a device id.
     */
    public void getLiveTestSolution(final Context context, String orderId, String productId, String topic) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.msg_loading));
        JrfAddaApp.getInstance().getApiService().getLiveTestSolution(orderId,productId,topic).enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(Call<MockTestData> call, Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus()==1) {
                            getView().onPaidTestSuccess(response.body());
                        }
                        else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MockTestData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Sends a bookmark event for a question in a bought test. The loading text comes from the
     * context passed in.
     */
    public void bookmarkPaidTestData(final Context context, String testId, String eventType, String orderId, String productId, String questionId, String deviceid, String deviceType, String createby) {
        getView().enableLoadingBar(context, true,
                context.getResources().getString(R.string.loading));

        JrfAddaApp.getInstance().getApiService().bookmarkTestPaid(testId, orderId, eventType, productId, questionId, deviceid, deviceType, createby).enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");

                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            // On success the view gets the status as text, whereas
                            // bookmarkLiveTestData passes an empty string.
                            getView().onBookmarkSuccess(response.body().getStatus().toString());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                getView().onError(null);
            }

        });


    }



    /**
     * Live-test counterpart of bookmarkPaidTestData; it calls bookmarkTestLive with the same
     * argument order.
     */
    public void bookmarkLiveTestData(final Context context, String testId, String eventType, String orderId, String productId, String questionId, String deviceid, String deviceType, String createby) {
        getView().enableLoadingBar(context, true,
               context.getResources().getString(R.string.loading));

        JrfAddaApp.getInstance().getApiService().bookmarkTestLive(testId, orderId, eventType, productId, questionId, deviceid, deviceType, createby).enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(Call<TestSubmitData> call, Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");

                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onBookmarkSuccess("");
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<TestSubmitData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                getView().onError(null);
            }

        });


    }



    /**
     * Bookmarks a single question using the caller's access_token. The view sees no loading bar
     * for this request.
     */
    public void bookmarkQuestions(final Context context, String questionid, String subjectid, String access_token, String deviceid, String deviceType) {

        JrfAddaApp.getInstance().getApiService().bookmarkQuestions(questionid, subjectid, access_token, deviceid, deviceType).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {

                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            // Success is reported with an empty string through
                            // onBookmarkQuestionSuccess, which is separate from the test bookmark
                            // callback.
                            getView().onBookmarkQuestionSuccess("");
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // There is no loading bar to reset here, so a failure only logs and sends null to
                // onError.
                try {
                    t.printStackTrace();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                getView().onError(null);
            }

        });


    }



}
