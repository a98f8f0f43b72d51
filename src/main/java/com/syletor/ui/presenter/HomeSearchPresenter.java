/*
 * Runs a paged text search over the home feed. The view gets either the matching articles with the
 * server's current date, or onFail.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.ArticleData;
import com.syletor.ui.view.IHomeSearchView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeSearchPresenter extends BasePresenter<IHomeSearchView> {

    public void getSearchData(Context context, String id, String limit, String pageNo, String searchText) {
        // The bar shown here is hidden first in both callbacks, before onArticleSuccess or onFail.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().getHomeSearchFeeds(Constants.ACCESS_TOKEN, limit, id, pageNo, searchText).enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // Unlike the feed in HomePresenter, there is no try here, so an exception from
                    // the body getters or from onArticleSuccess propagates out of onResponse.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onArticleSuccess(response.body().getArticalList(), response.body().getDlbCurrentDate());
                    } else {
                        // Any code other than 200 gives onFail, and so does a response claimed by
                        // handleError below.
                        getView().onFail();
                    }
                } else {
                    getView().onFail();
                }
            }

            @Override
            public void onFailure(Call<ArticleData> call, Throwable t) {
                // A transport failure hides the loading bar and calls onFail.
                getView().enableLoadingBar(context, false, "");
                getView().onFail();
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
