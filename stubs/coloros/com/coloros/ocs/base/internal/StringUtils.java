/* Stand-in for the ColorOS OCS SDK internals (com.coloros.ocs.base.internal), which no registry serves: only the
 * members the SDK parts in the tree call. */
package com.coloros.ocs.base.internal;

public final class StringUtils {
    private StringUtils() {
    }

    /** The text on one line: line breaks become spaces and the ends are trimmed; null stays "null". */
    public static String normalize(String text) {
        if (text == null) {
            return "null";
        }
        return text.replace('\r', ' ').replace('\n', ' ').trim();
    }
}
