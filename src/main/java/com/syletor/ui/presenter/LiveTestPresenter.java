/*
 * Requests the live and speed tests of the user's group and reports to an ILiveTestView. The
 * server returns the tests grouped per tab. The reply handler flattens them into a single list and
 * passes it on together with the server's current date.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.SpeedTestData;
import com.syletor.ui.model.SpeedTestItem;
import com.syletor.ui.model.SpeedTestPackage;
import com.syletor.ui.view.ILiveTestView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live and speed tests of the user's group.
 */
public class LiveTestPresenter extends BasePresenter<ILiveTestView> {

    /**
     * The group id is read from preferences. The tests of every tab are handed on as one list, in
     * the server's order, with the server's current date that the list times them against.
     */
    public void getSpeedTestList(final Context context, String token, String userId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.loader_msg));
        // The group id comes from AppPreferenceManager, so it must be saved before this is called
        // or the request carries whatever the preferences hold.
        JrfAddaApp.getInstance().getApiService().getSpeedTestList(token, userId, AppPreferenceManager.getUserGroupId(context)).enqueue(new Callback<SpeedTestData>() {
            @Override
            public void onResponse(Call<SpeedTestData> call, Response<SpeedTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        // A new list is built even when the reply has no tabs, so on status 1 the
                        // view receives an empty list and never null.
                        List<SpeedTestItem> tests = new ArrayList<>();
                        // A null tab list or a tab with a null list is skipped. For example, tabs
                        // holding 3 tests, null and 2 tests give a list of 5, in tab order.
                        if (response.body().getList() != null) {
                            for (SpeedTestPackage tab : response.body().getList()) {
                                if (tab.getList() != null)
                                    tests.addAll(tab.getList());
                            }
                        }
                        getView().onSpeedTestListSuccess(tests, response.body().getCurrentDate());
                    } else {
                        // A status other than 1 skips the list entirely and shows the server's
                        // message.
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedTestData> call, Throwable t) {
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
