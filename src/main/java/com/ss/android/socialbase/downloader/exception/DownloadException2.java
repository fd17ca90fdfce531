/*
 * BaseException subclass whose setExtra is overridden only to return DownloadException2, so
 * chained calls keep this type.
 */
package com.ss.android.socialbase.downloader.exception;

/** 上报用的异常副本（{@link BaseException} 的另一个名字）。 */
public class DownloadException2 extends BaseException {

    public DownloadException2(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    @Override
    public DownloadException2 setExtra(Object extra) {
        super.setExtra(extra);
        return this;
    }
}
