package com.ss.android.socialbase.downloader.depend;

/** 下载完成后的处理者。 */
public interface DownloadCompleteHandler extends DownloadEventListener {
}
