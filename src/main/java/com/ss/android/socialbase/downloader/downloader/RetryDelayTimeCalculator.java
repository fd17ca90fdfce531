/*
 * Declares the wait in milliseconds before a given retry attempt.
 */
package com.ss.android.socialbase.downloader.downloader;

/** 第几次重试前等待多久（毫秒）。 */
public interface RetryDelayTimeCalculator {

    long calculateRetryDelay(int retryTime, int totalRetryCount);
}
