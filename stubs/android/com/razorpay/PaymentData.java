// Stand-in for the Razorpay checkout SDK (not served here): what a payment attempt returns. The
// constructor is package-private: only the stand-in (and test code in this package) makes one.
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentData {

    private final String orderId;
    private final String paymentId;
    private final String signature;

    PaymentData(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }

    /** The set fields, under order_id, payment_id and signature. */
    public JSONObject getData() {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("order_id", orderId);
            data.putOpt("payment_id", paymentId);
            data.putOpt("signature", signature);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }
}
