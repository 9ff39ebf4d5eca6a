package org.melvotro.geekTimeKtx.framework.utils

import java.io.Closeable
import java.io.IOException

/**
 * Closes streams, readers and writers without letting a failure to close escape.
 */
object CloseUtils {

    /**
     * Closes each non-null closeable in the given order; an IOException from one does not stop
     * the others from being closed.
     */
    @JvmStatic
    fun closeIOQuietly(vararg closeables: Closeable?) {
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (ignore: IOException) {
            }
        }
    }
}
