/*
 * Plain checked exception, not a BaseException, so a catch of BaseException does not catch it; it
 * keeps the reason string.
 */
package com.ss.android.socialbase.downloader.exception;

/** 需要换地址或重定向后重试时抛出（不是下载失败，与 {@link BaseException} 分开处理）。 */
public class RedirectRetryException extends Exception {

    private final String reason;

    public RedirectRetryException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
