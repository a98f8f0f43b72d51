// Stand-in for Razorpay's Checkout: no payment can be made from here, so every checkout ends unpaid: open() reports
// a payment error to the activity (its PaymentResultListener) on the main thread.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    private static final int PAYMENT_ERROR = 2;

    private int image;
    private String keyId;

    public static void preload(Context context) {
    }

    public void setImage(int drawableId) {
        image = drawableId;
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultListener) {
            PaymentResultListener listener = (PaymentResultListener) activity;
            new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_ERROR,
                    "Payment not made: payments can't be taken on this machine; order " + options.optString("order_id") + " stays unpaid"));
        }
    }
}
