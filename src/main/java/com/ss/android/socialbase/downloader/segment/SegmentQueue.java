/*
 * Destination for filled buffers; the default write rejects data with IOException, so a queue
 * accepts segments only if it overrides write.
 */
package com.ss.android.socialbase.downloader.segment;

import java.io.IOException;

/** 缓冲区的去向。写入器把数据写进文件；缓冲池本身不可写。 */
interface SegmentQueue {

    default void write(Segment segment) throws IOException {
        throw new IOException("segment queue is not writable");
    }
}
