/*
 * Adds checked reads on top of DataReaderBase. Each helper reads a fixed shape from the
 * InputSource and throws IOException when the value differs, so a binary parser stops at the first
 * mismatch.
 */
package com.bytedance.pangle.res.archive;

import java.io.IOException;

import codec.StringDecoder;

public final class DataInputReader extends DataReaderBase {

    public final int[] readIntArray(int count) throws IOException {

        // A negative count fails with NegativeArraySizeException before any read, and zero returns
        // an empty array.
        int[] values = new int[count];
        for (int index = 0; index < count; index++) {
            values[index] = readInt();
        }
        return values;

    }

    public final void readZeroByte() throws IOException {
        byte readByte = readByte();
        if (readByte != 0) {
            throw new IOException(String.format(StringDecoder.decode("", ""), Byte.valueOf((byte) 0), Byte.valueOf(readByte)));
        }
    }

    public final void skipToTag(int tag) throws IOException {

        int readInt;

        // Skips ints below 1835009, plus one leading int equal to tag, since tag becomes -1 after
        // the first read. The first other int must be exactly 1835009. Example: tag 5 and stream
        // 5, 7, 1835009 passes, while stream 7, 1835010 throws.
        while (true) {
            readInt = readInt();
            if (readInt != tag && readInt >= 1835009) {
                break;
            }
            tag = -1;
        }

        if (readInt != 1835009) {
            throw new IOException(String.format(StringDecoder.decode("",
                    ""), 1835009, readInt));
        }

    }

    @Override
    public final int skipBytes(int nbytes) throws IOException {
        int count = 0;

        // The superclass call may skip fewer bytes than asked, so it is repeated. The loop stops
        // when a call skips nothing, so the result can be below nbytes at end of input.
        while (count < nbytes) {
            int skipped = super.skipBytes(nbytes - count);
            if (skipped <= 0) break;
            count += skipped;
        }

        return count;
    }

    public DataInputReader(InputSource inputSource) {
        super(inputSource);
    }

    public final void readShortEight() throws IOException {
        short readShort = readShort();
        if (readShort != 8) {
            throw new IOException(String.format(StringDecoder.decode("", ""), (short) 8, Short.valueOf(readShort)));
        }
    }
}
