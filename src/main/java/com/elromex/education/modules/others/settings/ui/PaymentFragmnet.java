/*
 * Shows a payment page inside a WebView using the navigation arguments passed to this fragment.
 * onViewCreated reads the arguments and the stored user id, sets up cookies and WebView settings,
 * and registers two JavaScript bridges. It then renders the packageID argument string as an HTML
 * document. A key listener on the WebView turns a released back key into a message for the handler
 * field, and the handler steps the WebView back through its history.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.elromex.education.R;
import com.elromex.education.storage.UserSession;

public class PaymentFragmnet extends Fragment {

    private WebView mWeb;
    private String coupon_code = "";
    private String user_id;

    private String price;
    private String packageID;
    private String couponID;
    private String priceID;

    private UserSession userSession;
    /**
     * Only message code 1 is acted on. The key listener below posts it, so goBack runs as a
     * separate step after the key event has been consumed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                webViewGoBack();
            }
        }
    };

    public PaymentFragmnet() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_fragmnet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each call parses the arguments bundle again. Missing keys fall back to the defaults in
        // PaymentFragmnetArgs, for example "0" for the coupon code.
        coupon_code = PaymentFragmnetArgs.fromBundle(getArguments()).getCouponCode();
        packageID = PaymentFragmnetArgs.fromBundle(getArguments()).getPackageID();
        priceID = PaymentFragmnetArgs.fromBundle(getArguments()).getPriceID();
        price = PaymentFragmnetArgs.fromBundle(getArguments()).getTotalPrice();
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");

        mWeb = view.findViewById(R.id.webView);
        // A coupon code of "0" is turned into an empty string meaning no coupon. "0" is also the
        // default when the caller passed no coupon.
        if (coupon_code.equalsIgnoreCase("0")) {
            coupon_code = "";
        }
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        CookieManager.getInstance().setAcceptCookie(true);
        // setAcceptThirdPartyCookies exists only from API level 21, so older devices skip this
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWeb, true);
        }
        mWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        mWeb.getSettings().setSupportMultipleWindows(false);
        mWeb.getSettings().setSupportZoom(true);
        mWeb.setVerticalScrollBarEnabled(true);
        mWeb.setHorizontalScrollBarEnabled(true);
        mWeb.getSettings().setBuiltInZoomControls(true);
        mWeb.getSettings().setLoadWithOverviewMode(true);
        mWeb.getSettings().setUseWideViewPort(true);
        mWeb.getSettings().setUserAgentString("Android WebView");
        mWeb.getSettings().setDomStorageEnabled(true);
        mWeb.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.addJavascriptInterface(getActivity(), "Android");
        mWeb.getSettings().setLoadsImagesAutomatically(true);
        mWeb.getSettings().setAppCacheEnabled(true);
        mWeb.getSettings().setAllowFileAccess(true);
        mWeb.getSettings().setLoadWithOverviewMode(true);

        mWeb.setWebChromeClient(new WebChromeClient());
        mWeb.setWebViewClient(new WebViewClient());
        // Page scripts can reach this bridge object as window.handler, next to the activity
        // exposed as Android above.
        mWeb.addJavascriptInterface(new WebViewJsInterface(getActivity(), mWeb), "handler");
        // With a null base URL, the string is used as page content rather than as an address to
        // fetch.
        mWeb.loadDataWithBaseURL(null, packageID, "text/html", "utf-8", null);
        mWeb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key counts, and only while the WebView has history.
                // Returning true consumes the event, while false lets the back press reach the
                // host and leave the page.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP && mWeb.canGoBack()) {
                    handler.sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
    }

    private void webViewGoBack() {
        mWeb.goBack();
    }
}
