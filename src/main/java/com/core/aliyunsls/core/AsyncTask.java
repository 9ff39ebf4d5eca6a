/*
 * Wraps a Future produced on RequestOperation's executor. cancel sets a flag and interrupts the
 * running task; waitUntilFinished blocks and swallows any outcome; getResult blocks and turns
 * every kind of failure into a LogException.
 */
package com.core.aliyunsls.core;

import com.core.aliyunsls.common.LogException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A request running in the background: it can be waited on, read or cancelled.
 */
public class AsyncTask<T extends Result> {
    private final Future<T> future;
    /**
     * Volatile so that a cancel made on one thread is seen by isCanceled on another. The flag is
     * set even when the future had already finished.
     */
    private volatile boolean canceled;

    private AsyncTask(Future<T> future) {
        this.future = future;
    }

    public static <T extends Result> AsyncTask<T> wrapRequestTask(Future<T> future) {
        return new AsyncTask<>(future);
    }

    public void cancel() {
        canceled = true;
        // Passing true interrupts the worker thread; the retry loop in RequestOperation then marks
        // its LogException as canceled.
        future.cancel(true);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCompleted() {
        return future.isDone();
    }

    public void waitUntilFinished() {
        try {
            future.get();
        } catch (Exception ignored) {
        }
    }

    /**
     * Waits for the result; a failed or cancelled request throws its LogException.
     */
    public T getResult() throws LogException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            // Restores the interrupt status that the caught exception cleared, so the calling
            // thread can still see it.
            Thread.currentThread().interrupt();
            throw new LogException("", e.getMessage(), e, "");
        } catch (ExecutionException e) {
            // RequestOperation's Callable rethrows the send's LogException, so it arrives here
            // wrapped and is passed on unchanged.
            Throwable cause = e.getCause();
            if (cause instanceof LogException) {
                throw (LogException) cause;
            }
            throw new LogException("", cause == null ? e.getMessage() : cause.getMessage(), cause, "");
        } catch (java.util.concurrent.CancellationException e) {
            LogException exception = new LogException("", "request canceled", e, "");
            exception.canceled = true;
            throw exception;
        }
    }
}
