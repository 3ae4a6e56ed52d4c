// Stand-in for the Razorpay checkout SDK (not served here): the payment outcome, delivered to the
// activity that opened the checkout.
package com.razorpay;

public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
