package com.ss.android.socialbase.downloader.depend;

/** 任务的上报回调，也处理磁盘空间不足（宿主实现）。 */
public interface DownloadCallback extends DownloadStatusListener, DiskSpaceHandler {
}
