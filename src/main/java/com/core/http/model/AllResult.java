package com.core.http.model;

/**
 * Asks EasyHttp for the whole response body: all holds it as text, with code read from it.
 */
public class AllResult {
    public int code;
    public String all;

    public AllResult() {
    }

    public AllResult(int code, String all) {
        this.code = code;
        this.all = all;
    }
}
