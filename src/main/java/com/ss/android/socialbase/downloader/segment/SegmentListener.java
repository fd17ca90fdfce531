/*
 * Callback contract between segment workers (Chunk) and their scheduler. Implementers provide the
 * abstract scheduler-side methods, and each default method forwards its arguments unchanged to
 * exactly one of them. Workers can therefore call either name and reach the same logic, and any
 * checked exception thrown by the target propagates back to the worker.
 */
package com.ss.android.socialbase.downloader.segment;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.SegmentException;
import com.ss.android.socialbase.downloader.model.ConnectionInfo;

/** 分段下载的工作线程（{@link Chunk}）向调度器报告与索取分段。 */
interface SegmentListener {

    void onWorkerStart(Chunk chunk);

    ChunkRange requestSegment(Chunk chunk, DownloadGroup group);

    void onSegmentDone(Chunk chunk, ChunkRange range);

    void onSegmentCompleted(Chunk chunk, ChunkRange range, DownloadGroup group, ConnectionInfo connectInfo)
            throws BaseException, SegmentException;

    void onError(Chunk chunk, DownloadGroup group, ChunkRange range, BaseException error, int attempt, int max);

    void onChunkFinished(Chunk chunk);

    void onSegmentReleased(Chunk chunk, ChunkRange range);

    SegmentQueue acquireQueue(Chunk chunk, ChunkRange range) throws BaseException;

    void onFailure(Chunk chunk, DownloadGroup group, ChunkRange range, BaseException error);

    void attachSegment(Chunk chunk, ChunkRange range) throws BaseException;

    // 工作线程使用的名字

    default void onChunkStart(Chunk chunk) {
        // A pure alias: overriding onWorkerStart changes both names, while overriding onChunkStart
        // alone leaves onWorkerStart as it was.
        onWorkerStart(chunk);
    }

    default ChunkRange obtainSegment(Chunk chunk, DownloadGroup group) {
        // Whatever requestSegment returns, null included, reaches the worker as is.
        return requestSegment(chunk, group);
    }

    default void onSegmentStart(Chunk chunk, ChunkRange range) throws BaseException {
        attachSegment(chunk, range);
    }

    default void onSegmentEnd(Chunk chunk, ChunkRange range) {
        onSegmentDone(chunk, range);
    }

    default void onChunkConnected(Chunk chunk, ChunkRange range, DownloadGroup group, ConnectionInfo connectInfo)
            throws BaseException, SegmentException {
        // BaseException and SegmentException thrown by onSegmentCompleted surface to the caller of
        // this name.
        onSegmentCompleted(chunk, range, group, connectInfo);
    }

    default void onChunkRetry(Chunk chunk, DownloadGroup group, ChunkRange range, BaseException error, int attempt,
                              int max) {
        // attempt and max pass through untouched; this layer does no retry counting of its own.
        onError(chunk, group, range, error, attempt, max);
    }

    default void onChunkError(Chunk chunk, DownloadGroup group, ChunkRange range, BaseException error) {
        onFailure(chunk, group, range, error);
    }

    default void onChunkExit(Chunk chunk) {
        onChunkFinished(chunk);
    }

    default void releaseSegment(Chunk chunk, ChunkRange range) {
        onSegmentReleased(chunk, range);
    }

    default SegmentQueue obtainWriter(Chunk chunk, ChunkRange range) throws BaseException {
        // The worker gets exactly the queue that acquireQueue returns, and any BaseException it
        // throws propagates.
        return acquireQueue(chunk, range);
    }
}
