/*
 * Implements IDownloadManager by handing each call to one of three collaborators that the
 * constructor fetches from Downloader2. The BaseTaskManager in downloadCache handles task control,
 * listeners and live info. The DownloadSegmentStore in taskManager holds persisted DownloadInfo
 * and chunk records. A DownloadServiceApi starts downloads and manages foreground state. Most
 * delegating methods check their collaborator for null and then return null, false or 0, or do
 * nothing. clearChunks and the persistence methods near the end call taskManager without a check.
 * A few calls skip the fields and go to DownloadProcessDispatcher or Downloader2 statics instead.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;

import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.DownloadEventCallback;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.DownloadTaskHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceApi;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.IDownloadManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.util.List;

/**
 * 将下载操作转发给任务管理器、分片存储和下载服务
 */
public class DownloadManagerImpl implements IDownloadManager {

    /**
     * Read once in the constructor from global settings, defaulting to false; only
     * isServiceForeground consults it.
     */
    private final boolean enableMultiProcess;
    /**
     * Chosen once by the constructor flag. May be null if Downloader2 returns null, which the
     * service-backed methods guard against.
     */
    private final DownloadServiceApi
            downloadService;
    /**
     * Holds the BaseTaskManager from Downloader2.getTaskManager(); target of pause/resume/cancel,
     * listener and notification calls.
     */
    private final BaseTaskManager downloadCache;
    /**
     * Holds the DownloadSegmentStore from Downloader2.getDownloadCache(); target of stored-info
     * and chunk reads and writes.
     */
    private final DownloadSegmentStore taskManager;

    /**
     * Defaults to the independent-process download service.
     */
    public DownloadManagerImpl() {
        this(false);
    }

    /**
     * true selects the main-process download service; false selects the independent-process one.
     */
    public DownloadManagerImpl(boolean mainProcessService) {
        downloadCache = Downloader2.getTaskManager();
        taskManager = Downloader2.getDownloadCache();

        if (!mainProcessService) {
            downloadService = Downloader2.getIndependentDownloadService();
        } else {
            downloadService = Downloader2.getMainProcessDownloadService();
        }
        // Because the setting is read only here, a later change to it is not seen by an existing
        // instance.
        enableMultiProcess = DownloadSettings.obtainGlobal().optBoolean(StringDecoder.decode("", ""), false);
    }

    @Override
    public List<DownloadInfo> getDownloadInfoList(String statusList) {
        // Returns null, not an empty list, when no store exists, so callers must handle null.
        if (taskManager != null) {
            return taskManager.getDownloadInfoList(statusList);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfo() {
        if (taskManager != null) {
            return taskManager.getAllDownloadInfo();
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfos(String statusList) {
        if (taskManager != null) {
            return taskManager.getFailedDownloadInfos(statusList);
        }
        return null;
    }

    @Override
    public boolean isServiceAlive() {
        if (downloadService != null) {
            return downloadService.isServiceAlive();
        }
        return false;
    }

    @Override
    public boolean isServiceForeground() {
        // Reports false whenever the multi-process setting was off at construction, even if the
        // service itself is in the foreground.
        return enableMultiProcess && downloadService != null && downloadService.isServiceForeground();
    }

    @Override
    public void removeTask(DownloadTask downloadTask) {
        if (downloadService != null) {
            downloadService.removeTask(downloadTask);
        }
    }

    @Override
    public void tryDownload(DownloadTask downloadTask) {
        // When no service exists the task is not started. Instead a BaseException with code 1003
        // goes to the task's monitor depend with the task's current status, or 0 if it has no
        // DownloadInfo. A null task with no service is dropped without a report.
        if (downloadService != null) {
            downloadService.tryDownload(downloadTask);
        } else if (downloadTask != null) {
            DownloadMonitor.sendToMonitorDepend(downloadTask.getMonitorDepend(), downloadTask.getDownloadInfo()
                    , new BaseException(1003, StringDecoder.decode("", "")),
                    downloadTask.getDownloadInfo() != null ? downloadTask.getDownloadInfo().getStatus() : 0);
        }
    }

    @Override
    public void setNotificationsEnabled(int id, boolean areNotificationsEnabled) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.setNotificationsEnabled(id, areNotificationsEnabled);
        }
    }

    @Override
    public void markTaskRemoved(int id, boolean status) {
        // Goes straight to the dispatcher singleton rather than through either field.
        DownloadProcessDispatcher.getInstance().markTaskRemoved(id, status);
    }

    @Override
    public void cancelTask(int id, boolean status) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.cancelTask(id, status);
        }
    }

