/*
 * Opens a zip by locating its end-of-central-directory record and reading the whole central
 * directory into memory. For each record it keeps a copy of the raw record and reads the fixed
 * 30-byte local header at the recorded offset. The entries are added to the archive's list in
 * directory order.
 */
package com.bytedance.pangle.util.align.io;

import android.util.Pair;

import com.bytedance.pangle.util.align.model.ZipArchive;
import com.bytedance.pangle.util.align.model.ZipEntryInfo;
import com.bytedance.pangle.util.zip.ZipEocdUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipException;

/** Reads a zip's central directory and each entry's local header sizes. */
public class ZipArchiveFactory {
    public static ZipArchive open(String path) throws IOException {
        File file = new File(path);
        ZipArchive archive = new ZipArchive(file);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            Pair<ByteBuffer, Long> eocd = ZipEocdUtils.findEocdBuffer(raf, 65535);
            if (eocd == null) {
                throw new ZipException("no end of central directory: " + path);
            }
            ByteBuffer e = eocd.first;
            // In the end-of-central-directory record, offsets 10, 12 and 16 hold the total entry
            // count, the directory size and the directory's start offset, all unsigned.
            int count = e.getShort(e.position() + 10) & 0xffff;
            long cdSize = ZipEocdUtils.readUnsignedInt(e, e.position() + 12);
            long cdOffset = ZipEocdUtils.readUnsignedInt(e, e.position() + 16);
            byte[] cd = new byte[(int) cdSize];
            raf.seek(cdOffset);
            raf.readFully(cd);
            ByteBuffer buf = ByteBuffer.wrap(cd).order(ByteOrder.LITTLE_ENDIAN);
            int pos = 0;
            for (int i = 0; i < count; i++) {
                // Each record must start with the zip central-directory signature, otherwise
                // reading stops with an exception.
                if (buf.getInt(pos) != 0x02014b50) {
                    throw new ZipException("bad central directory record " + i);
                }
                // Offsets follow the zip central header: flags at 8, compressed size at 20, name,
                // extra and comment lengths at 28, 30 and 32, local header offset at 42, name from
                // 46.
                int flags = buf.getShort(pos + 8) & 0xffff;
                long compressed = buf.getInt(pos + 20) & 0xffffffffL;
                int nameLen = buf.getShort(pos + 28) & 0xffff;
                int extraLen = buf.getShort(pos + 30) & 0xffff;
                int commentLen = buf.getShort(pos + 32) & 0xffff;
                ZipEntryInfo entry = new ZipEntryInfo();
                entry.offset = buf.getInt(pos + 42) & 0xffffffffL;
                entry.name = new String(cd, pos + 46, nameLen, "UTF-8");
                // With a name of 10 bytes and no extra or comment, the record is 56 bytes, which
                // also moves pos to the next record.
                int recordLen = 46 + nameLen + extraLen + commentLen;
                entry.centralRecord = new byte[recordLen];
                System.arraycopy(cd, pos, entry.centralRecord, 0, recordLen);
                pos += recordLen;
                byte[] local = new byte[30];
                raf.seek(entry.offset);
                raf.readFully(local);
                ByteBuffer lb = ByteBuffer.wrap(local).order(ByteOrder.LITTLE_ENDIAN);
                // Local header bytes 26 and 28 hold the file name length and the extra field
                // length.
                entry.dataSize = lb.getShort(26) & 0xffff;
                entry.extraLength = lb.getShort(28) & 0xffff;
                // Flag bit 3 means a data descriptor follows the data, counted here as 16 bytes on
                // top of the compressed size.
                entry.trailerLength = compressed + ((flags & 8) != 0 ? 16 : 0);
                archive.centralDirectory.entries.add(entry);
            }
        }
        return archive;
    }
}
