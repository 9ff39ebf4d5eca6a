package org.melvotro.geekTimeKtx.framework.justhandler.invoke;

/**
 * The thread a message reaches its receiver on: the main thread, a worker thread, or (RANDOM_THREAD)
 * the thread that sent it.
 */
public enum InvokeThreadType {
    MAIN_THREAD,
    SUB_THREAD,
    RANDOM_THREAD
}
