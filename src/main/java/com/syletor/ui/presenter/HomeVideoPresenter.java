package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.OtsData;
import com.syletor.ui.view.IPlusOtsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The video-course packages of a group (test-series-plus lists), delivered like the test series
 * of PlusOtsPresenter: the packages, the current date and the name string.
 */
public class HomeVideoPresenter extends BasePresenter<IPlusOtsView> {

    /**
     * The video packages of one exam. The user id is read from preferences.
     */
    public void getHomeVideoList(final Context context, String token, String groupId, String examId) {
        load(context, JrfAddaApp.getInstance().getApiService().getHomeVideo(token, AppPreferenceManager.getUserId(context), groupId, examId));
    }

    /**
     * The group's hidden (plus) video packages.
     */
    public void getPlusHomeVideoList(final Context context, String token, String groupId, String examId) {
        load(context, JrfAddaApp.getInstance().getApiService().getPlusHomeVideoList(token, AppPreferenceManager.getUserId(context), groupId, examId));
    }

    /**
     * An empty list is passed on as null, so the view shows its empty state.
     */
    private void load(final Context context, Call<OtsData> call) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context))
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusOtsSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else {
                        getView().onPlusOtsSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                    }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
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
