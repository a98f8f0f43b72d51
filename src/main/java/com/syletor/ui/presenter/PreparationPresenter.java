/*
 * Loads the preparation home data for an IPreparationView and checks the configuration that comes
 * with it before showing it. Once handleError returns false, the reply code is exactly 200 and the
 * status is 1, the checks run in a fixed order: force update, force update with logout, then a
 * push-token mismatch. Only when none of them applies does onPreparationSuccess receive the body.
 */
package com.syletor.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.PreparationData;
import com.syletor.ui.view.IPreparationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreparationPresenter extends BasePresenter<IPreparationView> {

    public void getPreparationData(final Context context, String registration_id, String userId, String version) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().getPreparationList(registration_id, userId, version).enqueue(new Callback<PreparationData>() {
            @Override
            public void onResponse(Call<PreparationData> call, Response<PreparationData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context))
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            // onForceUpdate gets false for the plain force-update flag and true
                            // for the with-logout flag; if both are set, the plain flag wins
                            // because it is tested first.
                            if (response.body().getConfigData() != null && response.body().getConfigData().getForceUpdate()) {
                                getView().onForceUpdate(false);
                            } else if (response.body().getConfigData() != null && response.body().getConfigData().getForceUpdateWithLogout()) {
                                getView().onForceUpdate(true);
                            } else if (!TextUtils.isEmpty(AppPreferenceManager.getPushRegId(context))
                                    && response.body().getConfigData() != null
                                    && !TextUtils.isEmpty(response.body().getConfigData().getDlbGcmId())
                                    && !response.body().getConfigData().getDlbGcmId().equals(AppPreferenceManager.getPushRegId(context))) {
                                // Reached when the stored push id and the server's id are both
                                // non-empty and differ, for example stored "a" and server "b"; an
                                // empty stored id skips this check and the data is shown.
                                getView().onTokenExpired();
                            } else {
                                getView().onPreparationSuccess(response.body());
                            }
                        } else {
                            // A status other than 1 shows the server message without running any
                            // configuration check.
                            getView().onError(response.body().getMsg());
                        }
                    }
            }

            @Override
            public void onFailure(Call<PreparationData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

}
