package com.bramelor.wifiInfoUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import com.bramelor.BramelorAnaly;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the connected Wi-Fi network (its name needs the location permission) and reports it.
 */
public class WifiInfoUtil {
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Name of the connected network without quotes, "" when there is none or it is hidden. */
    @SuppressLint("MissingPermission")
    public static String getWifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return UNKNOWN_SSID.equals(ssid) ? "" : ssid;
    }

    /** Reports the connected network as the "wifi_info" event. */
    public static void upload(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("wifi_name", getWifiInfo(context));
        BramelorAnaly.trackEvent(context, "wifi_info", params);
    }
}
