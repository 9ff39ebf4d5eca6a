package com.core.util;

import java.io.Closeable;

/**
 * Stream helpers.
 */
public class IOUtils {

    /**
     * Closes the stream, ignoring null and any failure.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
