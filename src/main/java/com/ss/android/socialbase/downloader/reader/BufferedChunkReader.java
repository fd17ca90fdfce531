/*
 * Reads an InputStream ahead on a daemon thread and hands filled Segments to the caller through
 * two bounded queues. Segments circulate: the thread takes one from free, fills it and puts it in
 * filled; read takes it from filled, and the caller returns it with recycle so the thread can
 * reuse it. End of stream or a read error is marked by a segment with length -1, after which the
 * thread stops, and read throws any stored IOException. close stops the thread and closes the
 * stream.
 */
package com.ss.android.socialbase.downloader.reader;

import com.ss.android.socialbase.downloader.segment.Segment;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/** 在后台线程读取输入流，最多预读 queueCapacity 个缓冲区，读与写并行。 */
public class BufferedChunkReader implements ChunkReader {

    private final InputStream input;
    private final BlockingQueue<Segment> filled;
    private final BlockingQueue<Segment> free;
    private final Thread thread;
    private volatile IOException error;
    private volatile boolean closed;

    public BufferedChunkReader(InputStream input, int bufferSize, int queueCapacity) {
        this.input = input;
        // There is at least one buffer, each of at least 1024 bytes. Each queue has one slot more
        // than the buffer count, so it can always hold every buffer.
        int capacity = Math.max(queueCapacity, 1);
        filled = new ArrayBlockingQueue<>(capacity + 1);
        free = new ArrayBlockingQueue<>(capacity + 1);
        for (int i = 0; i < capacity; i++) {
            free.add(new Segment(Math.max(bufferSize, 1024)));
        }
        thread = new Thread(this::readLoop, "chunk-reader");
        thread.setDaemon(true);
        thread.start();
    }

    private void readLoop() {
        try {
            while (!closed) {
                // Blocks until the caller recycles a buffer, which limits read-ahead to the buffer
                // count.
                Segment segment = free.take();
                try {
                    // read returns -1 at end of stream, so end and error look alike in the queue;
                    // the error field tells them apart.
                    segment.length = input.read(segment.data);
                } catch (IOException e) {
                    error = e;
                    segment.length = -1;
                }
                filled.put(segment);
                // Stops after queuing the end or error marker, so read sees a single -1 segment.
                if (segment.length == -1) {
                    return;
                }
            }
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag set by close, after which the thread ends.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public Segment read() throws IOException, InterruptedException {
        // Blocks until a segment is queued. If the reader thread has stored an IOException by
        // then, that exception is thrown instead of returning the segment.
        Segment segment = filled.take();
        if (error != null) {
            throw error;
        }
        return segment;
    }

    @Override
    public void recycle(Segment segment) {
        // The -1 marker is not put back into free, because the reader thread has already stopped.
        if (segment != null && segment.length != -1) {
            free.offer(segment);
        }
    }

    @Override
    public void close() {
        // Both steps are needed: the flag ends the loop between reads, and the interrupt wakes a
        // thread blocked in take or put.
        closed = true;
        thread.interrupt();
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }
}
