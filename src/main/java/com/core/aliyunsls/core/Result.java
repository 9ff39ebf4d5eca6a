/*
 * A plain holder that RequestOperation.send fills after a successful response with the status
 * code, the request id and every response header.
 */
package com.core.aliyunsls.core;

import java.util.HashMap;
import java.util.Map;

/**
 * What the service answered: the HTTP status, the headers and the request id it gave.
 */
public class Result {
    private int statusCode;
    /**
     * Starts as an empty mutable map that send fills in place through the getter.
     * setResponseHeader replaces the map; if it is set to null, later put calls through the getter
     * throw.
     */
    private Map<String, String> responseHeader = new HashMap<>();
    private String requestId;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Map<String, String> getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(Map<String, String> responseHeader) {
        this.responseHeader = responseHeader;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
