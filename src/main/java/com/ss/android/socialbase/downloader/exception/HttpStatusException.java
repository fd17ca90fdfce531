/*
 * BaseException that also keeps the raw HTTP response status, separate from the engine error code
 * passed with it.
 */
package com.ss.android.socialbase.downloader.exception;

/** HTTP 响应码异常。 */
public class HttpStatusException extends BaseException {

    private final int httpStatusCode;

    public HttpStatusException(int errorCode, int httpStatusCode, String errorMsg) {
        super(errorCode, errorMsg);
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
