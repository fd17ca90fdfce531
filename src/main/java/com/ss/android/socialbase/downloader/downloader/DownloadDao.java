package com.ss.android.socialbase.downloader.downloader;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.database.LoadCallback;
import com.ss.android.socialbase.downloader.database.RemoteDownloadCallback;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.segment.ChunkRange;

import java.util.List;
import java.util.Map;

/** 数据库中的下载记录（实现为 {@link com.ss.android.socialbase.downloader.database.SqlDownloadDao}）。 */
public interface DownloadDao {

    void deleteSegments(int id);

    boolean isDownloading(int id);

    Map<Long, ChunkRange> loadSegments(int id);

    List<DownloadInfo> getAllDownloadInfos();

    DownloadInfo getDownloadInfo(int id);

    List<DownloadInfo> getDownloadInfoList(String key);

    void removeDownloadInfo(int id);

    boolean removeTaskData(int id);

    boolean isTaskFinished(int i);

    boolean hasPendingTasks();

    DownloadInfo getPausedDownloadInfo(int id);

    List<DownloadChunk> getChunks(int id);

    DownloadInfo getRetryDownloadInfo(int id);

    DownloadInfo getCompletedDownloadInfo(int id);

    DownloadInfo findDownloadInfo(int id, long version);

    DownloadInfo getCachedDownloadInfo(int id, long version);

    void insertChunk(DownloadChunk downloadChunk);

    void clearDownloadInfos();

    DownloadInfo getDownloadInfoByIdAndLong(int id, long version);

    DownloadInfo getDownloadInfoByIdAndSize(int id, long version);

    DownloadInfo queryDownloadInfo(int id, long version);

    List listSegments(int i);

    List<DownloadInfo> getDownloadInfosByKey(String str);

    List<DownloadInfo> findDownloadInfosByKey(String str);

    List<DownloadInfo> queryDownloadInfosByKey(String str);

    void updateDownloadInfo(DownloadInfo downloadInfo);

    DownloadInfo getSuccessDownloadInfo(int id);

    void syncChunks(int id, List<DownloadChunk> list);

    DownloadInfo getDownloadInfoByIdentity(int id, long version, String name, String savePath);

    void resumeAll();

    void saveChunk(DownloadChunk downloadChunk);

    void updateChunks(int id, List<DownloadChunk> list);

    boolean saveSegments(int i, Map<Long, ChunkRange> map);

    boolean restartDownload(DownloadInfo downloadInfo);

    void registerCallback(RemoteDownloadCallback remoteDownloadCallback);

    void loadAndCheckDownloads(SparseArray<DownloadInfo> infoMap, SparseArray<List<DownloadChunk>> chunkMap, LoadCallback loadCallback);

    boolean hasActiveTasks();

    DownloadInfo getDownloadInfoByIdAndIndex(int id, int value);

    void updateSegmentProgress(int segmentId, int i2, int chunkIndex, long value);

    void updateChunkProgress(int segmentId, int i2, long value);

    void updateProgress(int id, int i3, int index, int value);
}
