package com.elromex.education.modules.others.settings.ui;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

/**
 * The object the payment page's scripts reach as "handler". It keeps the hosting activity and the
 * page's WebView; the page calls nothing on it yet.
 */
public class WebViewJsInterface {

    private final FragmentActivity activity;
    private final WebView webView;

    public WebViewJsInterface(FragmentActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
