/*
 * Assembles bytes from an InputSource into little-endian shorts and ints and throws EOFException
 * as soon as the source runs out.
 */
package com.bytedance.pangle.res.archive;

import java.io.EOFException;
import java.io.IOException;

/** Reads the little-endian values of Android's binary resource files. */
public class DataReaderBase {
    private final InputSource source;

    public DataReaderBase(InputSource source) {
        this.source = source;
    }

    public final byte readByte() throws IOException {
        int b = source.read();
        if (b < 0) {
            throw new EOFException();
        }
        return (byte) b;
    }

    public final short readShort() throws IOException {
        // Java evaluates left to right, so the first byte read is the low one; it is masked to
        // stay unsigned. Bytes 0x34, 0x12 give 0x1234, and 0xFF, 0xFF give -1.
        return (short) (readByte() & 0xFF | readByte() << 8);
    }

    public final int readInt() throws IOException {
        return readByte() & 0xFF | (readByte() & 0xFF) << 8 | (readByte() & 0xFF) << 16 | readByte() << 24;
    }

    public int skipBytes(int nbytes) throws IOException {
        // Zero or negative counts skip nothing, so asking to move behind the current position
        // leaves it unchanged.
        return nbytes > 0 ? (int) source.skip(nbytes) : 0;
    }
}
