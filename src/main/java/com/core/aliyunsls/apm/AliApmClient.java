/*
 * Single shared log client whose records go to the monitoring log store and whose send results go
 * to the debug log. Call init(Context), inherited from BaseLogClient, before sendLog, or every
 * record is dropped.
 */
package com.core.aliyunsls.apm;

import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.core.aliyunsls.common.BaseLogClient;

public class AliApmClient extends BaseLogClient {

    private static final String LOG_STORE = "gktime_app_android_monitor";

    private static final String TAG = "AliApmClient";

    private static volatile AliApmClient mInstance;

    private AliApmClient() {

    }

    public static AliApmClient getInstance() {
        // Double-checked locking; the volatile field makes a fully built instance visible to other
        // threads.
        if (mInstance == null) {
            synchronized(AliApmClient.class) {
                if (mInstance == null) {
                    mInstance = new AliApmClient();
                }
            }
        }
        return mInstance;
    }

    @Override
    public LogProducerCallback specifiedCallback() {
        // Runs for each send result and only logs the result code, request id, error text and byte
        // counts.
        return (resultCode, reqId, errorMessage, logBytes, compressedBytes) -> Log.d(TAG, String.format(
                "resultCode: %d, reqId: %s, errorMessage: %s, logBytes: %d, compressedBytes: %d",
                resultCode, reqId, errorMessage, logBytes, compressedBytes));
    }

    @Override
    public String specifiedLogStore() {
        return LOG_STORE;
    }

}
