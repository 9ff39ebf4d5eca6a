package com.core.aliyunsls.core;

/**
 * Base of the requests the SLS client sends; each kind carries its own fields.
 */
public abstract class Request {
}
