/* Stand-in for the CMB (China Merchants Bank) pay SDK, which no registry serves: only the members this app calls.
 * A plain payment stand-in: a request is refused and an incoming intent answers unpaid (failure). */
package cmbapi;

import android.content.Context;
import android.content.Intent;

public class CMBApiFactory {
    /** What sendReq answers: the request could not be sent. */
    public static final int SEND_FAILED = -1;
    private static CMBApi api;

    public static synchronized CMBApi createCMBAPI(Context context, final String merchantId) {
        api = new CMBApi() {
            @Override
            public int sendReq(CMBRequest request) {
                return SEND_FAILED;
            }

            @Override
            public boolean handleIntent(Intent intent, CMBEventHandler handler) {
                if (intent == null || handler == null) {
                    return false;
                }
                CMBResponse response = new CMBResponse();
                response.respCode = -1;
                response.respMsg = "unpaid";
                handler.onResp(response);
                return true;
            }
        };
        return api;
    }

    public static synchronized void destroyCMBAPI() {
        api = null;
    }
}
