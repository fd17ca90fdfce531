/*
 * BaseException subtype for download errors that can be retried; it adds no state.
 */
package com.ss.android.socialbase.downloader.exception;

/** 可重试的下载异常。 */
public class DownloadRetryException extends BaseException {

    public DownloadRetryException(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
