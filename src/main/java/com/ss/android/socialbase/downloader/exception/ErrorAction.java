/*
 * The two outcomes of error handling: retry the download or stop it.
 */
package com.ss.android.socialbase.downloader.exception;

/** 出错后的处理方式：重试或停止。 */
public enum ErrorAction {
    RETRY,
    STOP
}
