/*
 * Lazily created singleton client for network request records. It mirrors AliLogClient but names a
 * separate log store, so network records stay apart from application logs.
 */
package com.core.aliyunsls.net;

import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.core.aliyunsls.common.BaseLogClient;

public class NetLogClient extends BaseLogClient {

    private static final String TAG = "NetLogClient";
    private static final String LOG_STORE = "gk_app_android_net";
    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance to other threads.
     */
    private volatile static NetLogClient mInstance = null;
    private NetLogClient() {
    }

    public static NetLogClient getInstance() {
        if (null == mInstance) {
            synchronized (NetLogClient.class) {
                if (null == mInstance) {
                    mInstance = new NetLogClient();
                }
            }
        }
        return mInstance;
    }


    @Override
    public String specifiedLogStore() {
        return LOG_STORE;
    }

    @Override
    public LogProducerCallback specifiedCallback() {
        // Send results only go to Logcat at debug level under this class's tag, with nothing
        // retried or reported back.
        return (resultCode, reqId, errorMessage, logBytes, compressedBytes) ->
                Log.d(TAG, String.format("resultCode: %d, reqId: %s, errorMessage: %s, logBytes: %d, compressedBytes: %d",
                        resultCode, reqId, errorMessage, logBytes, compressedBytes));
    }

}
