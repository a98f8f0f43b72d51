/*
 * Loads the list of tests for the ITestView from category, offer code, subject, test status, order
 * URL, test type and device id. Once handleError returns false, the body's status alone picks the
 * outcome. A status of 1 goes to onSuccess; any other value goes to onfailure with the body and
 * then to onError with its message. A transport failure sends null to onError.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.TestData;
import com.syletor.ui.view.ITestView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestDataPresenter  extends BasePresenter<ITestView> {

    public TestDataPresenter(){}
    public void getTestData(final Context context, String catagory, String offerCode, String subjectId, String testStatus, String orderUrl, String testType, String deviceId) {

        getView().enableLoadingBar(context, true,
                context.getResources().getString(R.string.loading));
        JrfAddaApp.getInstance().getApiService().getTestData(catagory, offerCode, subjectId, testStatus, orderUrl, testType, deviceId).enqueue(new Callback<TestData>() {
            @Override
            public void onResponse(Call<TestData> call, Response<TestData> response) {
                getView().enableLoadingBar(context, false,
                      "");
                if (!handleError(response, context)) {

                    // Only handleError stands between the response and this body read; there is no
                    // separate isSuccessful or 200 check.
                    if (response.body().getStatus()==1){
                        getView().onSuccess(response.body());
                    }
                    else{
                        // The view receives the whole body before the message, so both the failure
                        // data and the error text reach it, in that order.
                        getView().onfailure(response.body());
                        getView().onError(response.body().getMsg());

                    }

                }
            }

            @Override
            public void onFailure(Call<TestData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                }catch(Exception e){
                    e.printStackTrace();
                }
                getView().onError(null);

            }
        });
    }
}
