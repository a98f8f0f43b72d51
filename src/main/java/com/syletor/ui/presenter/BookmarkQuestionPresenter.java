/*
 * Bookmarks single questions, syncs question bookmarks and pages through the bookmarked-question
 * list for the question bookmark view. Each response goes through handleError first. For the
 * bookmark and sync calls, a 200 body's status decides the outcome: 1 means success and any other
 * value sends the server message to onError. The list body is passed on without a status check.
 * Only syncBookmarkQuestions shows and hides the loading bar, and every transport failure ends in
 * onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.model.BookmarkQuestionData;
import com.syletor.ui.view.IBookmarkQuestionView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkQuestionPresenter extends BasePresenter<IBookmarkQuestionView> {

    /**
     * isBookmark is sent as a String. The view's success callback receives an empty string rather
     * than the server message.
     */
    public void bookmarkQuestions(final Context context, String token,
                                  String userId, String quesId, String isBookmark, String examId) {

        JrfAddaApp
                .getInstance()
                .getApiService()
                .bookmarkQuestions(token, userId, quesId, isBookmark, examId)
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        if (handleError(response, context)) {
                            return;
                        }
                        if (response.isSuccessful() && response.code() == 200) {
                            // Example: status 1 calls onBookmarkQuestionSuccess with "", while
                            // status 0 passes the server's msg to onError.
                            if (response.body().getStatus() == 1) {
                                getView().onBookmarkQuestionSuccess("");
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    public void syncBookmarkQuestions(final Context context,
                                      String token, String userId, String qId,
                                      String dlbLastSync) {
        // The bar is shown before the request and hidden first thing in both callbacks, so it
        // clears on a response and on a transport failure.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .syncBookmarkQuestion(token, userId, qId, dlbLastSync)
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        getView().enableLoadingBar(context, false, "");

                        if (handleError(response, context)) {
                            return;
                        }
                        if (response.isSuccessful() && response.code() == 200) {
                            // Status 1 forwards msg to onSyncSuccess and any other status forwards
                            // it to onError. A null body throws, the exception is printed here,
                            // and neither callback runs.
                            try {
                                if (response.body().getStatus() == 1) {
                                    getView().onSyncSuccess(response.body().getMsg());
                                } else {
                                    getView().onError(response.body().getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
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

    /**
     * page is passed to the service first, ahead of token and userId, and nothing here checks its
     * range. No loading bar is shown for this call.
     */
    public void getBookmarkQuestionList(final Context context, String token,
                                        String userId, int page) {

        JrfAddaApp
                .getInstance()
                .getApiService()
                .getQuestionBookmarkFeeds(page, token, userId)
                .enqueue(new Callback<BookmarkQuestionData>() {
                    @Override
                    public void onResponse(Call<BookmarkQuestionData> call, Response<BookmarkQuestionData> response) {
                        if (handleError(response, context)) {
                            return;
                        }
                        if (response.isSuccessful() && response.code() == 200) {
                            try {
                                // The whole list body goes to the view without a status check.
                                getView().onQuestionFeedSuccess(response.body());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BookmarkQuestionData> call, Throwable t) {
                        // Unlike bookmarkQuestions, onError here sits inside the try, so an
                        // exception from the view is printed instead of propagating.
                        try {
                            t.printStackTrace();
                            getView().onError(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
