/*
 * Routes per-id operations through the task manager held by Downloader2 and decides which process
 * hosts a task. Every method fetches the manager afresh and does nothing, or answers 0 or false,
 * while it is null. onServiceBound and the notification-handler lookup do no work.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.impls.BaseTaskManager;

/** 把按 id 的操作交给任务所在的进程：本进程为 0，独立进程为 1。 */
public class DownloadProcessDispatcher {

    private static final DownloadProcessDispatcher INSTANCE = new DownloadProcessDispatcher();

    public static DownloadProcessDispatcher getInstance() {
        return INSTANCE;
    }

    public int getTaskProcessType(int downloadId) {
        BaseTaskManager manager = Downloader2.getTaskManager();
        com.ss.android.socialbase.downloader.model.DownloadInfo info = manager == null ? null : manager.getDownloadInfo(downloadId);
        // The answer is 1 only when multi-process mode is on, the record exists and the record
        // asks for an independent process. For example, with no manager the info is null, so the
        // answer is 0 even in multi-process mode.
        return Downloader2.isDownloadInMultiProcess() && info != null && info.isNeedIndependentProcess() ? 1 : 0;
    }

    public void markTaskRemoved(int downloadId, boolean removed) {
        // A false flag is a no-op; only true removes the task.
        if (removed) {
            BaseTaskManager manager = Downloader2.getTaskManager();
            if (manager != null) {
                manager.removeTask(downloadId);
            }
        }
    }

    public void pauseDownload(int downloadId) {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            manager.pause(downloadId);
        }
    }

    public void resumeDownload(int downloadId) {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            manager.resume(downloadId);
        }
    }

    public boolean canResume(int downloadId) {
        BaseTaskManager manager = Downloader2.getTaskManager();
        return manager != null && manager.canResume(downloadId);
    }

    /** 独立进程的服务连上后无需迁移：按 id 的操作仍由本进程的任务管理器处理。 */
    public void onServiceBound() {
    }

    /** 宿主为通知栏按钮注册的处理者；本工程没有注册，按钮走默认处理。 */
    public com.ss.android.socialbase.downloader.depend.NotificationActionHandler getNotificationActionHandler(int downloadId) {
        return null;
    }
}
