/*
 * Host callback told when a batch of downloads moves to a shared new status code.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/** 一批下载的状态变化通知（宿主实现）。 */
public interface DownloadStatusNotifier {

    void notifyStatusChanged(List<DownloadInfo> infos, int status);
}
