/*
 * Retry decisions; RetryHandler.shouldRetry returns only the first two.
 */
package com.core.aliyunsls.core.retry;

public enum RetryType {
    RetryTypeShouldNotRetry, // 不能重试
    RetryTypeShouldRetry, // 可以重试
    RetryTypeShouldFixedTimeSkewedAndRetry// 调整时间
}
