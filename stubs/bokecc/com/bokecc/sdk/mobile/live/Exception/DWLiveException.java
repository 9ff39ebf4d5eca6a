// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.Exception;

/** A failure of the live SDK, with the kind of failure as an ErrorCode. */
public class DWLiveException extends java.lang.Exception {
    private final ErrorCode errorCode;

    public DWLiveException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public DWLiveException(String message) {
        this(ErrorCode.NETWORK_ERROR, message);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public int getCode() {
        return errorCode == null ? -1 : errorCode.ordinal();
    }
}
