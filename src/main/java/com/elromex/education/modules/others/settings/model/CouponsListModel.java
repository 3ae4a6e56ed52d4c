package com.elromex.education.modules.others.settings.model;

import java.util.List;

/**
 * The coupons offered on the price break-up. code_selected is "yes" or "no"; the screen flips it
 * locally when a coupon is applied.
 */
public class CouponsListModel {

    private boolean status;
    private List<ResponseBean> response;

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String id;
        private String coupon_code;
        private String discount_percentage;
        private String code_selected;

        public String getId() {
            return id;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public String getDiscount_percentage() {
            return discount_percentage;
        }

        public String getCode_selected() {
            return code_selected;
        }

        public void setCode_selected(String code_selected) {
            this.code_selected = code_selected;
        }
    }
}
