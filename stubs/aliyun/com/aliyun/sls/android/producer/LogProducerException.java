// Stand-in for the Aliyun log service producer SDK, which no registry serves: only the members this app calls.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
