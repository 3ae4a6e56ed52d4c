package com.elromex.education.modules.others.settings.model;

/**
 * Answer of the order creation, and of the payment result report (which reads nothing).
 */
public class CreateOrderResponseModel {

    private boolean status;
    private String payment_row_id;
    private String razorpay_order_id;

    public boolean getStatus() {
        return status;
    }

    public String getPayment_row_id() {
        return payment_row_id;
    }

    public String getRazorpay_order_id() {
        return razorpay_order_id;
    }
}
