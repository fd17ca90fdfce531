/*
 * Translates exceptions from the host network stack into download exceptions; isKnownError reports
 * whether a throwable is one it recognizes.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.exception.DownloadException2;

/** 把宿主网络栈的异常翻译成下载异常。 */
public interface DownloadExceptionParser {

    boolean isKnownError(Throwable e);

    /** @return 认不出时为 null */
    DownloadException2 parseException(Throwable e, String extra);
}
