/* Stand-in for the China Mobile wallet open-pay SDK, which no registry serves: only the members this app calls. */
package com.cmcc.wallet.openpay;

public interface MocamOpenPayListener {
    void onMocamPayResponse(int statusCode, String message, String data);
}
