/*
 * Drives the home screen's network calls to the API service: a paged article feed, the group list,
 * and a check for new updates. Only the feed request shows the loading bar. The other two run
 * silently and reach the view only on a status-1 body. Feed results are split by whether a date
 * was given: without one the view gets the list, the config and the server's current date, and
 * with one only the list and the config.
 */
package com.syletor.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.ArticleData;
import com.syletor.ui.model.GroupData;
import com.syletor.ui.model.UpdateData;
import com.syletor.ui.view.IHomeView;
import com.syletor.utils.Constants;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * The int type fills both of the first two arguments of getHomeFeeds. The id goes after limit,
     * and date and submitCount follow pageNo.
     */
    public void getQuizData(Context context, int type, String id, String limit, String pageNo, String date, String submitCount) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.please_wait));
        JrfAddaApp.getInstance().getApiService().getHomeFeeds(type, type, Constants.ACCESS_TOKEN, limit, id, pageNo, date, submitCount).enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(Call<ArticleData> call, Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        try {
                            // TextUtils.isEmpty is true for both null and "", so both take the
                            // first branch, while any non-empty date takes the second.
                            if (TextUtils.isEmpty(date)) {
                                getView().onArticleSuccess(response.body().getArticalList(), response.body().getConfigData(), response.body().getDlbCurrentDate());
                            } else {
                                getView().onDateDataSuccess(response.body().getArticalList(), response.body().getConfigData());
                            }
                        } catch (Exception e) {
                            // An exception from reading the body or from a view callback becomes
                            // onLoadFailed. If the success callback threw partway, the view may
                            // see both calls.
                            e.printStackTrace();
                            getView().onLoadFailed();
                        }
                    } else {
                        // A non-200 code and a response claimed by handleError both end in
                        // onLoadFailed, so each onResponse gives the view at least one callback.
                        getView().onLoadFailed();
                    }
                } else {
                    getView().onLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<ArticleData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The match is on the exception type. Only an UnknownHostException gets the
                // no-internet text; any other failure passes null.
                if (t instanceof UnknownHostException) {
                    getView().onError(context.getResources().getString(R.string.error_no_internet));
                } else {
                    getView().onError(null);
                }

            }
        });
    }

    /**
     * Runs with no loading bar and no Context, so handleError gets null. Only HTTP 200 with status
     * 1 calls onGroupListSuccess. Every other outcome, including a transport failure, leaves the
     * view untouched.
     */
    public void getGroups() {
        JrfAddaApp.getInstance().getApiService().getGroupList(Constants.ACCESS_TOKEN).enqueue(new Callback<GroupData>() {
            @Override
            public void onResponse(Call<GroupData> call, Response<GroupData> response) {
                if (!handleError(response, null)) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            if (response.body().getStatus() == 1) {
                                getView().onGroupListSuccess(response.body().getGrouplist());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupData> call, Throwable t) {

            }
        });
    }

    /**
     * Does not call handleError and checks for a null body itself. The device id from
     * AppPreferenceManager is sent along with the course id, the two flags and the date.
     */
    public void checkForUpdate(Context context, String courseId, String physics, String neet, String date) {
        JrfAddaApp.getInstance().getApiService().checkNewUpdates(Constants.ACCESS_TOKEN, courseId, neet, physics, date, AppPreferenceManager.getDeviceId(context)).enqueue(new Callback<UpdateData>() {
            @Override
            public void onResponse(Call<UpdateData> call, Response<UpdateData> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The try covers both the getters and checkNewUpdate, so an exception in
                        // either is printed and the check is dropped for this call.
                        try {
                            if (response.body() != null && response.body().getStatus() == 1) {
                                // Nine values from the body are passed on unchanged in this order,
                                // and the view decides what each one means.
                                getView().checkNewUpdate(response.body().getHomeFlag(), response.body().getLiveFlag(),
                                        response.body().getLivePopup(), response.body().getCurrentDate(), response.body().getConfigData(), response.body().getTextInfo(), response.body().getNeedToCheckGroup(),
                                        response.body().getBaseUrl(), response.body().getUserLogout());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
