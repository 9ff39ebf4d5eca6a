package com.core.util;

import org.melvotro.utils.Md5UtilKt;

/**
 * MD5 digests as lower-case hex text.
 */
public class MD5Utils {

    public static String getMD5String(String str) {
        return str == null ? "" : Md5UtilKt.toMd5(str);
    }
}
