// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bokecc.common.application.ApplicationData;
import com.bokecc.sdk.mobile.live.DWLiveEngine;

import java.net.InetAddress;

/** Network checks for the SDK. */
public class NetworkUtils {
    private static volatile String lastHost;

    /** Whether the device reports a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        Context context = null;
        if (DWLiveEngine.getInstance() != null) {
            context = DWLiveEngine.getInstance().getContext();
        }
        return isNetworkAvailable(context != null ? context : ApplicationData.globalContext);
    }

    /** Whether the last play host (set by updateINetAddress) answers; false when none was set. */
    public static boolean isAvailableByPing() {
        String host = lastHost;
        if (host == null || !isNetworkAvailable()) {
            return false;
        }
        try {
            return InetAddress.getByName(host).isReachable(1000);
        } catch (Exception e) {
            return false;
        }
    }

    /** Remembers the host of the given play address for isAvailableByPing. */
    public static void updateINetAddress(String url) {
        if (url == null) {
            return;
        }
        try {
            lastHost = android.net.Uri.parse(url).getHost();
        } catch (Exception e) {
            lastHost = null;
        }
    }
}
