package com.core.util;

import android.net.Uri;

import java.util.regex.Pattern;

/**
 * Checks on the form of strings.
 */
public class StrVerifyUtil {

    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a plain (query-less) http(s) link on one of the image CDN hosts (static* or cdn*),
     * whose images take processing parameters.
     */
    public static boolean isCdnImg(String url) {
        if (StrOperationUtil.isEmpty(url) || url.contains("?")) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        return host.startsWith("static") || host.startsWith("cdn");
    }

    /**
     * True for an 11-digit mainland mobile number (1 followed by 3-9 and nine digits).
     */
    public static boolean isChineMobileNO(String mobile) {
        return mobile != null && CHINA_MOBILE.matcher(mobile).matches();
    }
}
