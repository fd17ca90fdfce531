/*
 * Marks a download connection that wants to receive the throwable when reading from it fails.
 */
package com.ss.android.socialbase.downloader.network;

/** 读取出错时需要被告知的连接。 */
public interface ErrorAwareConnection extends DownloadConnection {

    void onError(Throwable throwable);
}
