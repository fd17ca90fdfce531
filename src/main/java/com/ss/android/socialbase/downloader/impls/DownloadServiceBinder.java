/*
 * Handles incoming Binder calls by looking up Downloader2.getTaskManager() on each call. When the
 * manager is null, the call does nothing or reports not found, so calls made before a manager
 * exists are dropped rather than queued. Submission goes through tryDownload, which converts the
 * AIDL task into a DownloadTask before handing it to the manager. Listing all records reads
 * Downloader2.getDownloadCache() instead of the manager.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.DownloadTaskManager;
import com.ss.android.socialbase.downloader.depend.IDownloadInfoService;
import com.ss.android.socialbase.downloader.depend.IProgressReporter;
import com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback;
import com.ss.android.socialbase.downloader.depend.UriResolver;
import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.IDownloadService;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.RemoteListener;
import com.ss.android.socialbase.downloader.util.AidlTaskConverter;

import java.util.List;

/**
 * 独立进程下载服务交给连接方的 binder：把收到的任务与按 id 的操作交给本进程的任务管理器。
 * 只实现连接方（ProcessDownloadConnector）用到的提交与控制；其余查询与监听的登记在这里没有实现。
 */
public class DownloadServiceBinder extends IDownloadService.DownloadServiceStub {

    @Override
    public boolean isTaskRunning(int downloadId) throws RemoteException {
        // The manager is looked up on each call rather than cached, so the binder always follows
        // whichever manager Downloader2 holds at that moment.
        BaseTaskManager manager = Downloader2.getTaskManager();
        // A missing manager means no task can be running here, so the answer is false.
        return manager != null && manager.isDownloading(downloadId);
    }

    @Override
    public boolean isDownloadPaused(int downloadId) throws RemoteException {
        return false;
    }

    @Override
    public boolean isDownloadCompleted(int downloadId) throws RemoteException {
        return false;
    }

    @Override
    public int getTaskStatus(int downloadId) throws RemoteException {
        // Goes through getDownloadInfo, so an unknown id and a missing manager both give status 0.
        DownloadInfo info = getDownloadInfo(downloadId);
        return info == null ? 0 : info.getStatus();
    }

    @Override
    public DownloadInfo getDownloadInfo(int downloadId) throws RemoteException {
        BaseTaskManager manager = Downloader2.getTaskManager();
        return manager == null ? null : manager.getDownloadInfo(downloadId);
    }

    @Override
    public boolean isTaskExists(int downloadId) throws RemoteException {
        return false;
    }

