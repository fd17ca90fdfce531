/*
 * Mutable buffer record: a fixed byte array, its fill length, a link field and its destination
 * writer.
 */
package com.ss.android.socialbase.downloader.segment;

/** 分段下载中的一块读写缓冲区；length 为有效字节数，-1 表示流结束。 */
public class Segment {

    public final byte[] data;
    public final byte[] buffer;
    public int length;
    public Segment next;
    public SegmentQueue writer;

    public Segment(int size) {
        data = new byte[size];
        // data and buffer name the same array.
        buffer = data;
    }
}
