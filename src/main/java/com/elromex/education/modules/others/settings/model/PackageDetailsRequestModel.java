package com.elromex.education.modules.others.settings.model;

/**
 * Carries the package id, sent as the package_id query parameter.
 */
public class PackageDetailsRequestModel {
    private String package_id;

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
