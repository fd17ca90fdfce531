package com.bytedance.pangle.util.align.model;

/** One archive entry as the aligner moves it: its local header, name and data. */
public class ZipEntryInfo {
    public String name;
    /** Offset of the local header. */
    public long offset;
    /** Length of the local header's extra field. */
    public int extraLength;
    /** Length of the local header's file name (the aligner copies this many bytes as the name). */
    public long dataSize;
    /** Compressed data length plus the data descriptor, if any. */
    public long trailerLength;
    /** The entry's central directory record, as read. */
    public byte[] centralRecord;

    public long localHeaderSize() {
        return 30 + dataSize + extraLength;
    }

    public long trailerSize() {
        return trailerLength;
    }

    public long totalSize() {
        return localHeaderSize() + trailerSize();
    }
}
