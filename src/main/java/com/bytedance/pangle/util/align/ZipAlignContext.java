/*
 * Bundles the archive being rewritten with a central-directory writer made for it. Its two static
 * helpers delete a file, throwing ZipException if deletion fails, and copy a byte range between
 * random-access files.
 */
package com.bytedance.pangle.util.align;

import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.align.io.ZipCentralWriter;
import com.bytedance.pangle.util.align.model.ZipArchive;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

import keyholder.StringDecoder;

public final class ZipAlignContext {
    public final ZipArchive zipInfo;
    public final ZipCentralWriter zipHelper;

    public ZipAlignContext(ZipArchive zipInfo) {
        this.zipInfo = zipInfo;
        this.zipHelper = new ZipCentralWriter();
    }

    public static void deleteIfExists(File file) throws ZipException {
        if (file.exists()) {
            if (!file.delete()) {
                throw new ZipException(StringDecoder.decode("", ""));
            }
        }
    }

    public static void copyRange(RandomAccessFile src, RandomAccessFile dst, long offset, long bytesToCopy, String msg) throws IOException {
        // Turns the start-and-length pair into the start-and-end pair that FileCopyUtils.copy
        // takes; for example, offset 100 with 28 bytes becomes 100 to 128.
        FileCopyUtils.copy(src, dst, offset, offset + bytesToCopy, msg);
    }
}
