// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.network.OkhttpNet;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The SDK's shared HTTP client (the real okhttp3 one), built once by init. */
public class OKHttpUtil {
    private static OkHttpClient client;

    public static synchronized void init() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
    }

    public static synchronized OkHttpClient getClient() {
        init();
        return client;
    }
}
