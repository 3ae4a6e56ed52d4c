/*
 * The id sits one level down, in response.id; response is null when its key is absent, so a reader
 * checks response before reading the id.
 */
package com.elromex.education.modules.core.dashboard.model;

/**
 * Names the package that the free trial activates.
 */
public class FreePackageResponseModel {

    private boolean status;
    private ResponseBean response;

    public boolean isStatus() {
        return status;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
