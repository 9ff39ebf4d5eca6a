package com.core.http.model;

import com.google.gson.JsonElement;

/**
 * The server's answer: {"code":0,"data":...} on success, or a non-zero code with
 * "error":{"code":..,"msg":..} on failure. "extra" carries side data some calls add.
 */
public class ApiResult<T> {
    private int code;
    private T data;
    private JsonElement error;
    private JsonElement extra;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public JsonElement getError() {
        return error;
    }

    public void setError(JsonElement error) {
        this.error = error;
    }

    public JsonElement getExtra() {
        return extra;
    }

    public void setExtra(JsonElement extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", data=" + data + ", error=" + error + "}";
    }
}
