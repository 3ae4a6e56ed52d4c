package com.elromex.education.modules.others.settings.model;

/**
 * Carries the price and the coupon; both go out as query parameters of applyCoupon.
 */
public class ApplyCouponRequestModel {
    private String price_id;
    private String coupon_code;

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }
}
