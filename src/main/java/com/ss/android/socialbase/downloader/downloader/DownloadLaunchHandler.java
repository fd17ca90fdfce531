package com.ss.android.socialbase.downloader.downloader;

/** 启动时恢复任务的处理者。 */
public interface DownloadLaunchHandler {
}
