/*
 * Reads an InputStream on the caller's thread into a single reused Segment, so no buffer pool or
 * real recycling is involved.
 */
package com.ss.android.socialbase.downloader.reader;

import com.ss.android.socialbase.downloader.segment.Segment;

import java.io.IOException;
import java.io.InputStream;

/** 在调用线程上直接读取输入流，复用同一个缓冲区。 */
public class StreamChunkReader implements ChunkReader {

    private final InputStream input;
    private final Segment segment;

    public StreamChunkReader(InputStream input, int bufferSize) {
        this.input = input;
        // Buffers are never smaller than 1024 bytes, so a requested size of 512 still allocates
        // 1024.
        this.segment = new Segment(Math.max(bufferSize, 1024));
    }

    @Override
    public Segment read() throws IOException {
        // Returns the same Segment on every call, so its bytes must be consumed before the next
        // read.
        segment.length = input.read(segment.data);
        return segment;
    }

    /**
     * Nothing is handed back because read keeps reusing the one buffer.
     */
    @Override
    public void recycle(Segment segment) {
    }

    @Override
    public void close() {
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }
}
