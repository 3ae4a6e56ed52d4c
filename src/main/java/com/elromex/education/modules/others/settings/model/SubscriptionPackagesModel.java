/*
 * Holds the package list that both SettingRepository.getPackages and getPackagesForDeepLinkContent
 * return, so the two calls share one shape. Unlike the other answers it has a constructor, so code
 * can build an instance directly as well as through Gson. Each package carries its own price
 * plans, with the same three string fields as the package details plans.
 */
package com.elromex.education.modules.others.settings.model;

import java.util.List;

/**
 * The packages on offer. package_type "3" is the free trial; subscription_status is "yes" or
 * "no"; package_expiry_date is "yyyy-MM-dd" or null. Each package needs at least one price.
 */
public class SubscriptionPackagesModel {

    private boolean status;
    private String message;
    private List<ResponseBean> response;

    /**
     * Stores the given values as they are; passing a null list makes getResponse return null.
     */
    public SubscriptionPackagesModel(boolean status, String message, List<ResponseBean> response) {
        this.status = status;
        this.message = message;
        this.response = response;
    }

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String id;
        private String package_name;
        private String description;
        /**
         * Compared as text, so "3" matches while a number 3 in Java code would not.
         */
        private String package_type;
        private String package_expiry_date;
        private String subscription_status;
        /**
         * The price plans of this package, in the order the answer lists them.
         */
        private List<PricesBean> prices;

        public String getId() {
            return id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getDescription() {
            return description;
        }

        public String getPackage_type() {
            return package_type;
        }

        public String getPackage_expiry_date() {
            return package_expiry_date;
        }

        public String getSubscription_status() {
            return subscription_status;
        }

        public List<PricesBean> getPrices() {
            return prices;
        }

        /**
         * Same three string fields as PackageDetailModel's plans; prices are kept as text and
         * never parsed here.
         */
        public static class PricesBean {
            private String price_id;
            private String month;
            private String price;

            public String getPrice_id() {
                return price_id;
            }

            public String getMonth() {
                return month;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
