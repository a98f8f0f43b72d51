/*
 * Asks for the current live tests with the caller's token and user id, and reports the outcome to
 * the IOtherLiveTestView through onListSuccess or onListFailure. No loading bar is shown, and when
 * handleError returns true neither view method is called.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.ui.model.CurrentLiveData;
import com.syletor.ui.view.IOtherLiveTestView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live tests running now in other groups.
 */
public class OtherLiveTestPresenter extends BasePresenter<IOtherLiveTestView> {

    /**
     * A non-empty list goes to onListSuccess; an empty one, a status other than 1 or a failed
     * request goes to onListFailure.
     */
    public void getOtherGroupTest(final Context context, String token, String userId) {
        JrfAddaApp.getInstance().getApiService().getCurrentLiveTest(token, userId).enqueue(new Callback<CurrentLiveData>() {
            @Override
            public void onResponse(Call<CurrentLiveData> call, Response<CurrentLiveData> response) {
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // The null check on the data comes before size(), so a missing list counts as
                    // a failure instead of throwing. For example, status 1 with null data ends in
                    // onListFailure.
                    if (response.body().getStatus() == 1 && response.body().getData() != null && response.body().getData().size() > 0) {
                        getView().onListSuccess(response.body().getData());
                    } else {
                        getView().onListFailure();
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentLiveData> call, Throwable t) {
                // Exceptions from the view call are printed here, not thrown out of the callback.
                try {
                    t.printStackTrace();
                    getView().onListFailure();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
