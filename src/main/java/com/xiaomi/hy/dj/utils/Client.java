/*
 * Collects device, app and network details and keeps them in public static fields that other code
 * reads directly. init fills most of those fields in one pass and catches any Throwable, so a
 * failing lookup leaves every field after it unassigned. isLaterThanHoneycomb,
 * isLaterThanHoneycombMR2, isMIUIV2 and isMIUIV4 read SDK_VERSION and IS_MIUI, so they answer
 * false until init has run. The other public helpers query system services on each call and cache
 * nothing. Of the two MAC lookups, one reads kernel interface files when Wi-Fi is off and the
 * other asks WifiManager.
 */
package com.xiaomi.hy.dj.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Client {
    private static final Object IMEI_LOCK = new Object();
    private static final String[] INVALID_IMEIS = {null, "", "000000000000000"};
    /**
     * getMacAddressNew treats any address in this list as no real address and returns null for it.
     */
    private static final String[] INVALID_MACS = {"02:00:00:00:00:00"};
    /**
     * The fields from here on are filled by init and stay null, zero or false if init has not run
     * or stopped before reaching them.
     */
    public static String AAID = null;
    public static int DENSITY = 0;
    public static int GAMECENTER_VERSION = 0;
    public static String GAMECENTER_VERSION_NAME = null;
    public static String IMEI = null;
    public static String IMEI_MD5 = null;
    public static String IMEI_ONLY_SHA1 = null;
    private static String IMEI_SE = null;
    public static String IMEI_SHA1 = null;
    public static String IMEI_SHA256 = null;
    public static String IMSI = null;
    public static boolean IS_MIUI = false;
    public static String OAID = null;
    public static int SDK_VERSION = 0;
    public static String SIM_OPERATOR_EN_NAME = null;
    public static boolean SYSTEM_APP = false;
    public static String SYSTEM_VERSION = null;
    public static String UA = null;
    public static String UDID = null;
    public static String UUID = null;
    public static String VAID = null;
    private static boolean imeiFromPreference = false;

    private Client() {
    }

    /**
     * Returns the MAC of a non-loopback interface as upper-case hex without colons, but only when
     * WifiManager is unavailable or Wi-Fi is off. Otherwise it returns null. Any Exception,
     * including one from a missing /sys/class/net listing, also yields null.
     */
    public static String get3gMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            String mac = null;
            try {
                // Pick the first non-loopback interface whose carrier file can be read
                File[] files = new File("/sys/class/net/").listFiles();
                FileInputStream in = null;
                int index;
                // An interface qualifies only if one byte can be read from its carrier file. A
                // failed read closes the stream and moves to the next entry. A successful read
                // closes the stream and stops the scan with index at that entry.
                for (index = 0; index < files.length; index++) {
                    if (files[index].isDirectory() && !files[index].getName().equalsIgnoreCase("lo")) {
                        try {
                            in = new FileInputStream(files[index].getPath() + "/carrier");
                            in.read();
                        } catch (Exception e) {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException ignored) {
                                }
                                in = null;
                            }
                            continue;
                        } catch (Throwable t) {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException ignored) {
                                }
                            }
                            throw t;
                        }
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                        in = null;
                        break;
                    }
                }
                // Reaching the end of the loop without a break means no interface qualified. -1
                // marks that case and skips the address read.
                if (index == files.length) {
                    index = -1;
                }
                if (-1 != index) {
                    try {
                        in = new FileInputStream("/sys/class/net/" + files[index].getName() + "/address");
                        // available() sizes the buffer for the whole address file. An empty file
                        // leaves mac null.
                        int len = in.available();
                        if (len > 0) {
                            byte[] data = new byte[len];
                            in.read(data);
                            mac = new String(data);
                            // Keeps the text before the first newline, so "aa:bb:cc:dd:ee:ff\n"
                            // becomes "aa:bb:cc:dd:ee:ff". A file holding only a newline gives
                            // null, and text without a newline is kept whole.
                            index = mac.indexOf("\n");
                            if (index != -1) {
                                mac = mac.substring(0, index);
                                if (mac.length() == 0) {
                                    mac = null;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // a failed read leaves mac unset
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
                // A null mac makes upperCase throw, and that throw becomes a null result here.
                try {
                    return upperCase(mac);
                } catch (Exception e) {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Reads this app's own package info and returns an empty name on NameNotFoundException.
     */
    private static String getGameCenterName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads this app's own version code and returns 0 on NameNotFoundException.
     */
    private static int getGameCenterVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns the MAC from WifiManager's current connection info. It gives null when the service
     * or the info is missing, or when the address matches an INVALID_MACS entry such as
     * "02:00:00:00:00:00".
     */
    public static String getMacAddressNew(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null) {
            return null;
        }
        String ifMac = info.getMacAddress();
        int i = 0;
        // A match with any entry stops the scan and returns null. A null address matches nothing
        // and is returned as it is.
        while (i < INVALID_MACS.length) {
            if (!TextUtils.equals(ifMac, INVALID_MACS[i])) {
                i++;
            } else {
                return null;
            }
        }
        return ifMac;
    }

    /**
     * Returns "" when no network is active or connected. Type 1 gives "WIFI", type 0 gives a
     * generation label, and any other type gives "".
     */
    public static String getNetworkType(Context context) {
        NetworkInfo mNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (mNetworkInfo == null || !mNetworkInfo.isConnected()) {
            return "";
        }
        if (mNetworkInfo.getType() == 1) {
            return "WIFI";
        }
        if (mNetworkInfo.getType() == 0) {
            // Subtype codes 1 to 15 map straight to "2G", "3G" or "4G". For example, subtype 13
            // returns "4G" and 11 returns "2G".
            switch (mNetworkInfo.getSubtype()) {
                case 1:
                    return "2G";
                case 2:
                    return "2G";
                case 3:
                    return "3G";
                case 4:
                    return "2G";
                case 5:
                    return "3G";
                case 6:
                    return "3G";
                case 7:
                    return "2G";
                case 8:
                    return "3G";
                case 9:
                    return "3G";
                case 10:
                    return "3G";
                case 11:
                    return "2G";
                case 12:
                    return "3G";
                case 13:
                    return "4G";
                case 14:
                    return "3G";
                case 15:
                    return "3G";
                default:
                    // For any other code the platform's subtype name decides. Three names count as
                    // "3G", and any other name is returned as given.
                    String _strSubTypeName = mNetworkInfo.getSubtypeName();
                    if (_strSubTypeName.equalsIgnoreCase("TD-SCDMA") || _strSubTypeName.equalsIgnoreCase("WCDMA") || _strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                        return "3G";
                    }
                    return _strSubTypeName;
            }
        }
        return "";
    }

    public static String getSIMCountryIso(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getSimCountryIso();
    }

    /**
     * Maps the SIM's operator code to one of three carrier labels. Any code not listed gives
     * "UNKNOW".
     */
    public static String getSIMOperatorEnName(Context context) {
        String simOperator = ((TelephonyManager) context.getSystemService("phone")).getSimOperator();
        if ("46000".equals(simOperator) || "46002".equals(simOperator) || "45412".equals(simOperator) || "46007".equals(simOperator)) {
            return "CMCC";
        }
        if ("46001".equals(simOperator) || "46006".equals(simOperator)) {
            return "UNICOM";
        }
        if ("46003".equals(simOperator)) {
            return "TELECOM";
        }
        return "UNKNOW";
    }

    /**
     * Must run before the version helpers are used or the public fields are read. A Throwable at
     * any step aborts the rest of the sequence, so the order decides which fields are still set
     * after a failure.
     */
    public static void init(Context context) {
        try {
            SYSTEM_VERSION = Build.VERSION.INCREMENTAL;
            SDK_VERSION = Build.VERSION.SDK_INT;
            IS_MIUI = isMiui(context);
            GAMECENTER_VERSION = getGameCenterVersion(context);
            GAMECENTER_VERSION_NAME = getGameCenterName(context);
            // Bit 1 of the application flags is the platform's system-app flag.
            SYSTEM_APP = (context.getApplicationInfo().flags & 1) > 0;
            DENSITY = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
            SIM_OPERATOR_EN_NAME = getSIMOperatorEnName(context);
            UA = MiUtils.get_device_agent_(context);
            UDID = IdentifierManager.getUDID(context);
            OAID = IdentifierManager.getOAID(context);
            VAID = IdentifierManager.getVAID(context);
            AAID = IdentifierManager.getAAID(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares against the cached SDK_VERSION rather than Build, so it returns false before init.
     */
    public static boolean isLaterThanHoneycomb() {
        return SDK_VERSION >= 11;
    }

    public static boolean isLaterThanHoneycombMR2() {
        return SDK_VERSION >= 13;
    }

    /**
     * Both MIUI checks need IS_MIUI plus a minimum SDK level. For example, IS_MIUI true with
     * SDK_VERSION 10 passes isMIUIV2 but fails isMIUIV4.
     */
    public static boolean isMIUIV2() {
        return IS_MIUI && SDK_VERSION >= 9;
    }

    public static boolean isMIUIV4() {
        return IS_MIUI && SDK_VERSION >= 14;
    }

    /**
     * A device counts as MIUI when com.miui.cloudservice is installed with its system flag set. If
     * the package is absent or not a system app, the result is false.
     */
    public static boolean isMiui(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            if ((packageManager.getPackageInfo("com.miui.cloudservice", 0).applicationInfo.flags & 1) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Reads the static IS_TABLET field of miui.os.Build by reflection. A missing class or field,
     * or any access failure, gives false.
     */
    public static boolean isPad() {
        try {
            Class<?> clz = Class.forName("miui.os.Build");
            return ((Boolean) clz.getField("IS_TABLET").get(clz)).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Strips colons and upper-cases the rest, so "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF". A
     * null argument throws.
     */
    private static String upperCase(String mac) {
        return mac.replace(":", "").toUpperCase();
    }
}
