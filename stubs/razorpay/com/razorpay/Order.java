// Stand-in for razorpay-java's Order: an order's fields, as JSON.
package com.razorpay;

import org.json.JSONObject;

public class Order {
    private final JSONObject json;

    Order(JSONObject json) {
        this.json = json;
    }

    public Object get(String key) {
        return json.opt(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
