/*
 * A random-access byte source: callers seek to a position, read into a buffer, and close the
 * source when done.
 */
package com.ss.android.digest;

import java.io.IOException;

/** 可定位读取的数据源（计算文件摘要时使用）。 */
public interface SeekableReader {

    long length() throws IOException;

    int read(byte[] b, int offset, int len) throws IOException;

    void seek(long position, long fileSize) throws IOException;

    void close() throws IOException;
}
