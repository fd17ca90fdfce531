/*
 * Locates the signing block that sits just before a ZIP archive's central directory, checks its
 * framing, and reports a hex digest of the whole block with a type label. mapSigningBlock finds
 * the end-of-central-directory record and reads the 24-byte footer that ends where the central
 * directory begins. It validates the footer's size and two fixed constants, then loads the full
 * block into a little-endian buffer. extractSigningHash walks the length-prefixed entries between
 * the block's leading size field and that footer, stopping at the first entry whose id is one of
 * two known values. The type label lives in a static field shared across calls.
 */
package com.bytedance.pangle.util.zip;

import android.util.Pair;

import com.bytedance.pangle.util.HexDigest;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import strings.StringDecoder;

public final class ApkSigningBlockReader {
    /**
     * Assigned only when extractSigningHash meets a matching entry id and never reset, so each
     * returned array carries the last value stored by any call.
     */
    private static String signatureType = "";

    /**
     * Returns a view of bytes 8 up to end that shares content with byteBuffer and keeps its byte
     * order; end must lie between 8 and the capacity, or IllegalArgumentException is thrown. With
     * end = capacity - 24, as extractSigningHash passes, a 4128-byte block yields a 4096-byte view
     * that skips the leading 8-byte size and the trailing 24-byte footer.
     */
    private static ByteBuffer sliceBuffer(ByteBuffer byteBuffer, int end) {
        if (end >= 8) {
            int capacity = byteBuffer.capacity();
            if (end <= byteBuffer.capacity()) {
                int limit = byteBuffer.limit();
                int position = byteBuffer.position();
                try {
                    // Resetting the position to 0 first keeps it from being pulled down when the
                    // new limit is applied.
                    byteBuffer.position(0);
                    byteBuffer.limit(end);
                    byteBuffer.position(8);
                    ByteBuffer slice = byteBuffer.slice();
                    slice.order(byteBuffer.order());
                    return slice;
                } finally {
                    // Restoring in this order avoids calling position(int) past the current limit,
                    // which is still end and would throw for an original position beyond it.
                    byteBuffer.position(0);
                    byteBuffer.limit(limit);
                    byteBuffer.position(position);
                }
            } else {
                StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
                sb.append(end);
                sb.append(StringDecoder.decode("", ""));
                sb.append(capacity);
                throw new IllegalArgumentException(sb.toString());
            }
        } else {
            throw new IllegalArgumentException(android.support.v4.media.b_2.a(new StringBuilder(StringDecoder.decode("", "")), end, "", ""));
        }
    }

