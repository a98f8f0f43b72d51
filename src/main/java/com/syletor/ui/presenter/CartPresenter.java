/*
 * Drives the cart screen: it loads the cart, saves a shipping address, applies or removes a coupon
 * and removes an item, each through one request to the shared API service. Every method shows the
 * loading bar (addShippingAddress only when asked) and hides it first in both callbacks. Each runs
 * the response through handleError before reading the body. A 200 body with a success status
 * reaches the matching success callback, and any other status sends the server message to onError.
 * Transport failures end in onError(null).
 */
package com.syletor.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.model.AddCouponData;
import com.syletor.ui.model.MyCartData;
import com.syletor.ui.model.RemoveCouponData;
import com.syletor.ui.view.ICartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view must be set through setView before any method runs, because each method calls getView()
 * before the request is queued.
 */
public class CartPresenter extends BasePresenter<ICartView> {

    /**
     * userId comes before token in this call, the same order the other cart calls use, and no
     * shared access token is sent.
     */
    public void getCartData(final Context context, String userId, String token) {
        // The loading text is read from the string resource R.string.loading, so context must be
        // non-null here.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        JrfAddaApp
                .getInstance()
                .getApiService()
                .getCartData(userId, token)
                .enqueue(new Callback<MyCartData>() {
                    @Override
                    public void onResponse(Call<MyCartData> call, Response<MyCartData> response) {
                        getView().enableLoadingBar(context, false, "");
                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            // Status is compared as an int. Status 1 passes the whole cart body to
                            // onCartSuccess; for example, status 0 sends its msg to onError.
                            if (response.body().getStatus() == 1) {
                                getView().onCartSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyCartData> call, Throwable t) {
                        getView().enableLoadingBar(context, false, "");
                        // The print has its own try so that onError(null) still runs after it.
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
     * isFrom decides whether the loading bar is shown at all: true shows it, and false passes
     * false to enableLoadingBar. The request sends userId, token and dlbLastSync followed by three
     * empty strings, so no address fields from the caller reach the service.
     */
    public void addShippingAddress(final Context context, String userId, String token, String dlbLastSync,
                                   boolean isFrom) {

        getView().enableLoadingBar(context, isFrom, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .addShippingAddress(userId, token, dlbLastSync, "", "", "")
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        // The bar is hidden whatever isFrom was, so a call made with isFrom false
                        // still hides any bar that is showing.
                        getView().enableLoadingBar(context, false, "");

                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            // Status 1 reports the message as success; any other status shows it
                            // as an error.
                            if (response.body().getStatus() == 1) {
                                getView().onAddAddressSuccess(response.body().getMsg());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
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

    /**
     * The coupon code is sent with an empty string as the fourth argument.
     */
    public void applyCoupon(final Context context, String userId, String token, String couponCode) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        JrfAddaApp
                .getInstance()
                .getApiService()
                .applyCouponCode(userId, token, couponCode, "")
                .enqueue(new Callback<AddCouponData>() {
                    @Override
                    public void onResponse(Call<AddCouponData> call, Response<AddCouponData> response) {
                        getView().enableLoadingBar(context, false, "");
                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            // Status is a String here, so it is compared with "1", and
                            // TextUtils.isEmpty covers both null and "". Example: status "1" calls
                            // onAddCouponSuccess with the body, while "0", "" or null send msg to
                            // onError.
                            if (!TextUtils.isEmpty(response.body().getStatus()) &&
                                    response.body().getStatus().equals("1")) {
                                getView().onAddCouponSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddCouponData> call, Throwable t) {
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

    public void removeCoupon(final Context context, String userId, String token) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        JrfAddaApp
                .getInstance()
                .getApiService()
                .removeCouponCode(userId, token)
                .enqueue(new Callback<RemoveCouponData>() {
                    @Override
                    public void onResponse(Call<RemoveCouponData> call, Response<RemoveCouponData> response) {
                        getView().enableLoadingBar(context, false, "");
                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            // The same String status rule as in applyCoupon applies: only "1"
                            // reaches onRemoveCouponSuccess, and everything else, null included,
                            // goes to onError with msg.
                            if (!TextUtils.isEmpty(response.body().getStatus()) &&
                                    response.body().getStatus().equals("1")) {
                                getView().onRemoveCouponSuccess(response.body());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RemoveCouponData> call, Throwable t) {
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

    /**
     * itemId is sent as given. On status 1 the view receives the server's msg through
     * onRemoveItemSuccess, not the item id.
     */
    public void removeCartItem(final Context context, String userId, String token, String itemId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));

        JrfAddaApp
                .getInstance()
                .getApiService()
                .removeItemFromCart(userId, token, itemId)
                .enqueue(new Callback<StatusMsgResponse>() {
                    @Override
                    public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                        getView().enableLoadingBar(context, false, "");
                        // When handleError returns true the view has already been told of the
                        // failure, so the callback returns without reading the body.
                        if (handleError(response, context)) {
                            return;
                        } else if (response.isSuccessful() && response.code() == 200) {
                            if (response.body().getStatus() == 1) {
                                getView().onRemoveItemSuccess(response.body().getMsg());
                            } else {
                                getView().onError(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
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
