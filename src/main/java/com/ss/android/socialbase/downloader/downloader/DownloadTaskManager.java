/*
 * Singleton that maps a download id to the service hosting it, using the 0 or 1 process type from
 * DownloadProcessDispatcher.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.impls.BaseTaskManager;

/** 按下载 id 找到承载它的服务（本进程为 0，独立进程为 1）。 */
public class DownloadTaskManager {

    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    public int getStatus(int downloadId) {
        return DownloadProcessDispatcher.getInstance().getTaskProcessType(downloadId);
    }

    public DownloadTask getTask(int downloadId) {
        // Any value other than 1, including the 0 returned when no record is found, selects the
        // main-process service.
        return getStatus(downloadId) == 1 ? Downloader2.getIndependentDownloadService()
                : Downloader2.getMainProcessDownloadService();
    }

    public boolean isTaskActive(int downloadId) {
        BaseTaskManager manager = Downloader2.getTaskManager();
        // Returns false while no task manager exists.
        return manager != null && manager.isDownloading(downloadId);
    }
}
