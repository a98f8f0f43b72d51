/*
 * Loads five OtsData lists for an IPlusOtsView through five API endpoints. Every method has the
 * same shape: show the loading bar, enqueue an asynchronous call, hide the bar in either callback,
 * and forward the body's testSerice list with its current date and name string. A null or empty
 * list is forwarded as null, never as an empty list. The first two methods report through
 * onPlusOtsSuccess, the last three through onPlusVideoSuccess, and a transport failure ends in
 * onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.OtsData;
import com.syletor.ui.view.IPlusOtsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlusOtsPresenter extends BasePresenter<IPlusOtsView> {
    /**
     * Requests the list for a service, user group and language, filtered by mediaType; the user id
     * is not a parameter but is read from AppPreferenceManager at call time.
     */
    public void getPlusOtsList(final Context context, String service_id, String user_group, String lang_id, int mediaType) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().getPlusOtsList(service_id, AppPreferenceManager.getUserId(context), user_group, lang_id, mediaType).enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                // The body is read only when handleError returns false; on that path a null or
                // empty testSerice still produces a success callback, just with a null list.
                if (!handleError(response, context))
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusOtsSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else {
                        // The current date and name string are still delivered alongside the null
                        // list.
                        getView().onPlusOtsSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                    }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
                // Both view calls sit in the try, so an exception from either is printed and not
                // thrown from the callback.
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


    /**
     * Same request and handling as getPlusOtsList but through getPlusOtsListUpdate and without
     * mediaType; results reach the same onPlusOtsSuccess callback, so the callback alone does not
     * say which of the two answered.
     */
    public void getPlusOtsListUpdate(final Context context, String service_id, String user_group, String lang_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().getPlusOtsListUpdate(service_id, AppPreferenceManager.getUserId(context), user_group, lang_id).enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context))
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusOtsSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else {
                        getView().onPlusOtsSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                    }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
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



    /**
     * Here the stored user group id from AppPreferenceManager is sent instead of the user id, and
     * the result goes to onPlusVideoSuccess.
     */
    public void getPlusVideoList(final Context context, String service_id, String lang_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().getPlusVideoList(service_id, lang_id, AppPreferenceManager.getUserGroupId(context)).enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context))
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusVideoSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else {
                        getView().onPlusVideoSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                    }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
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


    /**
     * Takes the same arguments as getPlusVideoList and also reports through onPlusVideoSuccess, so
     * the callback alone does not say which list arrived.
     */
    public void getBookList(final Context context, String service_id, String lang_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().getBookList(service_id, lang_id, AppPreferenceManager.getUserGroupId(context)).enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context))
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusVideoSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else {
                        getView().onPlusVideoSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                    }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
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


    /**
     * Follows the same pattern as getBookList, again ending in onPlusVideoSuccess, with a null
     * list when none is returned.
     */
    public void getENoteList(final Context context, String service_id, String lang_id) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().getENoteList(service_id, lang_id, AppPreferenceManager.getUserGroupId(context)).enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(Call<OtsData> call, Response<OtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context))
                    if (response.body().getTestSerice() != null && response.body().getTestSerice().size() > 0) {
                        getView().onPlusVideoSuccess(response.body().getTestSerice(), response.body().getCurrentDate(), response.body().getNameString());
                    } else {
                        getView().onPlusVideoSuccess(null, response.body().getCurrentDate(), response.body().getNameString());
                    }
            }

            @Override
            public void onFailure(Call<OtsData> call, Throwable t) {
                // As in the other methods, failure hides the bar and reports onError(null) inside
                // one try, so an exception from the first call skips the second.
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
