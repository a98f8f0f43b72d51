// Stand-in for razorpay-java's RazorpayClient: orders are kept in this process only (unpaid); Razorpay is not called.
package com.razorpay;

public class RazorpayClient {
    public final OrderClient Orders;

    public RazorpayClient(String key, String secret) {
        Orders = new OrderClient();
    }
}
