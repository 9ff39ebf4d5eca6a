/*
 * Reports the device's connection state from the active network that ConnectivityManager gives.
 * Every query starts from activeInfo, so a null context, a missing service or no active network
 * all read as offline. getCurrentNetType is the base of the Wi-Fi, mobile and text queries, while
 * getAPNType also sorts mobile links by generation from the subtype.
 */
package com.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Connection state of the device, read from ConnectivityManager.
 */
public class NetWorkUtil {

    public static final int NET_TYPE_NONE = -1;
    public static final int NET_TYPE_WIFI = 1;
    public static final int NET_TYPE_MOBILE = 2;

    /**
     * A null context or a missing service gives null, which every caller reads as no connection.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * Connected means an active network exists and reports itself connected, whatever its type.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiContected(Context context) {
        return getCurrentNetType(context) == NET_TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        return getCurrentNetType(context) == NET_TYPE_MOBILE;
    }

    /**
     * -1 without a connection, 1 on Wi-Fi (or Ethernet), 2 on a mobile network.
     */
    public static int getCurrentNetType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NET_TYPE_NONE;
        }
        // Only TYPE_MOBILE counts as mobile; every other connected type falls through to
        // NET_TYPE_WIFI.
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NET_TYPE_MOBILE;
        }
        return NET_TYPE_WIFI;
    }

    public static String getCurrentNetTypeDes(Context context) {
        switch (getCurrentNetType(context)) {
            case NET_TYPE_WIFI:
                return "wifi";
            case NET_TYPE_MOBILE:
                return "mobile";
            default:
                return "none";
        }
    }

    /**
     * 0 offline, 1 Wi-Fi, 2 for 2G, 3 for 3G, 4 for 4G and later mobile networks.
     */
    public static int getAPNType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected non-mobile network, not only Wi-Fi, gives 1.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 1;
        }
        // The subtype sorts mobile links by generation: EDGE gives 2, HSPA gives 3.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3;
            // Every subtype not listed, LTE and newer ones as well as an unknown subtype, gives 4.
            default:
                return 4;
        }
    }
}
