/* Stand-in for the Paymax (Lakala) payment SDK, which no registry serves: only the members this app calls. */
package com.swwx.paymax;

public interface PaymaxCallback {
    void onPayFinished(PayResult result);
}
