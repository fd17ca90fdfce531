/*
 * Locates a zip end-of-central-directory record by reading the tail of a file and scanning
 * backward for its signature. findEocdBuffer reads at most 22 bytes plus the allowed comment
 * length and returns a little-endian view starting at the record, together with the record's
 * absolute file offset. It returns null when the file is too short or no record matches. The
 * remaining helpers check byte order, read unsigned 32-bit fields and close a ZipFile while
 * ignoring errors.
 */
package com.bytedance.pangle.util.zip;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipFile;

import keyholder.StringDecoder;

public final class ZipEocdUtils {

    public static Pair<ByteBuffer, Long> findEocdBuffer(RandomAccessFile raf,
                                                        int maxCommentLength) throws IOException {
        if (maxCommentLength < 0 || maxCommentLength > 65535) {
            throw new IllegalArgumentException(
                    StringDecoder.decode("", "") + maxCommentLength);
        }
        final long raf_size = raf.length();
        if (raf_size < 22) {
            return null;
        }
        long max_buf_len_without_comment = 22;
        // The read never exceeds the file. For example, a 100-byte file with maxCommentLength
        // 65535 gives min(65535, 78) + 22 = 100 bytes, read from offset 0.
        long max_buf_len = Math.min(maxCommentLength, raf_size - max_buf_len_without_comment) + max_buf_len_without_comment;
        ByteBuffer buf = ByteBuffer.allocate((int) max_buf_len);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        long read_offset = raf_size - buf.capacity();
        raf.seek(read_offset);
        raf.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
        int eocdOffset = findEocdOffset(buf);
        if (eocdOffset == -1) {
            return null;
        }
        ((Buffer) buf).position(eocdOffset);
        ByteBuffer eocdSlice = buf.slice();
        // A slice starts in big-endian order, so little-endian must be set again for the zip
        // fields.
        eocdSlice.order(ByteOrder.LITTLE_ENDIAN);
        long offset = read_offset + eocdOffset;
        return Pair.create(eocdSlice, offset);
    }

    private static int findEocdOffset(ByteBuffer buf) {
        checkLittleEndian(buf);
        int capacity = buf.capacity();
        if (capacity < 22) {
            return -1;
        }
        int zipArchiveSize = capacity - 22;
        int searchSize = Math.min(zipArchiveSize, 65535);
        int pos = 0;
        // pos is the number of bytes assumed to follow a 22-byte record. A candidate matches only
        // if its comment-length field at +20 equals pos. For example, with capacity 30, pos 3
        // tests offset 5, whose comment length must be 3 because 5 + 22 + 3 = 30.
        while (pos <= searchSize) {
            int offset = zipArchiveSize - pos;
            int headerSignature = buf.getInt(offset);
            if (headerSignature == 101010256) {
                int commentLength = buf.getShort(offset + 20) & 0xffff;
                if (commentLength == pos) {
                    return offset;
                }
            }
            pos++;
        }
        return -1;
    }

    public static void checkLittleEndian(ByteBuffer buf) {
        if (buf.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
    }

    public static long readUnsignedInt(ByteBuffer buffer, int offset) {
        // Masking keeps field values of 2^31 and above positive instead of sign-extended.
        return ((long) buffer.getInt(offset)) & 0xffffffffL;
    }

    public static void closeQuietly(ZipFile zipFile) {
        if (zipFile == null) {
            return;
        }
        try {
            zipFile.close();
        } catch (Throwable throwable) {
        }
    }
}
