/*
 * Storage contract for download records, their chunks and sub-chunks, and each download's segment
 * ranges, all keyed by download id. It extends DownloadCache so any store can be passed where a
 * single-record saver is expected. save and updateDownloadChunk are thin defaults over
 * updateDownloadInfo and updateSubChunkIndex. Downloader checks isStoreInitialized before telling
 * a check listener to look for pending downloads.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.segment.ChunkRange;

import java.util.List;
import java.util.Map;

/** 下载记录、分块与分段进度的存储。 */
public interface DownloadSegmentStore extends DownloadCache {

    boolean isStoreInitialized();

    DownloadInfo getDownloadInfo(int id);

    List<DownloadInfo> getDownloadInfoList(String url);

    List<DownloadInfo> getAllDownloadInfo();

    List<DownloadInfo> getFailedDownloadInfos(String mimeType);

    List<DownloadInfo> getSuccessfulDownloadInfos(String mimeType);

    void saveDownloadInfo(DownloadInfo info);

    boolean updateDownloadInfo(DownloadInfo info);

    boolean removeDownloadInfo(int id);

    boolean removeDownloadTaskData(int id);

    void clearAllData();

    List<DownloadChunk> getChunks(int id);

    List<DownloadChunk> getDownloadChunk(int id);

    void addChunk(DownloadChunk chunk);

    void addDownloadChunk(DownloadChunk chunk);

    void addSubDownloadChunk(DownloadChunk chunk);

    void clearChunks(int id);

    boolean removeChunks(int id);

    void removeAllDownloadChunk(int id);

    void syncChunks(int id, List<DownloadChunk> chunks);

    void updateChunks(int id, List<DownloadChunk> chunks);

    void updateChunkCount(int id, int count);

    void updateChunkProgress(int id, int chunkIndex, long offset);

    void updateSubChunkIndex(int id, int chunkIndex, int hostChunkIndex, int subIndex);

    void updateSubChunkProgress(int id, int chunkIndex, int hostChunkIndex, long offset);

    void updateSegmentProgress(int id, int chunkIndex, int hostChunkIndex, long offset);

    Map<Long, ChunkRange> getSegmentMap(int id);

    List<ChunkRange> getSegments(int id);

    boolean updateSegments(int id, Map<Long, ChunkRange> segments);

    void removeSegments(int id);

    void syncDownloadCache();

    @Override
    default void save(DownloadInfo info) {
        // The boolean result of updateDownloadInfo is dropped, so save cannot report whether the
        // update succeeded.
        updateDownloadInfo(info);
    }

    default void updateDownloadChunk(int id, int chunkIndex, int hostChunkIndex, int subIndex) {
        // Arguments pass through in the same order, so subIndex lands in updateSubChunkIndex's
        // last parameter.
        updateSubChunkIndex(id, chunkIndex, hostChunkIndex, subIndex);
    }
}
