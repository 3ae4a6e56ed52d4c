// Stand-in for the Razorpay checkout SDK (billing, not served here): it takes no payment and
// ALWAYS answers unpaid. open() posts onPaymentError to the main thread of the opening activity,
// with the order id from the options and no payment id or signature. There is no paid path.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    /** The code onPaymentError gets: the payment was not completed. */
    private static final int PAYMENT_NOT_COMPLETED = 0;
    private static final String NOT_COMPLETED_RESPONSE =
            "{\"error\":{\"description\":\"Payment not completed\"}}";

    private String keyId;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final PaymentData paymentData = new PaymentData(options.optString("order_id", null), null, null);
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(PAYMENT_NOT_COMPLETED, NOT_COMPLETED_RESPONSE, paymentData));
    }
}
