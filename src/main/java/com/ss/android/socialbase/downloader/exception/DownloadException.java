/*
 * BaseException subclass for errors raised during a download; it adds no fields and passes the
 * code and message straight through.
 */
package com.ss.android.socialbase.downloader.exception;

/** 下载过程中的异常（{@link BaseException} 的子类）。 */
public class DownloadException extends BaseException {

    public DownloadException(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public DownloadException(int errorCode, Object message) {
        super(errorCode, message);
    }
}
