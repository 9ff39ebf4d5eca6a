package org.melvotro.geekTime.modle.utils;

import android.content.Context;

import com.core.util.NetWorkUtil;

/**
 * The old screens' name for the network helper (NetWorkUtil): net type, Wi-Fi and connection checks.
 */
public class NetWorkUtils extends NetWorkUtil {

    /** Same as isNetworkConnected: an active network that is connected. */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }
}
