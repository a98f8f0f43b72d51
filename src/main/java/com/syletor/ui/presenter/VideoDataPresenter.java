/*
 * Loads a page of videos for the IVideoDataView, sending user id, the caller's access token,
 * subject, topic, page number, device id and count. After handleError returns false, the body's
 * status picks the branch. A status of 1 goes to onSuccess; any other value goes to onfailure with
 * the body and then to onError with its message. A transport failure hides the loading bar and
 * sends null to onError.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.VideoData;
import com.syletor.ui.view.IVideoDataView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDataPresenter extends BasePresenter<IVideoDataView> {

    public VideoDataPresenter() {
    }
    public void getVideoData(final Context context, String user_id, String access_token, String subjectId, String topicId, String pgNo, String deviceId, String count) {
        getView().enableLoadingBar(context, true,
                context.getResources().getString(R.string.loading));
        JrfAddaApp.getInstance().getApiService().getVideoData(user_id, access_token,
                subjectId, topicId, pgNo, deviceId, count).enqueue(new Callback<VideoData>() {
            @Override
            public void onResponse(Call<VideoData> call, Response<VideoData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // Unlike the solution and login presenters, there is no isSuccessful or 200
                    // check here; only handleError comes before this body read.
                    if(response.body().getStatus()==1) {
                        getView().onSuccess( response.body());
                    }
                    else{
                        getView().onfailure(response.body());
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

}
