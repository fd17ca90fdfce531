/*
 * Callback contract from downloaders to the task runner; the three default methods are other names
 * for the abstract ones, and only onConnected adds an exception translation.
 */
package com.ss.android.socialbase.downloader.thread;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.RedirectRetryException;
import com.ss.android.socialbase.downloader.network.HttpResponse;

/** 单流与分段下载器向任务运行器报告连接、进度与所需空间。 */
public interface ProgressListener {

    boolean onProgress(long bytes) throws BaseException;

    void onResponseReceived(String url, HttpResponse response, long offset)
            throws BaseException, RedirectRetryException;

    void checkAndAllocateSpace(long length) throws BaseException;

    /** 读到一批数据；返回 true 时需要立即落盘。 */
    default boolean onBytesRead(int bytes) throws BaseException {
        return onProgress(bytes);
    }

    /** 首个连接返回了响应；需要换地址时作为下载异常抛出。 */
    default void onConnected(String url, HttpResponse response, long offset) throws BaseException {
        try {
            onResponseReceived(url, response, offset);
        } catch (RedirectRetryException e) {
            // Turns the redirect signal into BaseException code 1043 carrying its reason, so
            // callers of onConnected deal only with BaseException.
            throw new BaseException(1043, e.getReason());
        }
    }

    /** 得知总长度，开始下载前预留空间。 */
    default void onStart(long totalBytes) throws BaseException {
        // totalBytes goes straight to the space check; the default adds no validation.
        checkAndAllocateSpace(totalBytes);
    }
}
