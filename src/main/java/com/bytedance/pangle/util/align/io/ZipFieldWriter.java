/*
 * Writes zip header fields least-significant byte first, since OutputStream.write keeps only the
 * low 8 bits. For example, writeShort(out, 0x1234) emits 0x34 then 0x12, writeInt emits all four
 * bytes, and fillExtraLength stores a 16-bit length into the first two slots of a buffer such as
 * buffer.
 */
package com.bytedance.pangle.util.align.io;

import java.io.IOException;
import java.io.OutputStream;

/** Little-endian writer for zip header fields; {@code buffer} holds a local header's extra-length field. */
public class ZipFieldWriter {
    public final byte[] buffer = new byte[2];

    public static void fillExtraLength(byte[] buf, int length) {
        buf[0] = (byte) length;
        buf[1] = (byte) (length >>> 8);
    }

    public static void writeInt(OutputStream out, int value) throws IOException {
        out.write(value);
        out.write(value >>> 8);
        out.write(value >>> 16);
        out.write(value >>> 24);
    }

    public static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value);
        out.write(value >>> 8);
    }
}
