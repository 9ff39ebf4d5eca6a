package com.core.http.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A failed request. For an answer of the server, code is the inner error code (error.code) and
 * apiOutSideCode the outer "code" (for example -1 and -2000); the message is error.msg. For other
 * failures code is one of the ERROR constants or the HTTP status.
 */
public class ApiException extends Exception {
    /** No answer could be read for a reason not listed below. */
    public static final int ERROR_UNKNOWN = 1000;
    /** The answer could not be parsed. */
    public static final int ERROR_PARSE = 1001;
    /** The server could not be reached. */
    public static final int ERROR_NETWORK = 1002;
    /** The server answered with an HTTP error status and no error of its own. */
    public static final int ERROR_HTTP = 1003;
    /** The TLS handshake failed. */
    public static final int ERROR_SSL = 1005;
    /** The request timed out. */
    public static final int ERROR_TIMEOUT = 1006;
    /** The server answered code 0 with no data where data was needed. */
    public static final int ERROR_NULL_DATA = 1007;

    private final int code;
    private int apiOutSideCode;
    private String displayMessage;
    private JSONObject error;
    private String dataStr;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
        this.apiOutSideCode = code;
        this.displayMessage = message;
    }

    public ApiException(Throwable throwable, int code) {
        super(throwable == null ? null : throwable.getMessage(), throwable);
        this.code = code;
        this.apiOutSideCode = code;
        this.displayMessage = throwable == null ? null : throwable.getMessage();
    }

    /**
     * The error the server answered: outer code, its "error" object (may be null) and its "data"
     * as text (may be null).
     */
    public static ApiException fromServer(int outSideCode, JSONObject error, String dataStr) {
        int innerCode = outSideCode;
        String msg = null;
        if (error != null) {
            if (error.has("code")) {
                innerCode = error.optInt("code", outSideCode);
            }
            msg = error.optString("msg", null);
            if (msg == null || msg.length() == 0) {
                msg = error.optString("message", null);
            }
        }
        if (msg == null || msg.length() == 0) {
            msg = "服务器返回错误 code=" + outSideCode;
        }
        ApiException exception = new ApiException(msg, innerCode);
        exception.apiOutSideCode = outSideCode;
        exception.error = error;
        exception.dataStr = dataStr;
        return exception;
    }

    /**
     * Wraps any failure of a request; an ApiException is returned as it is.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof IllegalStateException || e instanceof NumberFormatException) {
            ex = new ApiException(e, ERROR_PARSE);
            ex.displayMessage = "解析错误";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            ex = new ApiException(e, ERROR_TIMEOUT);
            ex.displayMessage = "连接超时";
        } else if (e instanceof SSLException || e instanceof CertificateException) {
            ex = new ApiException(e, ERROR_SSL);
            ex.displayMessage = "证书验证失败";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(e, ERROR_NETWORK);
            ex.displayMessage = "网络连接失败，请检查网络";
        } else {
            ex = new ApiException(e, ERROR_UNKNOWN);
            ex.displayMessage = "未知错误";
        }
        return ex;
    }

    public int getCode() {
        return code;
    }

    public int getApiOutSideCode() {
        return apiOutSideCode;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    /**
     * The server's "error" object, or null when the failure was not an answer of the server.
     */
    public JSONObject getError() {
        return error;
    }

    /**
     * The server's "data" of a failed answer as text, or null.
     */
    public String getDataStr() {
        return dataStr;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return message != null ? message : displayMessage;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", apiOutSideCode=" + apiOutSideCode + ", message=" + getMessage() + "}";
    }
}
