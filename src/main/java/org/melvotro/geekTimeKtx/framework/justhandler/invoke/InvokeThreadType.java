package org.melvotro.geekTimeKtx.framework.justhandler.invoke;

/**
 * The thread a message is handed to its receiver on: the main thread, a background thread, or
 * the sender's own thread.
 */
public enum InvokeThreadType {
    MAIN_THREAD,
    SUB_THREAD,
    RANDOM_THREAD
}
