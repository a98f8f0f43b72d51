/*
 * Loads a page of video topics for the IPreprationVideoTopic view from user id, access token,
 * category id, subject id, page number, type, device id and page size. Once handleError returns
 * false, the body's status decides the outcome. A status of 1 goes to onSuccess, and any other
 * value only sends its message to onError, with no failure callback carrying the body. A transport
 * failure hides the bar and sends null to onError.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.TopicData;
import com.syletor.ui.view.IPreprationVideoTopic;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoTopicPresenter extends BasePresenter<IPreprationVideoTopic> {


    public VideoTopicPresenter()
    {

    }

    public void getTopicData(final Context context, String userId, String access_token, String catId, String subjectId, String pgNo, String type, String deviceId, String perPager) {
        getView().enableLoadingBar(context, true,
                context.getResources().getString(R.string.loading));

        // The caller's access_token is sent here rather than Constants.ACCESS_TOKEN, and pgNo and
        // perPager go to the API as the strings given.
        JrfAddaApp.getInstance().getApiService().getVideoTopic(userId, access_token,
                catId, subjectId, pgNo, type, deviceId, perPager).enqueue(new Callback<TopicData>() {
            @Override
            public void onResponse(Call<TopicData> call, Response<TopicData> response) {
                getView().enableLoadingBar(context, false, "");

                if (!handleError(response, context)) {
                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                    getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<TopicData> call, Throwable t) {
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
