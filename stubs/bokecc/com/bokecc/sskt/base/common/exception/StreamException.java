// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.exception;

/** A stream operation failed. */
public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }
}
