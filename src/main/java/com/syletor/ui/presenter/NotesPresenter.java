/*
 * Fetches one page of a package's notes and reports it to the INotesView. The loading bar is shown
 * before the request and hidden on every response and failure. A 200 body goes to onSuccess, and a
 * network failure goes to onError.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.DailyVideo;
import com.syletor.ui.view.INotesView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class notes of a package, a page at a time.
 */
public class NotesPresenter extends BasePresenter<INotesView> {

    /**
     * The user and group ids are read from preferences at call time.
     */
    public void getNotes(final Context context, int page, String packageId) {
        // The bar is shown before enqueue, so it stays up while the request runs.
        getView().enableLoadingBar(context, true, context.getString(R.string.Please_wait));
        JrfAddaApp.getInstance().getApiService().getNotes(page, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context),
                AppPreferenceManager.getUserGroupId(context), packageId).enqueue(new Callback<DailyVideo>() {
            @Override
            public void onResponse(Call<DailyVideo> call, Response<DailyVideo> response) {
                // The bar is hidden before handleError, so it also clears when that check ends the
                // callback early.
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<DailyVideo> call, Throwable t) {
                // Exceptions from the view calls are printed here, not thrown out of the callback.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    // The view gets null rather than the throwable, so it learns only that the
                    // request failed.
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