    @Override
    public void setTotalBytes(int id, long totalSize) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.setTotalBytes(id, totalSize);
        }
    }

    /**
     * Not part of the interface; cancelIfFileMissing uses it to update a task whose file is
     * missing.
     */
    public void setTaskState(int id, boolean isPause) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.setTaskState(id, isPause);
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (downloadService != null) {
            downloadService.startForeground(id, notification);
        }

    }

    /**
     * Only isMainProcess is forwarded to the service; isForce is not passed on.
     */
    @Override
    public void stopForeground(boolean isForce, boolean isMainProcess) {
        if (downloadService != null) {
            downloadService.stopForeground(isMainProcess);
        }
    }

    @Override
    public void restartAllFailed(List<String> list) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.restartAllFailed(list);
        }
    }

    @Override
    public void restartAllPaused(List<String> list) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.restartAllPaused(list);
        }
    }

    @Override
    public void pauseAll() {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.pauseAll();
        }
    }

    @Override
    public boolean canResume(int downloadId) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            return mgr.canResume(downloadId);
        }
        return false;
    }

    @Override
    public boolean isDownloading(int id) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            return mgr.isDownloading(id);
        }
        return false;
    }

    @Override
    public boolean isTaskPending(int id) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            return mgr.isTaskPending(id);
        }
        return false;
    }

    @Override
    public void pause(int id) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.pause(id);
        }
    }

    @Override
    public void cancel(int id) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.cancel(id);
        }
    }

    @Override
    public void resume(int id) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.resume(id);
        }
    }

    @Override
    public List<DownloadInfo> getDownloadingInfos(String name) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            return mgr.getDownloadingInfos(name);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getSuccessfulDownloadInfos(String name) {
        // Successful infos come from the persisted store, while downloading and unfinished infos
        // come from the task manager.
        DownloadSegmentStore mgr = this.taskManager;
        if (mgr != null) {
            return mgr.getSuccessfulDownloadInfos(name);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> getUnfinishedDownloadInfos(String name) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            return mgr.getUnfinishedDownloadInfos(name);
        }
        return null;
    }

    @Override
    public DownloadInfo getDownloadInfo(int id) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            return mgr.getDownloadInfo(id);
        }
        return null;
    }

    @Override
    public int getStatus(int id) {
        BaseTaskManager mgr = downloadCache;
        // 0 is returned both when no manager exists and when the id is unknown, so callers cannot
        // tell the two apart from the result.
        if (mgr == null) {
            return 0;
        }

        DownloadInfo downloadInfo = mgr.getDownloadInfo(id);
        return downloadInfo != null ? downloadInfo.getStatus() : 0;
    }

    @Override
    public long getCurBytes(int id) {
        // Reads from the store rather than the task manager. With a chunk count of 0 or 1, the
        // info's own byte counter is the answer.
        DownloadSegmentStore store = this.taskManager;
        if (store == null) {
            return 0L;
        }
        DownloadInfo downloadInfo = store.getDownloadInfo(id);
        if (downloadInfo == null) {
            return 0L;
        }
        int chunkCount = downloadInfo.getChunkCount();
        if (chunkCount <= 1) {
            return downloadInfo.getCurBytes();
        }
        // 多分片时累加各分片的已下载字节数
        List<DownloadChunk> chunkList = this.taskManager.getChunks(id);
        // The sum is used only when the stored chunk list is complete. For example, a chunk count
        // of 3 with only 2 stored chunks returns 0, not a partial total.
        if (chunkList != null && chunkList.size() == chunkCount) {
            return DownloadUtils.sumChunkBytes(chunkList);
        }
        return 0L;
    }

    @Override
    public DownloadTaskHandler getTaskHandler(int id) {
        BaseTaskManager mgr = downloadCache;
        // 如果在cache中找不到这个引用,就用默认兜底
        DownloadTaskHandler handler;
        if (mgr != null) {
            handler = mgr.getTaskHandler(id);
        } else {
            handler = null;
        }

        // The fallback also covers a missing manager, so the result is null only if Downloader2
        // also returns null.
        if (handler == null) {
            handler = Downloader2.getDownloadTaskHandleService();
        }

        return handler;
    }

    @Override
    public void setNotificationListener(int id, DownloadNotificationListener notificationCreator) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.setNotificationListener(id, notificationCreator);
        }
    }

    @Override
    public void addDownloadListener(int id, int executorGroup, IDownloadListener listener, DownloadPolicy downloadPolicy, boolean backup) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.addDownloadListener(id, executorGroup, listener, downloadPolicy, backup);
        }
    }

    @Override
    public void removeDownloadListener(int id, int executorGroup, IDownloadListener downloadListener, DownloadPolicy downloadPolicy, boolean backup) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.removeDownloadListener(id, executorGroup, downloadListener, downloadPolicy, backup);
        }
    }

    @Override
    public void setDownloadListener(int id, int executorGroup, IDownloadListener downloadListener, DownloadPolicy downloadPolicy, boolean backup, boolean isInstead) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.setDownloadListener(id, executorGroup, downloadListener, downloadPolicy, backup, isInstead);
        }
    }

    @Override
    public int getTaskProcessType(int downloadId) {
        return DownloadProcessDispatcher.getInstance().getTaskProcessType(downloadId);
    }

    @Override
    public boolean isHttpServiceSet() {
        return Downloader2.isHttpServiceSet();
    }

    /**
     * No-op in this implementation.
     */
    @Override
    public void startService() {
    }

    @Override
    public void clearChunks(int id) {
        // No null check on the store, unlike the query methods above.
        taskManager.clearChunks(id);
    }

    @Override
    public void restart(int id) {
        BaseTaskManager mgr = downloadCache;
        if (mgr != null) {
            mgr.restart(id);
        }
    }

    @Override
    public boolean cancelIfFileMissing(DownloadInfo downloadInfo) {
        // A null info changes nothing and reports no missing file.
        if (downloadInfo == null) {
            return false;
        }

        // The missing-file decision is made from the status, save path and file name together.
        boolean isDownloadFileError = DownloadUtils.isFileMissing(downloadInfo.getStatus(), downloadInfo.getSavePath(),
                downloadInfo.getName());
        // 文件缺失时按标志位取消任务或更新任务状态
        if (isDownloadFileError) {
            // With this DownloadFlags bit enabled the task is cancelled through the task manager.
            // Otherwise setTaskState is called with isPause true.
            if (DownloadFlags.isEnabled(33554432)) {
                cancelTask(downloadInfo.getId(), true);
            } else {
                setTaskState(downloadInfo.getId(), true);
            }
        }

        // Returns true whenever the file is missing, whichever branch handled the task.
        return isDownloadFileError;
    }

    @Override
    public DownloadInfo getDownloadInfoByUrl(String url, String savePath) {
        // Uses the same id derivation as getDownloadId below, then looks the id up through the
        // task manager, not the store.
        int downloadId = Downloader2.getDownloadId(url, savePath);
        return getDownloadInfo(downloadId);
    }

    @Override
    public int getDownloadId(String url, String savePath) {
        return Downloader2.getDownloadId(url, savePath);
    }

    @Override
    public DownloadNotificationListener getNotificationListener(int id) {
        BaseTaskManager mgr = downloadCache;
        return mgr != null ? mgr.getNotificationListener(id) : null;
    }

    @Override
    public IDownloadFileUriProvider getFileUriProvider(int id) {
        BaseTaskManager mgr = downloadCache;
        return mgr != null ? mgr.getFileUriProvider(id) : null;
    }

    @Override
    public void setLogLevel(int level) {
        DownloadLogger.setLogLevel(level);
    }

    @Override
    public void clearAllData() {
        // This and the store pass-throughs below assume the store exists and call it directly.
        taskManager.clearAllData();
    }

    @Override
    public boolean isStoreInitialized() {
        return taskManager.isStoreInitialized();
    }

    @Override
    public void saveDownloadInfo(DownloadInfo downloadInfo) {
        taskManager.saveDownloadInfo(downloadInfo);
    }

    @Override
    public void updateChunkProgress(int downloadId, int size, long nowBytes) {
        taskManager.updateChunkProgress(downloadId, size, nowBytes);
    }

    @Override
    public void updateSubChunkProgress(int downloadId, int size, int chunkIndex, long nowBytes) {
        taskManager.updateSubChunkProgress(downloadId, size, chunkIndex, nowBytes);
    }

    @Override
    public boolean removeChunks(int savePathHash) {
        return taskManager.removeChunks(savePathHash);
    }

    @Override
    public void updateSubChunkIndex(int downloadId, int size, int chunkIndex, int chunkCount) {
        taskManager.updateSubChunkIndex(downloadId, size, chunkIndex, chunkCount);
    }

    @Override
    public List<DownloadChunk> getChunks(int downloadId) {
        return taskManager.getChunks(downloadId);
    }

    @Override
    public void syncChunks(int size, List<DownloadChunk> chunkList) {
        taskManager.syncChunks(size, chunkList);
    }

    @Override
    public void updateChunks(int size, List<DownloadChunk> chunkList) {
        taskManager.updateChunks(size, chunkList);
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        return taskManager.updateDownloadInfo(downloadInfo);
    }

    @Override
    public boolean removeDownloadInfo(int id) {
        return taskManager.removeDownloadInfo(id);
    }

    @Override
    public void addChunk(DownloadChunk chunk) {
        taskManager.addChunk(chunk);
    }

    @Override
    public void registerEventCallback(DownloadEventCallback callback) {
        // Callbacks are kept in Downloader2's shared list, which dispatchEvent reads back.
        Downloader2.registerEventCallback(callback);
    }

    @Override
    public void dispatchEvent(int frequency, int downloadId) {
        // Null lists and null entries are skipped. Each callback receives downloadId first and
        // frequency second, the reverse of this method's parameter order.
        List<DownloadEventCallback> proxies = Downloader2.getEventCallbacks();
        if (proxies != null) {
            for (DownloadEventCallback proxy : proxies) {
                if (proxy != null) {
                    proxy.onEvent(downloadId, frequency);
                }
            }
        }
    }
}
