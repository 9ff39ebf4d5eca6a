// Stand-in for the Aliyun log service producer SDK, which no registry serves: only the members this app calls.
package com.aliyun.sls.android.producer;

import android.content.Context;

/** Holds the producer's settings; only the ones the stand-in client reads are kept apart. */
public class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logstore;
    String topic;
    int packetLogCount = 1024;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore, String accessKeyId,
                             String accessKeySecret, String securityToken) throws LogProducerException {
        if (endpoint == null || project == null || logstore == null) {
            throw new LogProducerException("endpoint, project and logstore are required");
        }
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setTopic(String topic) { this.topic = topic; }
    /**
     * In this stub these setters ignore their argument, and the constructor drops the access key,
     * secret and token, unlike the log service SDK, which uses them to batch, sign and send logs.
     */
    public void setPacketLogBytes(int v) { }
    public void setPacketLogCount(int v) { packetLogCount = Math.max(1, v); }
    public void setPacketTimeout(int v) { }
    public void setMaxBufferLimit(int v) { }
    public void setSendThreadCount(int v) { }
    public void setConnectTimeoutSec(int v) { }
    public void setSendTimeoutSec(int v) { }
    public void setDestroyFlusherWaitSec(int v) { }
    public void setDestroySenderWaitSec(int v) { }
    public void setCompressType(int v) { }
    public void setNtpTimeOffset(int v) { }
    public void setMaxLogDelayTime(int v) { }
    public void setDropDelayLog(int v) { }
    public void setDropUnauthorizedLog(int v) { }
    public void setCallbackFromSenderThread(boolean v) { }
    public void setPersistent(int v) { }
    public void setPersistentFilePath(String v) { }
    public void setPersistentForceFlush(int v) { }
    public void setPersistentMaxFileCount(int v) { }
    public void setPersistentMaxFileSize(int v) { }
    public void setPersistentMaxLogCount(int v) { }
}
