/*
 * Loads combo package data for an exam, user and subject and passes it to the combo view. The
 * request carries the shared access token along with the caller's ids. After the loading bar is
 * hidden and handleError passes, a 200 body with status 1 goes to onComboPackage, and any other
 * status sends msg to onError. Transport failures end in onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.ComboPackageModel;
import com.syletor.ui.view.IComboPackageView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComboPackagePresenter extends BasePresenter<IComboPackageView> {

    /**
     * The parameter order differs from the service call: the method takes examId, userId, subId
     * but sends userId before examId.
     */
    public void getComboData(final Context context, String examId, String userId, String subId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .getComboPackageData(Constants.ACCESS_TOKEN, userId, examId, subId)
                .enqueue(new Callback<ComboPackageModel>() {
                    @Override
                    public void onResponse(Call<ComboPackageModel> call, Response<ComboPackageModel> response) {
                        getView().enableLoadingBar(context, false, "");

                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            // Example: status 0 with a msg text shows that text through onError
                            // instead of delivering the package data.
                            if(response.body().getStatus() == 1){
                                getView().onComboPackage(response.body());
                            }else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ComboPackageModel> call, Throwable t) {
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
