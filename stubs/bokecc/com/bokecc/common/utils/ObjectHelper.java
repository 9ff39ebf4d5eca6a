// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.utils;

/** Argument checks of the SDK. */
public class ObjectHelper {
    /** Throws a NullPointerException with the message when the value is null. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
