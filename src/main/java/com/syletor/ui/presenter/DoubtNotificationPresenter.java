/*
 * Loads doubt notifications for a chapter and user and passes them to INotificationListView. A
 * body with status 1 goes to onNotificationSuccess, other statuses send null to that same method,
 * and transport failures print the stack trace and call onError with null. It shows no loading
 * bar.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.ui.model.NotificationRawData;
import com.syletor.ui.view.INotificationListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtNotificationPresenter extends BasePresenter<INotificationListView> {

    /**
     * chapId, user_id, type and position are forwarded to getNotificationList in that order.
     */
    public void getNotificationList(final Context context, String chapId, String user_id, String type, int position) {

        Call<NotificationRawData> call = JrfAddaApp.getInstance().getApiService().getNotificationList(chapId,user_id,type,position);
        call.enqueue(new Callback<NotificationRawData>() {
            @Override
            public void onResponse(Call<NotificationRawData> call, Response<NotificationRawData> response) {
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onNotificationSuccess(response.body());
                    } else {
                        getView().onNotificationSuccess(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationRawData> call, Throwable t) {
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
