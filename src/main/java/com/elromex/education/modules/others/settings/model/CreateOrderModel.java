/*
 * Request body for creating an order: user, package, chosen price plan, total price and coupon
 * code. All five are strings set through setters with no getters, and any field left unset stays
 * null.
 */
package com.elromex.education.modules.others.settings.model;

public class CreateOrderModel {
    private String user_id;
    private String package_id;
    private String price_id;
    private String total_price;
    private String coupon_code;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }
}
