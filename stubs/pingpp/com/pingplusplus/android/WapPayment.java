/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no registry serves: only the members this
 * app and the SDK parts in the tree call. A plain payment stand-in: no payment channel can be reached, so every
 * payment answers unpaid. */
package com.pingplusplus.android;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the web-page payments: start() puts a web view and a progress bar on the payment page,
 * lets the channel set the web view up and read its charge, which loads the channel's page.
 */
public abstract class WapPayment {
    protected PaymentActivity paymentActivity;
    protected WebViewEx webView;
    protected ProgressBar progressBar;
    protected String pageUrl = "";
    protected boolean paymentDone;
    protected boolean finished;
    /** Whether the payment page is in front. */
    protected boolean isActive = true;

    private final Activity activity;
    private final JSONObject chargeJson;

    public WapPayment(Activity activity, JSONObject chargeJson) {
        this.activity = activity;
        this.chargeJson = chargeJson;
        if (activity instanceof PaymentActivity) {
            this.paymentActivity = (PaymentActivity) activity;
        }
    }

    protected abstract void parseCharge(JSONObject chargeJson) throws JSONException;

    protected abstract void setupWebView();

    public void start() {
        FrameLayout root = new FrameLayout(activity);
        webView = new WebViewEx(activity);
        progressBar = new ProgressBar(activity);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        activity.setContentView(root);
        setupWebView();
        try {
            parseCharge(chargeJson);
        } catch (JSONException e) {
            PingppLog.e(e);
            if (paymentActivity != null) {
                paymentActivity.finishPaymentWithError("fail", "invalid_credential");
            }
        }
    }

    /** Loads the channel page, posting the data when there is any. */
    protected void loadPage(String url, byte[] postData) {
        if (webView == null) {
            return;
        }
        if (postData != null) {
            webView.postUrl(url, postData);
        } else {
            webView.loadUrl(url);
        }
    }

    protected void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }
}
