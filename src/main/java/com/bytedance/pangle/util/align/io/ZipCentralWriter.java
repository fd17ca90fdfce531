package com.bytedance.pangle.util.align.io;

import com.bytedance.pangle.util.align.model.ZipArchive;
import com.bytedance.pangle.util.align.model.ZipEntryInfo;

import java.io.IOException;
import java.io.OutputStream;

/** Writes an archive's central directory records, each pointing at its entry's (new) local header offset. */
public class ZipCentralWriter {
    public static void write(ZipArchive archive, OutputStream out) throws IOException {
        for (ZipEntryInfo entry : archive.centralDirectory.entries) {
            byte[] record = entry.centralRecord.clone();
            long offset = entry.offset;
            for (int i = 0; i < 4; i++) {
                record[42 + i] = (byte) (offset >>> (8 * i));
            }
            out.write(record);
        }
    }
}
