package com.elromex.education.modules.others.settings.model;

/**
 * response holds the price after the discount, or the text "coupon expired"; applied_discount is
 * the amount taken off.
 */
public class ApplyCouponResponse {

    private boolean status;
    private String response;
    private String applied_discount;

    public boolean isStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getApplied_discount() {
        return applied_discount;
    }
}
