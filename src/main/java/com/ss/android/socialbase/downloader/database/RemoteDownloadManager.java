/*
 * Extends the segment store with a set of database-side calls and joins the two. Each store
 * operation below is a default method that forwards to one database call, so an implementation
 * writes only the database methods. Several store calls share one target. addDownloadChunk and
 * addSubDownloadChunk both use saveChunk. clearChunks, removeChunks and removeAllDownloadChunk all
 * use isDownloading. The interface also loads records into maps the caller supplies, registers a
 * RemoteDownloadCallback, and reports active and pending tasks.
 */
package com.ss.android.socialbase.downloader.database;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.segment.ChunkRange;

import java.util.List;
import java.util.Map;

/**
 * 数据库中的下载记录（{@link SqlDownloadDao}，可供另一进程调用）：即下载存储 {@link DownloadSegmentStore}，
 * 存储的操作在库表一侧另有名字，由下面的缺省方法交给它们；另有库表自己的状态更新与加载。
 */
public interface RemoteDownloadManager extends DownloadSegmentStore {

    /**
     * removeSegments forwards here.
     */
    void deleteSegments(int id);

    /** 删除该下载的分块行。 */
    boolean isDownloading(int id);

    /**
     * getSegmentMap forwards here; the map is keyed by a long value, each entry holding one
     * ChunkRange.
     */
    Map<Long, ChunkRange> loadSegments(int id);

    List<DownloadInfo> getAllDownloadInfos();

    boolean removeTaskData(int id);

    boolean isTaskFinished(int id);

    boolean hasPendingTasks();

    DownloadInfo getPausedDownloadInfo(int id);

    DownloadInfo getRetryDownloadInfo(int id);

    DownloadInfo getCompletedDownloadInfo(int id);

    DownloadInfo findDownloadInfo(int id, long version);

    DownloadInfo getCachedDownloadInfo(int id, long version);

    /**
     * On the store side, insertChunk is reached only through addChunk.
     */
    void insertChunk(DownloadChunk downloadChunk);

    void clearDownloadInfos();

    DownloadInfo getDownloadInfoByIdAndLong(int id, long version);

    DownloadInfo getDownloadInfoByIdAndSize(int id, long version);

    DownloadInfo queryDownloadInfo(int id, long version);

    /**
     * This returns a raw List; getSegments hands it on as a List of ChunkRange.
     */
    List listSegments(int id);

    List<DownloadInfo> getDownloadInfosByKey(String mimeType);

    List<DownloadInfo> findDownloadInfosByKey(String mimeType);

    List<DownloadInfo> queryDownloadInfosByKey(String key);

    DownloadInfo getSuccessDownloadInfo(int id);

    DownloadInfo getDownloadInfoByIdentity(int id, long version, String name, String savePath);

    void resumeAll();

    /**
     * addDownloadChunk and addSubDownloadChunk both end here, so main chunks and sub-chunks are
     * written the same way.
     */
    void saveChunk(DownloadChunk downloadChunk);

    boolean saveSegments(int id, Map<Long, ChunkRange> segments);

    /** 新记录插入，已有记录更新。 */
    boolean restartDownload(DownloadInfo downloadInfo);

    void registerCallback(RemoteDownloadCallback remoteDownloadCallback);

    /**
     * Takes caller-owned maps keyed by download id, one for infos and one for chunk lists, along
     * with a LoadCallback.
     */
    void loadAndCheckDownloads(SparseArray<DownloadInfo> infoMap, SparseArray<List<DownloadChunk>> chunkMap, LoadCallback loadCallback);

    /** 记录已从库中载入。 */
    boolean hasActiveTasks();

    /** 更新该下载的分块数。 */
    DownloadInfo getDownloadInfoByIdAndIndex(int id, int chunkCount);

    /**
     * updateSubChunkIndex forwards here with its four arguments in the same order.
     */
    void updateProgress(int id, int chunkIndex, int hostChunkIndex, int subIndex);

    // ======================== 存储的操作 ========================

    @Override
    default boolean isStoreInitialized() {
        // The store's initialized state is whatever hasActiveTasks reports.
        return hasActiveTasks();
    }

    @Override
    default List<DownloadInfo> getAllDownloadInfo() {
        return getAllDownloadInfos();
    }

    @Override
    default List<DownloadInfo> getFailedDownloadInfos(String mimeType) {
        // Failed infos for a MIME type come from getDownloadInfosByKey.
        return getDownloadInfosByKey(mimeType);
    }

    @Override
    default List<DownloadInfo> getSuccessfulDownloadInfos(String mimeType) {
        // Successful infos for a MIME type come from findDownloadInfosByKey.
        return findDownloadInfosByKey(mimeType);
    }

    @Override
    default void saveDownloadInfo(DownloadInfo info) {
        // restartDownload's boolean result is dropped, so a store caller cannot see whether the
        // insert or update succeeded.
        restartDownload(info);
    }

    @Override
    default boolean removeDownloadTaskData(int id) {
        return removeTaskData(id);
    }

    @Override
    default void clearAllData() {
        clearDownloadInfos();
    }

    @Override
    default List<DownloadChunk> getDownloadChunk(int id) {
        // The store's chunk list for an id comes from getChunks.
        return getChunks(id);
    }

    @Override
    default void addChunk(DownloadChunk chunk) {
        insertChunk(chunk);
    }

    @Override
    default void addDownloadChunk(DownloadChunk chunk) {
        saveChunk(chunk);
    }

    @Override
    default void addSubDownloadChunk(DownloadChunk chunk) {
        saveChunk(chunk);
    }

    @Override
    default void clearChunks(int id) {
        // This drops the boolean result, as removeAllDownloadChunk does; removeChunks passes the
        // same call's result back.
        isDownloading(id);
    }

    @Override
    default boolean removeChunks(int id) {
        return isDownloading(id);
    }

    @Override
    default void removeAllDownloadChunk(int id) {
        isDownloading(id);
    }

    @Override
    default void updateChunkCount(int id, int count) {
        // The DownloadInfo returned by getDownloadInfoByIdAndIndex is dropped; only the call
        // itself takes effect.
        getDownloadInfoByIdAndIndex(id, count);
    }

    @Override
    default void updateSubChunkIndex(int id, int chunkIndex, int hostChunkIndex, int subIndex) {
        updateProgress(id, chunkIndex, hostChunkIndex, subIndex);
    }

    @Override
    default void updateSubChunkProgress(int id, int chunkIndex, int hostChunkIndex, long offset) {
        // The offset is passed on as a long, with id, chunkIndex and hostChunkIndex in the same
        // order.
        updateSegmentProgress(id, chunkIndex, hostChunkIndex, offset);
    }

    @Override
    default Map<Long, ChunkRange> getSegmentMap(int id) {
        return loadSegments(id);
    }

    /**
     * The unchecked cast assumes listSegments holds only ChunkRange elements; a wrong element
     * surfaces as a ClassCastException only when it is read.
     */
    @SuppressWarnings("unchecked")
    @Override
    default List<ChunkRange> getSegments(int id) {
        return listSegments(id);
    }

    @Override
    default boolean updateSegments(int id, Map<Long, ChunkRange> segments) {
        // saveSegments' success flag is returned unchanged.
        return saveSegments(id, segments);
    }

    @Override
    default void removeSegments(int id) {
        deleteSegments(id);
    }

    @Override
    default void syncDownloadCache() {
        // Syncing the cache means calling resumeAll.
        resumeAll();
    }

    /** 服务端实现的基类。 */
    abstract class RemoteDownloadManagerStub implements RemoteDownloadManager {
    }
}
