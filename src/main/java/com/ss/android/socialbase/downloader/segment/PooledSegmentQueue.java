/*
 * Per-writer view over a shared SegmentPool: each filled buffer is stamped with its destination
 * and passed to the pool.
 */
package com.ss.android.socialbase.downloader.segment;

/**
 * 工作线程写入的队列：把填好的缓冲区标上目标写入器，交给缓冲池，
 * 由 {@link SegmentDownloader} 按顺序取出写入文件。
 */
class PooledSegmentQueue implements SegmentQueue {

    private final SegmentPool pool;
    private final SegmentWriter writer;

    PooledSegmentQueue(SegmentPool pool, SegmentWriter writer) {
        this.pool = pool;
        this.writer = writer;
    }

    @Override
    public void write(Segment segment) {
        // The writer is set before release so whoever takes the buffer from the pool finds its
        // destination.
        segment.writer = writer;
        pool.release(segment);
    }
}
