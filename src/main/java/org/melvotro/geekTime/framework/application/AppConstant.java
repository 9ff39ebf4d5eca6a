package org.melvotro.geekTime.framework.application;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * App-wide constants: the charset used to encode URLs, and the packages of the app stores the app
 * can be rated in, in the order they are tried.
 */
public final class AppConstant {

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    public static final List<String> STORES = Collections.unmodifiableList(Arrays.asList(
            "com.huawei.appmarket",
            "com.xiaomi.market",
            "com.oppo.market",
            "com.heytap.market",
            "com.bbk.appstore",
            "com.tencent.android.qqdownloader",
            "com.android.vending"));

    private AppConstant() {
    }
}
