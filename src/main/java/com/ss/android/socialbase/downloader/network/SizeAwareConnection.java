/*
 * Marks a download connection that accepts the expected content length before use.
 */
package com.ss.android.socialbase.downloader.network;

/** 需要知道预期长度的连接。 */
public interface SizeAwareConnection extends DownloadConnection {

    void setExpectedLength(long length);
}
