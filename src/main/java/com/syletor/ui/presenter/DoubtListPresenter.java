/*
 * Fetches lists of doubts for a list screen and hands them to IDoubtListView. All three methods
 * share one callback shape. A body with status 1 goes to onDoubtSuccess, any other status calls
 * onDoubtSuccess with null instead of onError, and a transport failure prints its stack trace and
 * then calls onError with null. None of them shows a loading bar, so any progress display is up to
 * the view.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.ui.model.DoubtRawData;
import com.syletor.ui.view.IDoubtListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoubtListPresenter extends BasePresenter<IDoubtListView> {

    /**
     * Forwards type, currentDate and index to getDoubtList unchanged.
     */
    public void getDoubtList(final Context context, String subjID, String chapId, String topId, String type, String currentDate, int index) {

        Call<DoubtRawData> call = JrfAddaApp.getInstance().getApiService().getDoubtList(subjID,chapId,topId,type,currentDate,index);
        call.enqueue(new Callback<DoubtRawData>() {
            @Override
            public void onResponse(Call<DoubtRawData> call, Response<DoubtRawData> response) {
                // The body is read only when handleError returns false.
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onDoubtSuccess(response.body());
                    } else {
                        // A status other than 1 is reported as a null result, not an error, so
                        // onDoubtSuccess has to accept null.
                        getView().onDoubtSuccess(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<DoubtRawData> call, Throwable t) {
                // The failure is printed before the view is told, and onError runs even if
                // printing throws.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }


    /**
     * Calls the API's getMyExerciseList and takes no type argument. It reports through the same
     * onDoubtSuccess as the general list, so the view cannot tell the two apart by callback.
     */
    public void getMyDoubtList(final Context context, String subjID, String chapId, String topId, String currentDate, int index) {

        Call<DoubtRawData> call = JrfAddaApp.getInstance().getApiService().getMyExerciseList(subjID,chapId,topId,currentDate,index);
        call.enqueue(new Callback<DoubtRawData>() {
            @Override
            public void onResponse(Call<DoubtRawData> call, Response<DoubtRawData> response) {
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onDoubtSuccess(response.body());
                    } else {
                        getView().onDoubtSuccess(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<DoubtRawData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Takes the user id from its caller rather than from preferences, and sends no date or index.
     */
    public void getBookmarkDoubtList(final Context context, String userId,String subjID, String chapId) {

        Call<DoubtRawData> call = JrfAddaApp.getInstance().getApiService().getBookmarkDoubtList(userId,subjID,chapId);
        call.enqueue(new Callback<DoubtRawData>() {
            @Override
            public void onResponse(Call<DoubtRawData> call, Response<DoubtRawData> response) {
                if (!handleError(response, context)) {
                    if (response.body().getStatus()==1) {
                        getView().onDoubtSuccess(response.body());
                    } else {
                        getView().onDoubtSuccess(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<DoubtRawData> call, Throwable t) {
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
