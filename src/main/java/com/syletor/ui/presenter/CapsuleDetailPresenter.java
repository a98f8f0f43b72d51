/*
 * Loads a capsule by id for offline use and lets config flags in the response take the place of
 * normal delivery. After the loading bar is hidden and handleError passes, a 200 body is checked
 * for a force-update flag, then for a force-update-with-logout flag. Only when neither is set is
 * the capsule handed to onCapsuleOfflineSuccess along with the same cpId. A transport failure
 * hides the bar and ends in onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.CapsuleData;
import com.syletor.ui.view.ICapsuleView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CapsuleDetailPresenter extends BasePresenter<ICapsuleView> {

    public void getCapsuleOffline(final Context context, String cpId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .getCapsuleOffline(Constants.ACCESS_TOKEN, cpId)
                .enqueue(new Callback<CapsuleData>() {
                    @Override
                    public void onResponse(Call<CapsuleData> call, Response<CapsuleData> response) {
                        getView().enableLoadingBar(context, false, "");

                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            // The Boolean flags are null-checked before they are unboxed, since
                            // unboxing a null Boolean in the condition would throw. Because of the
                            // order, forceUpdate wins: if both flags are true, the view gets
                            // onForceUpdate(false).
                            if (response.body().getConfigData() != null &&
                                    response.body().getConfigData().getForceUpdate() != null &&
                                    response.body().getConfigData().getForceUpdate()) {
                                getView().onForceUpdate(false);
                            } else if (response.body().getConfigData() != null &&
                                    response.body().getConfigData().getForceUpdateWithLogout() != null &&
                                    response.body().getConfigData().getForceUpdateWithLogout()) {
                                getView().onForceUpdate(true);
                            } else {
                                // cpId is the value captured from this method call and is passed
                                // back alongside the body.
                                getView().onCapsuleOfflineSuccess(response.body(), cpId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CapsuleData> call, Throwable t) {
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
