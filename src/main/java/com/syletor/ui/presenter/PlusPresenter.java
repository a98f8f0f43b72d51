/*
 * Loads the plus package data for an IPlusView in one asynchronous call filtered by language,
 * activation status and the user group id stored in AppPreferenceManager. The loading bar is shown
 * before the call and hidden in each callback; a non-null body is unpacked into its title,
 * subtitle, live-class list and current date for onPlusSuccess.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.PlusData;
import com.syletor.ui.view.IPlusView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlusPresenter extends BasePresenter<IPlusView> {
    public void getPlusPkgList(final Context context, String lang_id, int activation_status) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().getPlusPackageList(lang_id, activation_status, AppPreferenceManager.getUserGroupId(context)).enqueue(new Callback<PlusData>() {
            @Override
            public void onResponse(Call<PlusData> call, Response<PlusData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // Any exception from the getters or view calls is caught and printed; the
                    // loading bar is already hidden by then.
                    try {
                        // A null body is checked here and reported as onError(null) instead of
                        // being dereferenced.
                        if (response.body() != null) {
                            getView().onPlusSuccess(response.body().getTitle(), response.body().getSubtitle(), response.body().getLiveClassesList(),
                                    response.body().getDlbCurrentDate());
                        } else {
                            getView().onError(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PlusData> call, Throwable t) {
                // Failure hides the bar and reports onError(null), both guarded by the same try.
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
