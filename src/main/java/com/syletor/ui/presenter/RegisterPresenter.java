/*
 * Handles sign-up and the OTP steps for an IRegisterView. userRegister posts name, email, mobile
 * and password and gets a LoginStatus. generateOtp requests an OTP response for a mobile, order
 * and course, and checkOtp sends the entered code back with the same order and course. Each call
 * shows the loading bar, enqueues the request, hides the bar in both callbacks and lets
 * handleError stop the response. On a 200 response the result goes to the view, and any network
 * failure ends in onError with null.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.GeneralModel;
import com.syletor.ui.model.LoginStatus;
import com.syletor.ui.model.OtpResponse;
import com.syletor.ui.view.IRegisterView;
import com.syletor.utils.StringUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter extends BasePresenter<IRegisterView> {

    public void userRegister(Context context, String userName, String userEmail,
                             String mobile, String password) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.msg_loading));
        Call<LoginStatus> user_register = JrfAddaApp.getInstance().getApiService().userRegister(userName, userEmail,
                mobile, password);
        user_register.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // Status 1 delivers the returned user object. For other statuses,
                    // StringUtility.validateString on the message decides the route: when it
                    // returns true, the user object goes to onRegisterFailure and the message is
                    // dropped; otherwise the message goes to onError.
                    if (response.body().getStatus() == 1) {
                        getView().onRegisterSuccess(response.body().getUser());
                    } else {
                        if (StringUtility.validateString(response.body().getMsg())) {
                            getView().onRegisterFailure(response.body().getUser());
                        } else
                            getView().onError(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    public void generateOtp(Context context, String name, String mobile, String orderId, String courseId) {
        // Uses a literal label rather than a string resource, so it is not picked up from the
        // app's localized strings.
        getView().enableLoadingBar(context, true, "Loading...");
        Call<OtpResponse> generateOtpCall = JrfAddaApp.getInstance().getApiService().generateOTP(name, mobile, orderId, courseId);
        generateOtpCall.enqueue(new Callback<OtpResponse>() {

            @Override
            public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                getView().enableLoadingBar(context, false, "Loading...");
                // handleError is given a null context here and in checkOtp, so whatever it does
                // with a context has to cope with null for these two calls.
                if (handleError(response, null))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // No status field is checked: any 200 response goes straight to
                    // onOtpGenerateSuccess with the whole body, and the view interprets it.
                    getView().onOtpGenerateSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<OtpResponse> call, Throwable t) {
                getView().enableLoadingBar(context, false, "Loading...");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    public void checkOtp(Context context, String mobile, String otp, String orderId, String courseId) {
        getView().enableLoadingBar(context, true, "Loading...");
        Call<GeneralModel> checkOtpCall = JrfAddaApp.getInstance().getApiService().checkOTP(mobile, otp, orderId, courseId);
        checkOtpCall.enqueue(new Callback<GeneralModel>() {

            @Override
            public void onResponse(Call<GeneralModel> call, Response<GeneralModel> response) {
                getView().enableLoadingBar(context, false, "Loading...");
                if (handleError(response, null))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    // As with generateOtp, the whole GeneralModel goes to the view, which has to
                    // inspect it to learn the outcome.
                    getView().onCheckOTP(response.body());
                }
            }

            @Override
            public void onFailure(Call<GeneralModel> call, Throwable t) {
                getView().enableLoadingBar(context, false, "Loading...");
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }
}
