package com.elromex.education.common.network;

/**
 * Holds fixed network values.
 */
public class NetworkConstants {

    public interface URL {

        /**
         * This is an absolute base for image paths. The trailing slash lets relative paths be
         * appended directly.
         */
        String IMAGE_BASE_URL="https://edu-app.example/";

        /**
         * The REST backend that every ApiCalls path is relative to. The system property
         * "plato.base_url" points the app at another server.
         */
        String BASE_URL="https://edu-app.example/api/";
    }
}
