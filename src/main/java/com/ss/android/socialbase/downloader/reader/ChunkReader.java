/*
 * Pull interface over a response body: read buffers until one has length -1, recycle each after it
 * is written, then close.
 */
package com.ss.android.socialbase.downloader.reader;

import com.ss.android.socialbase.downloader.segment.Segment;

import java.io.IOException;

/** 按缓冲区读取响应体；读完时返回 length 为 -1 的缓冲区。 */
public interface ChunkReader {

    Segment read() throws IOException, InterruptedException;

    /** 缓冲区写完后交还复用。 */
    void recycle(Segment segment);

    void close();
}
