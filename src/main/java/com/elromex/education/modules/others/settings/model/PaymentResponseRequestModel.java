/*
 * Write-only request body that reports the result of a payment. It has seven string fields, all
 * set through setters and none read back here, so any field left unset stays null. It is sent
 * through SettingRepository.paymentResponse, which answers with a CreateOrderResponseModel.
 */
package com.elromex.education.modules.others.settings.model;

/**
 * Reports the outcome of a payment for a created order.
 */
public class PaymentResponseRequestModel {
    private String payment_id;
    private String razorpay_order_id;
    /**
     * The razorpay_ payment id and signature are passed through as received; nothing here checks
     * them.
     */
    private String razorpay_payment_id;
    private String razorpay_signature;
    private String payment_msg;
    /**
     * Kept as a plain string; no date format is enforced at this point.
     */
    private String payment_created_on;
    private String payment_status;

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setRazorpay_order_id(String razorpay_order_id) {
        this.razorpay_order_id = razorpay_order_id;
    }

    public void setRazorpay_payment_id(String razorpay_payment_id) {
        this.razorpay_payment_id = razorpay_payment_id;
    }

    public void setRazorpay_signature(String razorpay_signature) {
        this.razorpay_signature = razorpay_signature;
    }

    public void setPayment_msg(String payment_msg) {
        this.payment_msg = payment_msg;
    }

    public void setPayment_created_on(String payment_created_on) {
        this.payment_created_on = payment_created_on;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }
}
