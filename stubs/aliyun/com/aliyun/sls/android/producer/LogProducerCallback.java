// Stand-in for the Aliyun log service producer SDK, which no registry serves: only the members this app calls.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
