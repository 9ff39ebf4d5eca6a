/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no registry serves: only the members this
 * app and the SDK parts in the tree call. A plain payment stand-in: no payment channel can be reached, so every
 * payment answers unpaid. */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/** The SDK entry: a payment opens PaymentActivity for a result under REQUEST_CODE_PAYMENT. */
public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0x1b0a;

    public static boolean DEBUG = false;

    /** Ways a CMB payment may go: by the bank's app, by its web page, or either. */
    public enum CmbPayMethod {
        APP_ONLY(1),
        H5_ONLY(2),
        APP_OR_H5(3);

        public final int method;

        CmbPayMethod(int method) {
            this.method = method;
        }
    }

    public static CmbPayMethod cmbPayMethod = CmbPayMethod.APP_OR_H5;
    public static boolean cmbEnvTest = false;
    public static String cmbEnvTestUrl = null;

    private Pingpp() {
    }

    private static Intent paymentIntent(Context context, String charge) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        return intent;
    }

    public static void createPayment(Activity activity, String charge) {
        PingppLog.d("createPayment");
        activity.startActivityForResult(paymentIntent(activity, charge), REQUEST_CODE_PAYMENT);
    }

    public static void createPayment(Fragment fragment, String charge) {
        PingppLog.d("createPayment");
        fragment.startActivityForResult(paymentIntent(fragment.requireContext(), charge), REQUEST_CODE_PAYMENT);
    }

    /**
     * A signing request is not sent anywhere: it answers "fail" with the reason as JSON.
     */
    public static String signAgreement(Activity activity, String data) {
        return "{\"result\":\"fail\",\"error_msg\":\"channel_unavailable\"}";
    }
}
