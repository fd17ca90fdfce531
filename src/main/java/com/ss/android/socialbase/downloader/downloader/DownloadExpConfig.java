package com.ss.android.socialbase.downloader.downloader;

/** 引擎的实验开关。 */
public interface DownloadExpConfig {
}