    @Override
    public void pauseTask(int downloadId) throws RemoteException {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            // Pausing an id the manager does not know is left to the manager to handle.
            manager.pause(downloadId);
        }
    }

    @Override
    public List<DownloadChunk> getSegmentsOfTask(int downloadId) throws RemoteException {
        return null;
    }

    @Override
    public DownloadTaskManager getDownloadMonitor(int downloadId) throws RemoteException {
        return null;
    }

    @Override
    public IDownloadInfoService getDownloadNotifier(int downloadId) throws RemoteException {
        return null;
    }

    @Override
    public void restartTask(int downloadId) throws RemoteException {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            // Like every control call here, this is silently skipped when no manager exists.
            manager.restart(downloadId);
        }
    }

    @Override
    public int getTaskProgress(int downloadId) throws RemoteException {
        return 0;
    }

    @Override
    public void resumeTask(int downloadId) throws RemoteException {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            // Resuming goes to the same manager that pauseTask and stopTask use, so those calls
            // pair up by download id.
            manager.resume(downloadId);
        }
    }

    @Override
    public long getDownloadedBytes(int downloadId) throws RemoteException {
        return 0;
    }

    @Override
    public void deleteTask(int downloadId) throws RemoteException {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            // deleteTask and cancelTask both end in the manager's cancelTask and differ only in
            // the boolean: true here, false in cancelTask.
            manager.cancelTask(downloadId, true);
        }
    }

    @Override
    public boolean hasResumeSupport(int downloadId) throws RemoteException {
        return false;
    }

    @Override
    public void stopTask(int downloadId) throws RemoteException {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            // stopTask has exactly the same effect as pauseTask; both call pause on the manager.
            manager.pause(downloadId);
        }
    }

    @Override
    public UriResolver getDownloadProcessor(int downloadId) throws RemoteException {
        return null;
    }

    @Override
    public void registerListener(RemoteListener listener) throws RemoteException {
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByUrl(String url) throws RemoteException {
        return null;
    }

    @Override
    public List<DownloadInfo> getFinishedInfos(String name) throws RemoteException {
        return null;
    }

    @Override
    public void cancelTask(int downloadId) throws RemoteException {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            manager.cancelTask(downloadId, false);
        }
    }

    @Override
    public DownloadInfo getDownloadInfoByUrlAndPath(String downloadUrl, String savePath) throws RemoteException {
        return null;
    }

    @Override
    public boolean hasRunningTasks() throws RemoteException {
        return false;
    }

    @Override
    public List<DownloadInfo> getInfosByTag(String category) throws RemoteException {
        return null;
    }

    @Override
    public void setTaskResumable(int downloadId, boolean resumable) throws RemoteException {
    }

    @Override
    public boolean isDownloaderIdle() throws RemoteException {
        return false;
    }

    @Override
    public void setTaskNotifyFlag(int downloadId, boolean notify) throws RemoteException {
    }

    @Override
    public void clearAllTasks() throws RemoteException {
    }

    @Override
    public List<DownloadInfo> getDownloadInfosByName(String name) throws RemoteException {
        return null;
    }

    @Override
    public void setTaskFlag(int downloadId, boolean flag) throws RemoteException {
    }

    @Override
    public void pauseAllTasks() throws RemoteException {
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (manager != null) {
            // Pauses every task the manager holds with one call, instead of looping over ids here.
            manager.pauseAll();
        }
    }

    @Override
    public boolean hasRunningTasksFlag() throws RemoteException {
        return false;
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfo() throws RemoteException {
        // Returns whatever list that store holds, or null when Downloader2 has no store set.
        DownloadSegmentStore store = Downloader2.getDownloadCache();
        return store == null ? null : store.getAllDownloadInfo();
    }

    @Override
    public List<DownloadInfo> getUnfinishedInfos(String name) throws RemoteException {
        return null;
    }

    @Override
    public void pauseDownloads(List<String> downloadIds) throws RemoteException {
    }

    @Override
    public int getDownloadId(String downloadUrl, String savePath) throws RemoteException {
        return 0;
    }

    @Override
    public void setDownloadEnabled(int downloadId, boolean enabled) throws RemoteException {
    }

    @Override
    public void cancelDownloads(List<String> downloadIds) throws RemoteException {
    }

    @Override
    public void setTaskPriority(int downloadId, int priority) throws RemoteException {
    }

    @Override
    public void startDownloadWithListener(int downloadId, int appVersion, RemoteDownloadCallback listener, int startId, boolean isBackground) throws RemoteException {
    }

    @Override
    public void setDownloadListener(int downloadId, int appVersion, RemoteDownloadCallback listener, int startId, boolean isBackground) throws RemoteException {
    }

    @Override
    public boolean insertDownloadInfo(DownloadInfo downloadInfo) throws RemoteException {
        return false;
    }

    @Override
    public void startDownloadWithOptions(int downloadId, int appVersion, RemoteDownloadCallback listener, int startId, boolean isBackground, boolean isUrlEncoded) throws RemoteException {
    }

    @Override
    public void updateSegments(int downloadId, List<DownloadChunk> segments) throws RemoteException {
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) throws RemoteException {
        return false;
    }

    @Override
    public void showNotification(int notificationId, Notification notification) throws RemoteException {
    }

    @Override
    public void setForegroundMode(boolean isForeground) throws RemoteException {
    }

    @Override
    public void updateSegmentInfo(DownloadChunk segment) throws RemoteException {
    }

    @Override
    public void setTaskTotalBytes(int type, int index, long totalBytes) throws RemoteException {
    }

    @Override
    public void setTaskSegmentRange(int type, int index, int startId, long endId) throws RemoteException {
    }

    @Override
    public void setTaskRange(int type, int index, int startId, int endId) throws RemoteException {
    }

    @Override
    public void setSegments(int type, List<DownloadChunk> segments) throws RemoteException {
    }

    @Override
    public void registerDownloadCallback(IProgressReporter callback) throws RemoteException {
    }

    @Override
    public void setTaskSize(int downloadId, long totalSize) throws RemoteException {
    }

    @Override
    public void setDownloadNotifier(int downloadId, IDownloadInfoService notifier) throws RemoteException {
    }

    @Override
    public void tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService task) throws RemoteException {
        // The conversion may give null. Such a task is dropped without notice, as it is when no
        // manager exists, and the caller gets no error back.
        DownloadTask downloadTask = AidlTaskConverter.fromAidlTask(task);
        BaseTaskManager manager = Downloader2.getTaskManager();
        if (downloadTask != null && manager != null) {
            manager.addTask(downloadTask);
        }
    }
}
