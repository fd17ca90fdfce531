package com.ss.android.socialbase.downloader.downloader;

/** 下载调用的转发者。 */
public interface DownloadProxy {
}
