/*
 * Fetches the packages the user has bought in a single request and hands the whole reply to an
 * IMyPackageView. Network failures hide the bar and call onError with no message.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.PackageData;
import com.syletor.ui.view.IMyPackageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The packages the user has bought.
 */
public class MyPackagePresenter extends BasePresenter<IMyPackageView> {

    /**
     * Any 200 reply goes to the view, which shows its empty state when the list is empty.
     */
    public void getMyPackageData(final Context context, String token, String userId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().getMyPackages(token, userId).enqueue(new Callback<PackageData>() {
            @Override
            public void onResponse(Call<PackageData> call, Response<PackageData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // There is no status check here. The whole body goes to the view even when its
                    // status is not 1, so the view decides what to show for a failed reply.
                    getView().onMyPackageSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<PackageData> call, Throwable t) {
                // The try ensures that an exception from the view calls is printed rather than
                // escaping the Retrofit callback.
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
