/*
 * Lazily created process-wide client that tells its BaseLogClient parent which log store receives
 * application records and which callback reports send results. AliLog hands every record to it.
 */
package com.core.aliyunsls.log;

import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.core.aliyunsls.common.BaseLogClient;

public class AliLogClient extends BaseLogClient {

    private static final String TAG = "AliLogClient";
    private static final String LOG_STORE = "gktime_app_android";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static AliLogClient mInstance = null;
    private AliLogClient() {
    }

    public static AliLogClient getInstance() {
        if (null == mInstance) {
            synchronized (AliLogClient.class) {
                if (null == mInstance) {
                    mInstance = new AliLogClient();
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
        // Each send result is only written to Logcat at debug level; this callback does not retry
        // a send or pass failures back to callers.
        return (resultCode, reqId, errorMessage, logBytes, compressedBytes) ->
                Log.d(TAG, String.format("resultCode: %d, reqId: %s, errorMessage: %s, logBytes: %d, compressedBytes: %d",
                        resultCode, reqId, errorMessage, logBytes, compressedBytes));
    }
}
