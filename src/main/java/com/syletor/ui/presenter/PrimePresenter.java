/*
 * Adds one item to the user's cart through the API and reports the outcome to an IPrimeView.
 * addItemCart shows the loading bar and enqueues the request, and each callback hides the bar
 * before doing anything else. A body status of 1 means success, any other status forwards the
 * server message, and a transport failure sends onError with null.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.view.IPrimeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrimePresenter extends BasePresenter<IPrimeView> {

    /**
     * showloader only decides whether the bar appears at the start; both callbacks hide it
     * regardless.
     */
    public void addItemCart(Context context, String userId, String itemID, String courseId
            , String selectedMedia, boolean showloader) {
        getView().enableLoadingBar(context,showloader,context.getResources().getString(R.string.msg_loading));
        Call<StatusMsgResponse> addCartResponseCall = JrfAddaApp.getInstance().getApiService().addItemToCart(userId,itemID
        , courseId, selectedMedia);
        addCartResponseCall.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context,false,"");
                if (handleError(response,context))
                    return;
                if (response.body().getStatus() == 1) {
                    // selectedMedia is handed back unchanged so the view can tell which media
                    // choice was added.
                    getView().addCartSuccess(response.body().getMsg(), selectedMedia);
                } else {
                    getView().onError(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });

    }
}
