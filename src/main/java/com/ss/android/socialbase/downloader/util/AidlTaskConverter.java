/*
 * Converts between a local DownloadTask and the IDownloadService binder type in both directions.
 * toAidlTask wraps the task in a stub whose only live data is the task's DownloadInfo.
 * fromAidlTask makes one remote call for that info and builds a new DownloadTask around it, so a
 * round trip yields a task made from the info alone.
 */
package com.ss.android.socialbase.downloader.util;

import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadFailureListener;
import com.ss.android.socialbase.downloader.depend.DownloadLogger;
import com.ss.android.socialbase.downloader.depend.DownloadMonitor;
import com.ss.android.socialbase.downloader.depend.DownloadStatusQuery;
import com.ss.android.socialbase.downloader.depend.DownloadTaskHandler;
import com.ss.android.socialbase.downloader.depend.DownloadTaskManager;
import com.ss.android.socialbase.downloader.depend.IDownloadInfoService;
import com.ss.android.socialbase.downloader.depend.IRemoteCallbackRegistry;
import com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback;
import com.ss.android.socialbase.downloader.depend.RemoteDownloadConfig;
import com.ss.android.socialbase.downloader.depend.UriResolver;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.IDownloadService;

/**
 * 下载任务与其跨进程（AIDL）形式 {@link IDownloadService} 之间的转换。
 * 跨进程只带下载信息（DownloadInfo 可打包）；任务的监听器留在提交它的进程。
 */
public class AidlTaskConverter {

    public static IDownloadService toAidlTask(final DownloadTask task) {
        // A null task maps to null rather than to an empty stub.
        if (task == null) {
            return null;
        }
        // The stub holds the task itself rather than a snapshot, so each call reads the task's
        // current DownloadInfo.
        return new IDownloadService.DownloadServiceStub() {
            @Override
            public DownloadInfo getDownloadInfo() {
                return task.getDownloadInfo();
            }

            @Override
            public int getTaskStatus(int downloadId) {
                DownloadInfo info = task.getDownloadInfo();
                // Answers from the wrapped task's info, and reports 0 when that info is null.
                return info == null ? 0 : info.getStatus();
            }

            @Override
            public int getActiveCount() {
                // This accessor and every one below return 0 or null, so a receiving process gets
                // no callbacks, listeners, settings or handlers through the stub.
                return 0;
            }

            @Override
            public DownloadStatusQuery getTaskCallback() {
                return null;
            }

            @Override
            public DownloadLogger getDownloadLogger() {
                return null;
            }

            @Override
            public UriResolver getRetryPolicy() {
                return null;
            }

            @Override
            public DownloadTaskManager getDownloadListener() {
                return null;
            }

            @Override
            public DownloadEventListener getEventListener() {
                return null;
            }

            @Override
            public RemoteDownloadConfig getSettings() {
                return null;
            }

            @Override
            public DownloadFailureListener getNetworkHandler() {
                return null;
            }

            @Override
            public IDownloadInfoService getNotificationHandler() {
                return null;
            }

            @Override
            public DownloadTaskHandler getTaskHandler(int downloadId) {
                return null;
            }

            @Override
            public DownloadMonitor getDownloadMonitor() {
                return null;
            }

            @Override
            public IRemoteCallbackRegistry getSpeedController() {
                return null;
            }

            @Override
            public RemoteDownloadCallback getFileHandler(int downloadId) {
                return null;
            }

            @Override
            public RemoteDownloadCallback getDownloadChunk(int downloadId, int chunkIndex) {
                return null;
            }
        };
    }

    /** 在承载下载的进程里，把收到的 AIDL 任务还原成下载任务。 */
    public static DownloadTask fromAidlTask(IDownloadService aidlTask) throws android.os.RemoteException {
        if (aidlTask == null) {
            // A null binder and a stub whose info is null both produce null, so callers must
            // handle a null task.
            return null;
        }
        // A failed remote call surfaces to the caller as RemoteException.
        DownloadInfo info = aidlTask.getDownloadInfo();
        // Each conversion builds a new instance, so converting the same binder twice gives two
        // distinct tasks.
        return info == null ? null : new DownloadTask(info);
    }
}
