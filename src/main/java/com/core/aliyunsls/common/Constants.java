/*
 * Fixed values for the log client: retry count, thread pool size, signing method, content types,
 * versions, database name and compression type.
 */
package com.core.aliyunsls.common;

public final class Constants {
    public static final int DEFAULT_RETRY_COUNT = 2; // The default retry count.
    public static final int DEFAULT_BASE_THREAD_POOL_SIZE = 5;
    public static final String SIGNATURE_METHOD = "hmac-sha1";
    //common
    public static final String APPLICATION_PROTOBUF = "application/x-protobuf";
    public static final String APPLICATION_JSON = "application/json";
    public static final String SDK_VERSION = "2.0.0";
    public static final String API_VERSION = "0.6.0";
    public static final String DB_NAME = "slslog";
    public static final String COMPRESSTYPE_DEFLATE = "deflate";
}
