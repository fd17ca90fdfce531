/*
 * BaseException subtype for errors in segmented downloads; it adds no state.
 */
package com.ss.android.socialbase.downloader.exception;

/** 分段下载中的异常。 */
public class SegmentException extends BaseException {

    public SegmentException(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
