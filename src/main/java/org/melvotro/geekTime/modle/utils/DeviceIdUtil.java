package org.melvotro.geekTime.modle.utils;

import android.content.Context;

import com.core.util.DeviceInfoUtil;
import com.core.util.strformat.TimeFromatUtil;

/**
 * Device id and audio length helpers of the old screens.
 */
public class DeviceIdUtil {

    /** The device's Android id, as the rest of the app sends it. */
    public static String getDeviceId(Context context) {
        return DeviceInfoUtil.getAndroidId(context);
    }

    /** An "HH:mm:ss" or "mm:ss" length in seconds; 0 when it cannot be read. */
    public static long getSec(String time) {
        return TimeFromatUtil.getHHMMSSLong(time) / 1000L;
    }
}
