/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. It keeps each platform's keys. */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) { CONFIGS.put("weixin", new String[]{appId, appSecret}); }

    public static void setQQZone(String appId, String appKey) { CONFIGS.put("qq", new String[]{appId, appKey}); }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("sina", new String[]{appKey, appSecret, redirectUrl});
    }

    public static String[] get(String platform) { return CONFIGS.get(platform); }
}
