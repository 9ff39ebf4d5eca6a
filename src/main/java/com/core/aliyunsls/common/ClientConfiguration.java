/*
 * Holds mutable client settings with defaults. RequestOperation's constructor copies the timeouts
 * and the retry count into its OkHttp client and RetryHandler once, so changing this object after
 * that client is built has no effect on it.
 */
package com.core.aliyunsls.common;

/**
 * Settings of the SLS client: timeouts, retries, whether failed logs are cached, and on which
 * networks the cached ones are uploaded.
 */
public class ClientConfiguration {

    /**
     * Networks on which cached records may be uploaded.
     */
    public enum NetworkPolicy {
        WWAN_OR_WIFI,
        WIFI_ONLY
    }

    /**
     * Both timeouts are in milliseconds (15 * 1000 = 15 s). RequestOperation uses socketTimeout as
     * both the read and the write timeout.
     */
    private int connectionTimeout = 15 * 1000;
    private int socketTimeout = 15 * 1000;
    private int maxErrorRetry = Constants.DEFAULT_RETRY_COUNT;
    /**
     * This is a boxed Boolean, so setCachable(null) is accepted and getCachable then returns null;
     * a caller that unboxes it would throw NullPointerException.
     */
    private Boolean cachable = true;
    private NetworkPolicy connectType = NetworkPolicy.WWAN_OR_WIFI;

    /**
     * Each call builds a new instance, so a caller can change its copy without affecting anyone
     * else's.
     */
    public static ClientConfiguration getDefaultConf() {
        return new ClientConfiguration();
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getMaxErrorRetry() {
        return maxErrorRetry;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }

    public Boolean getCachable() {
        return cachable;
    }

    public void setCachable(Boolean cachable) {
        this.cachable = cachable;
    }

    public NetworkPolicy getConnectType() {
        return connectType;
    }

    public void setConnectType(NetworkPolicy connectType) {
        this.connectType = connectType;
    }
}
