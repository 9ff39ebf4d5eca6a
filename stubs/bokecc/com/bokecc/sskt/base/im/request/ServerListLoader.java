// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.request;

import android.os.Handler;
import android.os.Looper;

/**
 * Asks the IM service for its server list at construction. The service is out of reach here, so
 * the listener hears onFailure on the main thread.
 */
public class ServerListLoader {
    public static final int NETWORK_ERROR_CODE = -1;

    public ServerListLoader(String token, final ImManager listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure(NETWORK_ERROR_CODE, "network unavailable");
                }
            }
        });
    }
}
