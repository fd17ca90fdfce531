package com.ss.android.socialbase.downloader.downloader;

/** 数据库初始化的帮助者。 */
public interface DownloadDbHelper {
}
