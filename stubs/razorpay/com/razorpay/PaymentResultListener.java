// Stand-in for Razorpay Checkout's PaymentResultListener: told how a checkout ended.
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
