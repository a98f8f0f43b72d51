/*
 * Loads the counselling list and submits a counselling request for the signed-in user, reporting
 * results to the attached view. Both requests send the access token constant with the user id and
 * user group id read from AppPreferenceManager, so they rely on those preferences for this
 * context. Each method shows the loading bar, queues its call asynchronously and hides the bar at
 * the start of either callback.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.CounselingModel;
import com.syletor.ui.model.GeneralModel;
import com.syletor.ui.view.ICounselingView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CounselingPresenter extends BasePresenter<ICounselingView> {

    public void getCounselingList(final Context context) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));
        Call<CounselingModel> call = JrfAddaApp.getInstance().getApiService().getCounselingList(Constants.ACCESS_TOKEN,
                AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<CounselingModel>() {
            @Override
            public void onResponse(Call<CounselingModel> call, Response<CounselingModel> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                // The body is null-checked before getStatus, so a missing body falls through to
                // onError(null) instead of being read.
                if (response.body() != null && response.body().getStatus() == 1) {
                    getView().onSuccess(response.body());
                } else
                    getView().onError(null);
            }

            @Override
            public void onFailure(Call<CounselingModel> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                getView().onError(null);
            }
        });
    }

    /**
     * Sends the caller's name, mobile and message along with the stored user identity; success is
     * signalled through onAddCounselingSuccess rather than onSuccess.
     */
    public void AddUser4Counseling(final Context context, String name, String mobile, String message) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));
        Call<GeneralModel> call = JrfAddaApp.getInstance().getApiService().addUserCounseling(Constants.ACCESS_TOKEN,
                AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context), name, mobile, message);
        call.enqueue(new Callback<GeneralModel>() {
            @Override
            public void onResponse(Call<GeneralModel> call, Response<GeneralModel> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                if (response.body() != null && response.body().getStatus() == 1) {
                    getView().onAddCounselingSuccess(response.body());
                } else if (response.body() != null && response.body().getStatus() == 0) {
                    getView().onError(response.body().getMsg());
                } else
                    getView().onError(null);
            }

            @Override
            public void onFailure(Call<GeneralModel> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                // Failures with no response give no message, matching the list request.
                getView().onError(null);
            }
        });
    }
}
