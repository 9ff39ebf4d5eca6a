package com.core.util;

import android.content.Context;

import org.melvotro.utils.AppInfoUtilKtKt;

import java.util.UUID;

/**
 * Device and install identifiers; the Android id comes from org.melvotro.utils.DeviceInfoUtil.
 */
public class DeviceInfoUtil {

    /**
     * The device's Android id, or "" when it cannot be read.
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = org.melvotro.utils.DeviceInfoUtil.INSTANCE.getAndroidId(context);
        return androidId == null ? "" : androidId;
    }

    /**
     * A new id for one request: 32 hex digits.
     */
    public static String getRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static int getAppVersionCode(Context context) {
        return AppInfoUtilKtKt.getVersionCode(context);
    }
}
