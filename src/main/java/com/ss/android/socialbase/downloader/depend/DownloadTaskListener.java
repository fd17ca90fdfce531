/*
 * Two task callbacks that each take the task and an integer code, one for an event and one for a
 * status.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadTask;

/** 单个任务开始、结束的监听。 */
public interface DownloadTaskListener {

    void onTaskEvent(DownloadTask task, int event);

    void onDownloadStatus(DownloadTask task, int status);
}
