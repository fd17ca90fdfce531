/*
 * A two-value flag: NONE, or INVALID once a byte check has failed.
 */
package com.ss.android.socialbase.downloader.constants;

/** 字节校验失败重试状态。 */
public enum ByteInvalidStatus {
    NONE,
    INVALID
}
