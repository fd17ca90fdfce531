package com.ss.android.socialbase.downloader.downloader;

/** 宿主创建的下载器句柄。 */
public interface DownloaderHandle {
}
