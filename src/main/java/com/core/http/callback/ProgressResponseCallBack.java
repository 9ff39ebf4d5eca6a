package com.core.http.callback;

/**
 * Upload progress of one file: bytes written so far, the total, and whether it is done. Called on
 * the main thread.
 */
public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
