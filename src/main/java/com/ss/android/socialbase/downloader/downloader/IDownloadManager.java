/*
 * Contract for the download manager. It covers submission, control by id, queries, listener and
 * notification wiring, service lifecycle, and direct chunk and record storage. Downloader holds
 * two instances and sends most calls to the main one; tryDownload is the only call it may send to
 * either. Go by the callers rather than by parameter names. Downloader passes a URL to
 * getDownloadInfoList. It passes MIME types to restartAllFailed, restartAllPaused and the
 * successful, unfinished and downloading queries.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import com.ss.android.socialbase.downloader.constants.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.DownloadEventCallback;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.DownloadTaskHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import java.util.List;

/** 下载管理：引擎对外的全部操作（实现为 {@link com.ss.android.socialbase.downloader.impls.DownloadManagerImpl}）。 */
public interface IDownloadManager {

    List<DownloadInfo> getDownloadInfoList(String statusList);

    List<DownloadInfo> getAllDownloadInfo();

    List<DownloadInfo> getFailedDownloadInfos(String statusList);

    boolean isServiceAlive();

    /**
     * Downloader answers isDownloadServiceForeground for any id from this single flag.
     */
    boolean isServiceForeground();

    void removeTask(DownloadTask downloadTask);

    /**
     * Downloader.submit calls this on whichever of its two managers the task is routed to.
     */
    void tryDownload(DownloadTask downloadTask);

    void setNotificationsEnabled(int id, boolean areNotificationsEnabled);

    void markTaskRemoved(int id, boolean status);

    /**
     * Downloader passes its deleteData flag here as status; cancel(id) and clearDownloadData both
     * send true.
     */
    void cancelTask(int id, boolean status);

    void setTotalBytes(int id, long totalSize);

    void startForeground(int id, Notification notification);

    void stopForeground(boolean isForce, boolean isMainProcess);

    void restartAllFailed(List<String> list);

    void restartAllPaused(List<String> list);

    void pauseAll();

    boolean canResume(int downloadId);

    boolean isDownloading(int id);

    boolean isTaskPending(int id);

    void pause(int id);

    void cancel(int id);

    void resume(int id);

    List<DownloadInfo> getDownloadingInfos(String name);

    List<DownloadInfo> getSuccessfulDownloadInfos(String name);

    List<DownloadInfo> getUnfinishedDownloadInfos(String name);

    DownloadInfo getDownloadInfo(int id);

    int getStatus(int id);

    long getCurBytes(int id);

    DownloadTaskHandler getTaskHandler(int id);

    void setNotificationListener(int id, DownloadNotificationListener notificationCreator);

    void addDownloadListener(int id, int executorGroup, IDownloadListener listener, DownloadPolicy downloadPolicy, boolean backup);

    void removeDownloadListener(int id, int executorGroup, IDownloadListener downloadListener, DownloadPolicy downloadPolicy, boolean backup);

    /**
     * Downloader always uses executor group 0 and the default policy. It removes the main listener
     * by passing a null listener with isInstead set to true.
     */
    void setDownloadListener(int id, int executorGroup, IDownloadListener downloadListener, DownloadPolicy downloadPolicy, boolean backup, boolean isInstead);

    int getTaskProcessType(int downloadId);

    boolean isHttpServiceSet();

    void startService();

    void clearChunks(int id);

    void restart(int id);

    boolean cancelIfFileMissing(DownloadInfo downloadInfo);

    DownloadInfo getDownloadInfoByUrl(String url, String savePath);

    /**
     * Downloader gets ids from Downloader2 directly instead of calling this.
     */
    int getDownloadId(String url, String savePath);

    DownloadNotificationListener getNotificationListener(int id);

    IDownloadFileUriProvider getFileUriProvider(int id);

    void setLogLevel(int level);

    void clearAllData();

    boolean isStoreInitialized();

    void saveDownloadInfo(DownloadInfo downloadInfo);

    void updateChunkProgress(int downloadId, int size, long nowBytes);

    void updateSubChunkProgress(int downloadId, int size, int chunkIndex, long nowBytes);

    boolean removeChunks(int savePathHash);

    void updateSubChunkIndex(int downloadId, int size, int chunkIndex, int chunkCount);

    List<DownloadChunk> getChunks(int downloadId);

    void syncChunks(int size, List<DownloadChunk> chunkList);

    void updateChunks(int size, List<DownloadChunk> chunkList);

    boolean updateDownloadInfo(DownloadInfo downloadInfo);

    boolean removeDownloadInfo(int id);

    void addChunk(DownloadChunk chunk);

    void registerEventCallback(DownloadEventCallback callback);

    void dispatchEvent(int frequency, int downloadId);

}
