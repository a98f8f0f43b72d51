// Stand-in for razorpay-java's order client: creates unpaid orders in this process.
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

public class OrderClient {
    private static final AtomicLong count = new AtomicLong();

    OrderClient() {
    }

    /** An order holding the request's fields and a new id. */
    public Order create(JSONObject request) throws JSONException {
        JSONObject order = new JSONObject(request.toString());
        order.put("id", String.format("order_%014d", count.incrementAndGet()));
        return new Order(order);
    }
}
