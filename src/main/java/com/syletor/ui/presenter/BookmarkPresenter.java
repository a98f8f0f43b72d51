/*
 * Sends bookmark changes for home feed posts and loads a user's bookmarked feed, reporting results
 * to the bookmark view. syncBookmark and getBookmarkList show the loading bar and pass each
 * response through handleError before delivering a 200 body. In both of them a transport failure
 * hides the bar and ends in onError(null). bookmarkFeed shows no bar and its callbacks are empty,
 * so the view hears nothing back either way.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.model.ArticleData;
import com.syletor.ui.view.IBookmarkView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkPresenter extends BasePresenter<IBookmarkView> {

    /**
     * isBookmark is sent as an int, after the shared access token and the caller's token. The
     * context parameter is not read.
     */
    public void bookmarkFeed(final Context context, String postId,
                             String token, int isBookmark) {

        JrfAddaApp
                .getInstance()
                .getApiService()
                .bookmarkHomeFeed(Constants.ACCESS_TOKEN, token, postId, isBookmark)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                    }
                });
    }

    /**
     * This call sends only the caller's token, not the shared access token, and passes dlbLastSync
     * through unchanged.
     */
    public void syncBookmark(final Context context, String token, String hId,
                             String qId, String dlbLastSync) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .syncBookmark(token, hId, qId, dlbLastSync)
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        getView().enableLoadingBar(context, false, "");
                        if (handleError(response, context)) {
                            return;
                        }
                        if (response.isSuccessful() && response.code() == 200) {
                            // A null body makes getMsg throw; the exception is printed and no view
                            // callback follows. The loading bar is already hidden by then, but
                            // nothing else updates.
                            try {
                                getView().onSyncSuccess(response.body().getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                        // The whole failure path is inside one try, so an exception from
                        // enableLoadingBar also skips onError.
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

    public void getBookmarkList(final Context context, String token, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .getBookmarkHomeFeeds(token, userId)
                .enqueue(new Callback<ArticleData>() {
                    @Override
                    public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                        getView().enableLoadingBar(context, false, "");
                        if (handleError(response, context)) {
                            return;
                        }
                        if (response.isSuccessful() && response.code() == 200) {
                            try {
                                // The view receives the body together with its dlbCurrentDate. A
                                // null body throws here, the exception is printed, and no callback
                                // follows.
                                getView().onListSuccess(response.body(), response.body().getDlbCurrentDate());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ArticleData> call, Throwable t) {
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
