/*
 * Runs the two network steps of a payment for an IPaymentView: fetching a checksum for an order,
 * then recording the payment's outcome. Both methods show the loading bar before enqueuing and
 * hide it first in each callback. A network failure in either one reports onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.model.Checksum;
import com.syletor.ui.view.IPaymentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPresenter extends BasePresenter<IPaymentView>{


    public void getChecksum(final Context context, String mobile, String emailId, String orderNum, String agentCode, String amount, String channelId,
                                String mid, String websiteName, String callBackUrl, String industryTypeId) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loader_msg));
        // The ten strings go to the API in the same order they are received; the request runs
        // asynchronously and this method returns at once.
        JrfAddaApp.getInstance().getApiService().getChecksum(mobile,emailId,orderNum,agentCode,amount,channelId,mid,
                websiteName,callBackUrl,industryTypeId).enqueue(new Callback<Checksum>() {
            @Override
            public void onResponse(Call<Checksum> call, Response<Checksum> response) {
                getView().enableLoadingBar(context,false,"");
                // The checksum body is handed to the view without any status or null check once
                // handleError returns false.
                if(!handleError(response,context))
                    getView().onChecksumSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Checksum> call, Throwable t) {
                getView().enableLoadingBar(context,false,"");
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
     * status is the outcome supplied by the caller, and it alone decides which view callback
     * fires; nothing in the server reply affects that choice.
     */
    public void savePaymentInfo(final Context context, String amount, String tnxId, String extendedTime, String user_id, String cart_id, String status) {
        getView().enableLoadingBar(context,true,context.getResources().getString(R.string.loader_msg));
        JrfAddaApp.getInstance().getApiService().savePaymentInfo(amount,tnxId,extendedTime,user_id,cart_id,status).enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context,false,"");
                if(!handleError(response,context))
                {
                    // Only an exact 200 passes; a 204, for example, is successful for isSuccessful
                    // but skips both callbacks, leaving the view with just the hidden loading bar.
                    if(response.isSuccessful() && response.code() == 200)
                    {
                        // Compared case-insensitively, so "SUCCESS" or "Success" lead to
                        // onPaySuccess and any other value, such as "failed", leads to
                        // onPayFailure; both show the server's msg.
                        if(status.equalsIgnoreCase("success")){
                            getView().onPaySuccess(response.body().getMsg());
                        }else {
                            getView().onPayFailure(response.body().getMsg());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
             getView().enableLoadingBar(context,false,"");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the try so the view is told of the failure even if printing the
                // stack trace throws.
                getView().onError(null);
            }
        });
    }
}
