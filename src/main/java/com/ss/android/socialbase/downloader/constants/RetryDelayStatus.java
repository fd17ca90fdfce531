/*
 * The stages of a delayed retry, declared in order from NONE through WAITING and DOWNLOADING to
 * DONE.
 */
package com.ss.android.socialbase.downloader.constants;

/** 延迟重试的阶段。 */
public enum RetryDelayStatus {
    NONE,
    WAITING,
    DOWNLOADING,
    DONE
}
