/*
 * HTTP verbs that a request can be sent with.
 */
package com.core.aliyunsls.core.http;

public enum HttpMethod {
    DELETE,
    GET,
    HEAD,
    POST,
    PUT,
    OPTIONS
}
