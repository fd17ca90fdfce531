/*
 * Source of empty buffers; obtain is a pure alias of takeRecycled, so implementers write only
 * takeRecycled and recycle.
 */
package com.ss.android.socialbase.downloader.segment;

/** 取得与归还空缓冲区。 */
interface SegmentCallback {

    Segment takeRecycled() throws PoolClosedException, InterruptedException;

    void recycle(Segment segment);

    default Segment obtain() throws PoolClosedException, InterruptedException {
        return takeRecycled();
    }
}
