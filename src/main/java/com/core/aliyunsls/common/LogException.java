package com.core.aliyunsls.common;

/**
 * Error carrying a code and request id. The message is the one passed to the constructor, without
 * a prefix.
 */
public class LogException extends Exception {
    private static final long serialVersionUID = -3451945810203597732L;

    private String requestId;
    private String errorCode;
    public Boolean canceled = false;
    /**
     * -1111 means no response code was set. Both public fields are set after construction, not by
     * the constructors.
     */
    public int responseCode = -1111;

    public LogException(String errorCode, String errorMessage, String requestId) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    public LogException(String errorCode, String errorMessage, Throwable cause, String requestId) {
        super(errorMessage, cause);
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    /**
     * The error code of the exception from SLS service or SLS client
     *
     * @return The error code
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * The error message of the exception from SLS service or SLS client
     *
     * @return The error message
     */
    public String getErrorMessage() {
        return super.getMessage();
    }

    /**
     * The request id of the exception from SLS service or SLS client
     *
     * @return The request id
     */
    public String getRequestId() {
        return requestId;
    }
}
