/*
 * Consumer side of the buffer flow; read is a pure alias of take, so implementers supply only take
 * and release.
 */
package com.ss.android.socialbase.downloader.segment;

/** 按顺序取出已填满的缓冲区。 */
interface SegmentReader {

    Segment take() throws PoolClosedException, InterruptedException;

    void release(Segment segment);

    default Segment read() throws PoolClosedException, InterruptedException {
        return take();
    }
}
