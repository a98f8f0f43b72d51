/*
 * Fetches the pendrive package data for an IPendrivePackageView with one asynchronous call,
 * bracketing it with the loading bar and routing the parsed body to onPendriveSucess or a failure
 * to onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.PendrivePackageModel;
import com.syletor.ui.view.IPendrivePackageView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendrivePurchasePresenter extends BasePresenter<IPendrivePackageView>{
    public void PendrivePackageData(final Context context, String userId, String langId, String serviceId) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loader_msg));
        // The fixed Constants.ACCESS_TOKEN is sent ahead of the user, language and service ids.
        JrfAddaApp.getInstance().getApiService().getPendrivePackage(Constants.ACCESS_TOKEN,userId,langId,serviceId).enqueue(new Callback<PendrivePackageModel>() {
            @Override
            public void onResponse(Call<PendrivePackageModel> call, Response<PendrivePackageModel> response) {
                getView().enableLoadingBar(context,false,"");
                if(!handleError(response,context))
                {

                    // Both checks matter: isSuccessful accepts any 2xx code, but only 200 delivers
                    // the body, so another 2xx code leaves the view with no callback.
                    if(response.isSuccessful() && response.code() == 200)
                    {
                        getView().onPendriveSucess(response.body());
                    }

                }
            }

            @Override
            public void onFailure(Call<PendrivePackageModel> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after the loading bar is hidden, so a failed request does not leave it
                // showing.
                getView().onError(null);
            }
        });
    }
}
