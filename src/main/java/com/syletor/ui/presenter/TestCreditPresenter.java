/*
 * Fetches credit data for the ITestCreditView using the constant access token and the string
 * argument, and hands the whole body to onCreditsSuccess. No status field is checked, so whatever
 * a 200 reply carries goes to the view. A transport failure hides the bar and sends null to
 * onError.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.TestCreditData;
import com.syletor.ui.view.ITestCreditView;
import com.syletor.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestCreditPresenter extends BasePresenter<ITestCreditView> {
    public TestCreditPresenter() {

    }


    public void getCreditsName(final Context context, String string, String testid) {
        getView().enableLoadingBar(context, true,
                context.getResources().getString(R.string.loading));
        JrfAddaApp.getInstance().getApiService().getCreditsData(Constants.ACCESS_TOKEN, string).enqueue(new Callback<TestCreditData>() {
            @Override
            public void onResponse(Call<TestCreditData> call, Response<TestCreditData> response) {
                // Hiding the bar has its own try, so an exception there still lets the response be
                // handled below.
                try {
                    getView().enableLoadingBar(context, false,
                      "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!handleError(response, context)) {


                    // A response that passes handleError but is not a successful 200 reaches no
                    // view callback, leaving the view with only the hidden bar.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onCreditsSuccess(response.body());


                    }
                }
            }

            @Override
            public void onFailure(Call<TestCreditData> call, Throwable t) {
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
