/* Stand-in for the Umeng SDK (analytics), which no registry serves: only the members this app calls. The channel is the one UMConfigure.init or UMUtils.setChannel gave, else the manifest's UMENG_CHANNEL. */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.utils.UMUtils;

public class AnalyticsConfig {
    public static String getChannel(Context context) {
        return UMUtils.getChannel(context);
    }
}
