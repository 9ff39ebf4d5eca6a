package com.core.apm.net.core;

/**
 * What kind of resource a network record carries, as judged from its URL or content type.
 */
public enum ResourceType {
    DOCUMENT,
    STYLESHEET,
    IMAGE,
    FONT,
    SCRIPT,
    XHR,
    OTHER
}
