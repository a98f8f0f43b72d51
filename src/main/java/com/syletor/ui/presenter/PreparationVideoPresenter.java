/*
 * Loads preparation video data for an IPreparationVideoView with one asynchronous call, showing
 * the loading bar first and hiding it in both callbacks. A body with status 1 goes to
 * onPreparationVideoSuccess; any other status passes the server message to onError, and a
 * transport failure passes null.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.VideoPreparationData;
import com.syletor.ui.view.IPreparationVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreparationVideoPresenter extends BasePresenter<IPreparationVideoView>{

    public void getPreparationData(final Context context, String serviceId, String user_groupId, String langId, String otsID, String userID, String subID, String offset) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loader_msg));
        // All seven arguments, including the String offset, are forwarded unchanged and in
        // parameter order.
        JrfAddaApp.getInstance().getApiService().getPreparationVideoData(serviceId,user_groupId,langId,otsID,userID,subID,offset).
                enqueue(new Callback<VideoPreparationData>() {
            @Override
            public void onResponse(Call<VideoPreparationData> call, Response<VideoPreparationData> response) {
                getView().enableLoadingBar(context,false,"");
                // The body is read only when handleError returns false; otherwise hiding the bar
                // is the only view call.
                if(!handleError(response,context))
                    if (response.body().getStatus()==1){
                        getView().onPreparationVideoSuccess(response.body());
                    }else {
                        getView().onError(response.body().getMsg());
                    }
            }

            @Override
            public void onFailure(Call<VideoPreparationData> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so it runs even if printing the stack trace throws.
                getView().onError(null);
            }
        });
    }

}
