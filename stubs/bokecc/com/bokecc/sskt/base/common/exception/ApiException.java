// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.exception;

/** A class-service call was refused before it was sent. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
