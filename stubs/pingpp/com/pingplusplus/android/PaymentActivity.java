/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no registry serves: only the members this
 * app and the SDK parts in the tree call. A plain payment stand-in: no payment channel can be reached, so every
 * payment answers unpaid. */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page a payment runs in. It reads the charge and, as no channel is reachable here, closes at
 * once with pay_result "invalid" (or "fail" for a charge it can't read); the result goes back to
 * the caller's onActivityResult as pay_result, error_msg and extra_msg extras.
 */
public class PaymentActivity extends Activity {
    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    /** The result to report when the page closes without another. */
    public String payResult = "cancel";
    /** The QQ wallet state: 0 once its answer came. */
    public int qpayState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String charge = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_CHARGE);
        String channel;
        try {
            channel = new JSONObject(charge == null ? "" : charge).optString("channel");
        } catch (JSONException e) {
            finishPay("fail", "invalid_charge", "charge is not JSON");
            return;
        }
        finishPay("invalid", "channel_unavailable", "payment channel " + channel + " is not available");
    }

    public void finishPayment(String result) {
        finishPay(result, "", "");
    }

    public void finishPaymentWithError(String result, String errorMsg) {
        finishPay(result, errorMsg, "");
    }

    public void finishPay(String result) {
        finishPay(result, "", "");
    }

    public void finishPay(String result, String errorMsg) {
        finishPay(result, errorMsg, "");
    }

    public void finishPay(boolean success, String msg, int code) {
        finishPay(success ? "success" : "fail", success ? "" : String.valueOf(code), msg);
    }

    public void finishPay(String result, String errorMsg, String extraMsg) {
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", errorMsg);
        data.putExtra("extra_msg", extraMsg);
        setResult(RESULT_OK, data);
        finish();
    }
}
