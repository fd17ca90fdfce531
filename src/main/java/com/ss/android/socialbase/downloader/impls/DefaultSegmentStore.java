/*
 * Serves as both the single-chunk and the multi-chunk store by returning itself from
 * getFileStrategy and getSegmentDb, so both roles share one set of maps. Each write updates the
 * in-memory maps and passes the same call on to the database object, while reads are answered from
 * memory alone. Every method that touches the maps is synchronized on this object. Reads hand back
 * fresh lists and maps, but the DownloadInfo and DownloadChunk objects inside them are the stored
 * ones.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.database.SqlDownloadDao;
import com.ss.android.socialbase.downloader.downloader.DownloadSegmentStore;
import com.ss.android.socialbase.downloader.downloader.SegmentDb;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.segment.ChunkRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 引擎默认的下载记录存储：下载信息、分块与分段进度保存在内存中，每次写入同时交给数据库
 * （{@link SqlDownloadDao}）。数据库名与建表语句是隐藏字符串，打开数据库即失败，库中什么也存不下（见 README）。
 */
public class DefaultSegmentStore implements SegmentDb, FileStrategy, DownloadImplProvider {

    /**
     * Receives every write. Memory is updated first, except in addChunk, which writes here before
     * touching the list. No method in this class reads from it.
     */
    private final DownloadSegmentStore database = new SqlDownloadDao();

    /**
     * Download records keyed by DownloadInfo.getId(); saveDownloadInfo replaces any record with
     * the same id.
     */
    private final SparseArray<DownloadInfo> infos = new SparseArray<>();
    private final SparseArray<List<DownloadChunk>> chunks = new SparseArray<>();
    /**
     * Per download, the segment ranges keyed by a long value.
     */
    private final SparseArray<Map<Long, ChunkRange>> segments = new SparseArray<>();

    @Override
    public FileStrategy getFileStrategy() {
        return this;
    }

    @Override
    public SegmentDb getSegmentDb() {
        return this;
    }

    /** 启动处理器变化时无需重新加载：记录只在内存中。 */
    public void onLaunchHandlerChanged() {
    }

    @Override
    public boolean isStoreInitialized() {
        return true;
    }

    @Override
    public synchronized DownloadInfo getDownloadInfo(int id) {
        return infos.get(id);
    }

