/*
 * The stages of post-download asynchronous handling, declared in order from NONE to DONE.
 */
package com.ss.android.socialbase.downloader.constants;

/** 下载完成后异步处理的阶段。 */
public enum AsyncHandleStatus {
    NONE,
    WAITING,
    HANDLING,
    DONE
}
