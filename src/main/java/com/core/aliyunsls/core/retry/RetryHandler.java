/*
 * Decides whether a failed request should be retried, from its LogException and the number of
 * retries already made. The checks run in a fixed order: the retry budget and cancellation first,
 * then the server status, then the kind of underlying cause. Anything not ruled out by these
 * checks is retried.
 */
package com.core.aliyunsls.core.retry;

import com.core.aliyunsls.common.LogException;
import com.core.aliyunsls.common.SLSLog;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

/**
 * 重试处理类
 */
public class RetryHandler {

    // 最大重试次数
    private int maxRetryCount = 2;

    /**
     * The count is stored as given; zero or a negative value means no retry for any currentRetry
     * of zero or more.
     */
    public RetryHandler(int retryCount) {

        this.setMaxRetryCount(retryCount);
    }

    public void setMaxRetryCount(int retryCount) {

        this.maxRetryCount = retryCount;
    }

    /**
     * Example: with a limit of 2, currentRetry 0 and 1 can retry and 2 stops; a 503 response is
     * retried whatever its cause.
     */
    public RetryType shouldRetry(LogException exception, int currentRetry) {

        // 不能为null 且 当前重试次数 < 最大重试次数
        if (exception == null || currentRetry >= maxRetryCount) {
            return RetryType.RetryTypeShouldNotRetry;
        }

        // 手动取消
        if (exception.canceled) {
            return RetryType.RetryTypeShouldNotRetry;
        }

        exception.getErrorCode();
        exception.getErrorMessage();

        int statusCode = exception.responseCode;

        // Any status of 500 or above counts as a server-side failure worth retrying, before the
        // cause is examined.
        if (statusCode >= 500) {
            return RetryType.RetryTypeShouldRetry;
        }

        Exception e = (Exception) exception.getCause();

        // 中断
        if ((e instanceof InterruptedIOException) && !(e instanceof SocketTimeoutException)) {
            SLSLog.logError("[shouldRetry] - is interrupted!");
            return RetryType.RetryTypeShouldNotRetry;
        }

        // A bad argument would fail the same way again, so it is not retried.
        if (e instanceof IllegalArgumentException) {
            return RetryType.RetryTypeShouldNotRetry;
        }

        return RetryType.RetryTypeShouldRetry;
    }
}