    @Override
    public synchronized List<DownloadInfo> getDownloadInfoList(String url) {
        // A null or empty url matches nothing and yields an empty list, never null.
        List<DownloadInfo> result = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            DownloadInfo info = infos.valueAt(i);
            if (info != null && !TextUtils.isEmpty(url) && url.equals(info.getUrl())) {
                result.add(info);
            }
        }
        return result;
    }

    public synchronized SparseArray<DownloadInfo> getDownloadInfos() {
        // SparseArray.clone copies the array but not the DownloadInfo objects, which stay shared
        // with the store.
        return infos.clone();
    }

    @Override
    public synchronized List<DownloadInfo> getAllDownloadInfo() {
        List<DownloadInfo> result = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            result.add(infos.valueAt(i));
        }
        return result;
    }

    private synchronized List<DownloadInfo> byStatus(String mimeType, int status) {
        List<DownloadInfo> result = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            DownloadInfo info = infos.valueAt(i);
            if (info != null && info.getStatus() == status
                    && (TextUtils.isEmpty(mimeType) || mimeType.equals(info.getMimeType()))) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public List<DownloadInfo> getFailedDownloadInfos(String mimeType) {
        // The failed and successful queries differ only in the status they pass: -1 here and -3
        // below.
        return byStatus(mimeType, -1);
    }

    @Override
    public List<DownloadInfo> getSuccessfulDownloadInfos(String mimeType) {
        return byStatus(mimeType, -3);
    }

    @Override
    public synchronized void saveDownloadInfo(DownloadInfo info) {
        if (info != null) {
            infos.put(info.getId(), info);
            database.saveDownloadInfo(info);
        }
    }

    /** 只更新还在的记录：已删除（如已取消）的记录不会被迟到的写入带回来。 */
    @Override
    public synchronized boolean updateDownloadInfo(DownloadInfo info) {
        if (info == null || infos.get(info.getId()) == null) {
            return false;
        }
        saveDownloadInfo(info);
        return true;
    }

    @Override
    public synchronized boolean removeDownloadInfo(int id) {
        // Reports whether a record was present before removal. The download's chunks and segments
        // stay, unlike in removeDownloadTaskData.
        boolean existed = infos.get(id) != null;
        infos.remove(id);
        database.removeDownloadInfo(id);
        return existed;
    }

    @Override
    public synchronized boolean removeDownloadTaskData(int id) {
        boolean existed = infos.get(id) != null;
        infos.remove(id);
        chunks.remove(id);
        segments.remove(id);
        database.removeDownloadTaskData(id);
        return existed;
    }

    @Override
    public synchronized void clearAllData() {
        infos.clear();
        chunks.clear();
        segments.clear();
        database.clearAllData();
    }

    @Override
    public synchronized List<DownloadChunk> getChunks(int id) {
        List<DownloadChunk> list = chunks.get(id);
        // Returns null rather than an empty list when nothing is stored for the id. The copy
        // protects the stored list, but the chunk objects are shared.
        return list == null ? null : new ArrayList<>(list);
    }

    @Override
    public List<DownloadChunk> getDownloadChunk(int id) {
        return getChunks(id);
    }

    @Override
    public synchronized void addChunk(DownloadChunk chunk) {
        if (chunk == null) {
            return;
        }
        // The list is looked up by chunk.getIndex(). A chunk whose thread index is already in the
        // list replaces that entry instead of being appended, so adding thread 2's chunk twice
        // leaves one entry.
        database.addChunk(chunk);
        List<DownloadChunk> list = chunks.get(chunk.getIndex());
        if (list == null) {
            list = new ArrayList<>();
            chunks.put(chunk.getIndex(), list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getThreadIndex() == chunk.getThreadIndex()) {
                list.set(i, chunk);
                return;
            }
        }
        list.add(chunk);
    }

    @Override
    public void addDownloadChunk(DownloadChunk chunk) {
        addChunk(chunk);
    }

    /** 子分块挂在其主分块下，内存中不单独保存。 */
    @Override
    public void addSubDownloadChunk(DownloadChunk chunk) {
        database.addSubDownloadChunk(chunk);
    }

    @Override
    public synchronized void clearChunks(int id) {
        chunks.remove(id);
        database.clearChunks(id);
    }

    @Override
    public synchronized boolean removeChunks(int id) {
        // Does the same removal as clearChunks, but also reports whether a list existed.
        boolean existed = chunks.get(id) != null;
        chunks.remove(id);
        database.removeChunks(id);
        return existed;
    }

    @Override
    public void removeAllDownloadChunk(int id) {
        clearChunks(id);
    }

    @Override
    public synchronized void syncChunks(int id, List<DownloadChunk> list) {
        keepChunks(id, list);
        database.syncChunks(id, list);
    }

    @Override
    public synchronized void updateChunks(int id, List<DownloadChunk> list) {
        keepChunks(id, list);
        database.updateChunks(id, list);
    }

    private void keepChunks(int id, List<DownloadChunk> list) {
        if (list == null) {
            chunks.remove(id);
        } else {
            // Stores a copy, so later edits to the caller's list do not reach the store. A null
            // list removes the entry.
            chunks.put(id, new ArrayList<>(list));
        }
    }

    @Override
    public synchronized void updateChunkCount(int id, int count) {
        DownloadInfo info = infos.get(id);
        // Changes the stored DownloadInfo in place, so objects returned earlier by getDownloadInfo
        // see the new count. The database is updated even when no record is in memory.
        if (info != null) {
            info.setChunkCount(count);
        }
        database.updateChunkCount(id, count);
    }

    /** 内存中的分块对象由运行器直接更新，这里只需写入数据库。 */
    @Override
    public void updateChunkProgress(int id, int chunkIndex, long offset) {
        database.updateChunkProgress(id, chunkIndex, offset);
    }

    @Override
    public void updateSubChunkIndex(int id, int chunkIndex, int hostChunkIndex, int subIndex) {
        database.updateSubChunkIndex(id, chunkIndex, hostChunkIndex, subIndex);
    }

    @Override
    public void updateSubChunkProgress(int id, int chunkIndex, int hostChunkIndex, long offset) {
        database.updateSubChunkProgress(id, chunkIndex, hostChunkIndex, offset);
    }

    @Override
    public void updateSegmentProgress(int id, int chunkIndex, int hostChunkIndex, long offset) {
        database.updateSegmentProgress(id, chunkIndex, hostChunkIndex, offset);
    }

    @Override
    public synchronized Map<Long, ChunkRange> getSegmentMap(int id) {
        Map<Long, ChunkRange> map = segments.get(id);
        // Both segment reads return copies; getSegments drops the keys, and its order follows
        // HashMap iteration.
        return map == null ? null : new HashMap<>(map);
    }

    @Override
    public synchronized List<ChunkRange> getSegments(int id) {
        Map<Long, ChunkRange> map = segments.get(id);
        return map == null ? null : new ArrayList<>(map.values());
    }

    @Override
    public synchronized boolean updateSegments(int id, Map<Long, ChunkRange> map) {
        // A null map is stored as an empty map, so getSegmentMap then returns an empty map rather
        // than null, while the database still receives null. The method returns true in every
        // case.
        segments.put(id, map == null ? new HashMap<>() : new HashMap<>(map));
        database.updateSegments(id, map);
        return true;
    }

    @Override
    public synchronized void removeSegments(int id) {
        segments.remove(id);
        database.removeSegments(id);
    }

    @Override
    public void syncDownloadCache() {
    }
}