    /**
     * Reads the signing block into memory. Every failed framing check throws an Exception, and the
     * file is closed on both the error and the normal path.
     */
    private static ByteBuffer mapSigningBlock(File file) throws Exception {
        ByteBuffer byteBuffer;
        boolean isZip64;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode("", ""));
            Pair pair = null;
            // Files shorter than 22 bytes are not searched and fail as if no record were found.
            // findEocdBuffer is tried with 0 and, only if that finds nothing, with 65535; its
            // result pairs the record buffer with the record's file offset.
            if (randomAccessFile.length() >= 22) {
                pair = ZipEocdUtils.findEocdBuffer(randomAccessFile, 0);
                if (pair == null) {
                    pair = ZipEocdUtils.findEocdBuffer(randomAccessFile, 65535);
                }
            }
            if (pair == null) {
                throw new Exception(StringDecoder.decode("", ""));
            }
            ByteBuffer eocd = (ByteBuffer) pair.first;
            long eocdOffset = ((Long) pair.second).longValue();
            // The int twenty bytes before the record is compared with a fixed value; a match marks
            // the archive as the 64-bit variant, which this method rejects in its final else.
            long locatorOffset = eocdOffset - 20;
            isZip64 = false;
            if (locatorOffset >= 0) {
                randomAccessFile.seek(locatorOffset);
                if (randomAccessFile.readInt() == 1347094023) {
                    isZip64 = true;
                }
            }
            if (!isZip64) {
                ZipEocdUtils.checkLittleEndian(eocd);
                // The unsigned int at offset 16 of the record is taken as the start of the central
                // directory. The one at offset 12 plus that start must land exactly on the
                // record's offset, so nothing may lie between the central directory and the
                // record.
                long centralDirOffset = ZipEocdUtils.readUnsignedInt(eocd, eocd.position() + 16);
                if (centralDirOffset <= eocdOffset) {
                    ZipEocdUtils.checkLittleEndian(eocd);
                    if (ZipEocdUtils.readUnsignedInt(eocd, eocd.position() + 12) + centralDirOffset != eocdOffset) {
                        throw new Exception(StringDecoder.decode("", ""));
                    } else if (centralDirOffset >= 32) {
                        ByteBuffer footer = ByteBuffer.allocate(24);
                        footer.order(ByteOrder.LITTLE_ENDIAN);
                        randomAccessFile.seek(centralDirOffset - footer.capacity());
                        randomAccessFile.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
                        // The footer holds the block size at offset 0 and two fixed longs at
                        // offsets 8 and 16, all read little-endian.
                        if (footer.getLong(8) == 2334950737559900225L && footer.getLong(16) == 3617552046287187010L) {
                            long blockSize = footer.getLong(0);
                            // The upper bound keeps 8 + blockSize within an int array. Example:
                            // blockSize 4120 gives totalSize 4128, and with the central directory
                            // at 100000 the block is read from offset 95872.
                            if (blockSize < footer.capacity() || blockSize > 2147483639) {
                                throw new Exception(StringDecoder.decode("", "").concat(String.valueOf(blockSize)));
                            }
                            int totalSize = (int) (8 + blockSize);
                            long blockOffset = centralDirOffset - totalSize;
                            if (blockOffset >= 0) {
                                ByteBuffer block = ByteBuffer.allocate(totalSize);
                                block.order(ByteOrder.LITTLE_ENDIAN);
                                randomAccessFile.seek(blockOffset);
                                randomAccessFile.readFully(block.array(), block.arrayOffset(), block.capacity());
                                long headerSize = block.getLong(0);
                                // The size is stored twice, at the block's start and in its
                                // footer, and the two copies must agree.
                                if (headerSize == blockSize) {
                                    byteBuffer = Pair.create(block, blockOffset).first;
                                } else {
                                    StringBuilder sb2 = new StringBuilder(StringDecoder.decode("", ""));
                                    sb2.append(headerSize);
                                    sb2.append(StringDecoder.decode("", ""));
                                    sb2.append(blockSize);
                                    throw new Exception(sb2.toString());
                                }
                            } else {
                                throw new Exception(StringDecoder.decode("", "").concat(String.valueOf(blockOffset)));
                            }
                        } else {
                            throw new Exception(StringDecoder.decode("", ""));
                        }
                    } else {
                        throw new Exception(StringDecoder.decode("", "").concat(String.valueOf(centralDirOffset)));
                    }
                } else {
                    StringBuilder sb3 = new StringBuilder(StringDecoder.decode("", ""));
                    sb3.append(centralDirOffset);
                    sb3.append(StringDecoder.decode("", ""));
                    sb3.append(eocdOffset);
                    throw new Exception(sb3.toString());
                }
            } else {
                throw new Exception(StringDecoder.decode("", ""));
            }
        } catch (Throwable th) {
            // The file is closed before the exception propagates; the success path closes it after
            // the try.
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
            throw th;
        }
        randomAccessFile.close();
        return byteBuffer;
    }

    /**
     * Returns {hex digest, type label, message}. The digest covers all of block.array(), including
     * both size fields and the footer, not just the matched entry. Any exception, including
     * framing errors from mapSigningBlock, ends in an empty digest with the empty error local.
     */
    public static String[] extractSigningHash(File file) {
        String error = "";
        try {
            ByteBuffer block = mapSigningBlock(file);
            // mapSigningBlock always sets little-endian order on the buffer it returns, so this
            // check passes for every buffer it produces.
            if (block.order() == ByteOrder.LITTLE_ENDIAN) {
                ByteBuffer entries = sliceBuffer(block, block.capacity() - 24);
                int entryNumber = 0;
                boolean found = false;
                // Each entry is an 8-byte length followed by that many bytes, the first four of
                // which are the entry id. The length must be at least 4, to hold the id, and no
                // more than what remains.
                while (true) {
                    if (!entries.hasRemaining()) {
                        break;
                    }
                    entryNumber++;
                    if (entries.remaining() < 8) {
                        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
                        sb.append(entryNumber);
                        throw new Exception(sb.toString());
                    }
                    long entryLength = entries.getLong();
                    if (entryLength < 4 || entryLength > 2147483647L) {
                        StringBuilder sb2 = new StringBuilder(StringDecoder.decode("", ""));
                        sb2.append(entryNumber);
                        sb2.append(StringDecoder.decode("", ""));
                        sb2.append(entryLength);
                        throw new Exception(sb2.toString());
                    }
                    int length = (int) entryLength;
                    // The next entry's position is computed before reading the id, because getInt
                    // advances by 4. Example: after the length is read at position 8, the position
                    // is 16; with length 40 the id is read at 16 and skipping resumes at 56.
                    int nextPosition = entries.position() + length;
                    if (length <= entries.remaining()) {
                        int id = entries.getInt();
                        if (id == -262969152) {
                            signatureType = StringDecoder.decode("", "");
                        } else if (id == 1896449818) {
                            signatureType = StringDecoder.decode("", "");
                        } else {
                            entries.position(nextPosition);
                            continue;
                        }
                        // Only the first matching entry counts; later entries are neither examined
                        // nor validated.
                        found = true;
                        break;
                    } else {
                        StringBuilder sb3 = new StringBuilder(StringDecoder.decode("", ""));
                        sb3.append(entryNumber);
                        sb3.append(StringDecoder.decode("", ""));
                        sb3.append(length);
                        sb3.append(StringDecoder.decode("", ""));
                        sb3.append(entries.remaining());
                        throw new Exception(sb3.toString());
                    }
                }
                // Walking every entry without a match yields an empty digest and a message in the
                // third slot, with the type as last stored.
                if (!found) {
                    return new String[]{"", signatureType, StringDecoder.decode("", "")};
                }
                return new String[]{HexDigest.digest(block.array()), signatureType, ""};
            }
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        } catch (Exception unused) {
            return new String[]{"", signatureType, error};
        }
    }
}
