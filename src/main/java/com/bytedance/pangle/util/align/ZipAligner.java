/*
 * Rewrites a zip archive into a temporary file beside it, then renames that file over the source.
 * alignZipFile walks the central-directory entries in order and drops those chosen by the two
 * flags. It copies the rest, giving one named entry a zero-filled extra field so that its data
 * starts on a 4096-byte boundary. It records each kept entry's new offset, prunes the dropped
 * names, and appends a fresh central directory and end record. When mode is nonzero, the outer
 * finally block reports a result code, the elapsed time and the flags through reportAlignResult,
 * whether the run succeeded or failed.
 */
package com.bytedance.pangle.util.align;

import com.bytedance.pangle.log.LogSanitizer;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.monitor.PluginConfig;
import com.bytedance.pangle.util.AlignmentSupport;
import com.bytedance.pangle.util.align.io.ZipArchiveFactory;
import com.bytedance.pangle.util.align.io.ZipCentralWriter;
import com.bytedance.pangle.util.align.io.ZipFieldWriter;
import com.bytedance.pangle.util.align.model.ZipArchive;
import com.bytedance.pangle.util.align.model.ZipEntryInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipException;

import keyholder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZipAligner {
    /**
     * Rewrites the zip in place: entries selected by {@code alignSo} / {@code alignRemoteSo}
     * are dropped, and one entry's data is padded to a 4096-byte boundary.
     *
     * @param zipFile zip path
     * @return true on success, false if the rewrite failed
     */
    public static boolean alignZipFile(String zipFile, boolean alignSo, boolean alignRemoteSo, String pkg, int ver, int mode) {
        long startTime = System.currentTimeMillis();
        Throwable curThrowable = null;
        try {
            new ZipArchiveFactory();
            ZipArchive zipInfo = ZipArchiveFactory.open(zipFile);
            ZipAlignContext zipContext = new ZipAlignContext(zipInfo);

            // The temporary output sits next to the source under a suffixed name, and any leftover
            // copy from an earlier run is removed first.
            File tmp = new File(zipContext.zipInfo.file.getAbsolutePath() + StringDecoder.decode("", ""));
            if (tmp.exists()) {
                tmp.delete();
            }
            RandomAccessFile rafTmp = null;
            RandomAccessFile rafSrc = null;
            try {
                rafTmp = new RandomAccessFile(tmp, StringDecoder.decode("", ""));
                rafSrc = new RandomAccessFile(zipContext.zipInfo.file, StringDecoder.decode("", ""));

                List<ZipEntryInfo> infoList = zipContext.zipInfo.centralDirectory.entries;
                // Running start position of the next kept entry in the output. It becomes that
                // entry's new local-header offset in the central directory.
                int offset = 0;
                final HashSet<String> visited = new HashSet<>();

                for (ZipEntryInfo zipEntry : infoList) {
                    boolean needSkip = false;
                    // Branch order matters. When alignSo is set and AlignmentSupport.isSupported()
                    // holds, this named entry is kept even if it also matches one of the prefix
                    // and suffix patterns below, including the alignRemoteSo pattern.
                    if (alignSo && AlignmentSupport.isSupported() && zipEntry.name.equals(StringDecoder.decode("", ""))) {
                        // This entry is always kept, whatever alignRemoteSo says
                    } else if (alignSo && zipEntry.name.startsWith(StringDecoder.decode("", "")) && zipEntry.name.endsWith(StringDecoder.decode("", ""))) {
                        needSkip = true;
                    } else if (alignRemoteSo && zipEntry.name.startsWith(StringDecoder.decode("", "")) && zipEntry.name.endsWith(StringDecoder.decode("", ""))) {
                        needSkip = true;
                    }
                    if (!needSkip) {
                        // Source offset of the entry's local header, captured before the entry's
                        // offset is overwritten with its position in the output.
                        long curOffset = zipEntry.offset;
                        // Special case: this entry's data is aligned to 4096 bytes
                        if (StringDecoder.decode("", "").equals(zipEntry.name)) {
                            // Data start offset
                            long dataStart = rafTmp.getFilePointer() + zipEntry.localHeaderSize();
                            // dataStart minus the old extra length is where the data would begin
                            // with no extra field. pad is the new extra length that moves it to
                            // the next multiple of 4096. For example, dataStart 1070 with
                            // extraLength 10 gives pad 4096 - 1060 = 3036, and 1060 + 3036 = 4096.
                            // If the extra-free start already lies on a boundary but dataStart
                            // does not, pad is a full 4096.
                            long pad = dataStart % 4096L == 0 ? 0 : 4096L - (dataStart - zipEntry.extraLength) % 4096L;
                            if (pad != 0) {
                                // The source's extra length is kept so that the old extra bytes
                                // can be stepped over when locating the data in the source.
                                int origExtraLen = zipEntry.extraLength;
                                zipEntry.extraLength = (int) pad;
                                // 1. Copy local header up to the extra length field
                                ZipAlignContext.copyRange(rafSrc, rafTmp, curOffset, 28, zipEntry.name);
                                ZipFieldWriter fieldWriter = zipContext.zipInfo.fieldWriter;
                                // The shared field-writer buffer is filled with the new extra
                                // length and written in place of the source's extra-length field.
                                ZipFieldWriter.fillExtraLength(fieldWriter.buffer, zipEntry.extraLength);
                                rafTmp.write(fieldWriter.buffer);
                                // 2. Copy file name; the original extra field is dropped
                                long fileNameAndExtraStart = curOffset + 28 + 2;
                                ZipAlignContext.copyRange(rafSrc, rafTmp, fileNameAndExtraStart, zipEntry.dataSize, zipEntry.name);
                                // 3. New extra
                                rafTmp.write(new byte[zipEntry.extraLength]);
                                // 4. Copy data
                                long dataStart2 = fileNameAndExtraStart + zipEntry.dataSize + origExtraLen;
                                ZipAlignContext.copyRange(rafSrc, rafTmp, dataStart2, zipEntry.trailerSize(), zipEntry.name);
                            } else {
                                ZipAlignContext.copyRange(rafSrc, rafTmp, curOffset, zipEntry.totalSize(), zipEntry.name);
                            }
                        } else {
                            ZipAlignContext.copyRange(rafSrc, rafTmp, curOffset, zipEntry.totalSize(), zipEntry.name);
                        }
                        // Offsets advance by totalSize() rather than by the file pointer, so the
                        // recorded offsets depend on totalSize() matching the bytes actually
                        // written.
                        zipEntry.offset = offset;
                        offset += zipEntry.totalSize();
                    } else {
                        // Names of dropped entries are collected so that prune can remove them
                        // from the central directory before it is written.
                        visited.add(zipEntry.name);
                    }
                }

                // Update Central Directory, and write all the footer data
                zipContext.zipInfo.centralDirectory.prune(visited);
                ZipArchive zipInfo2 = zipContext.zipInfo;
                if (zipInfo2 == null) {
                    throw new IOException(StringDecoder.decode("", ""));
                }
                // Standard zip end-of-central-directory signature, 0x06054b50.
                final int ZIP_END_OF_CENTRAL_DIRECTORY_SIGNATURE = 101010256;
                ByteArrayOutputStream baos = null;
                try {
                    baos = new ByteArrayOutputStream();

                    // Taken before anything is appended, so this is where the new central
                    // directory starts; it is written as the directory offset in the end record.
                    long eocdOffset2 = rafTmp.getFilePointer();
                    ZipCentralWriter.write(zipInfo2, baos);
                    // Measured before the end record is appended, so it counts only the
                    // central-directory bytes.
                    int centralDirectorySize = baos.size();

                    zipInfo2.fieldWriter.writeInt((OutputStream) baos, ZIP_END_OF_CENTRAL_DIRECTORY_SIGNATURE);
                    // Number of this disk
                    zipInfo2.fieldWriter.writeShort(baos, 0);
                    // Disk where central directory starts
                    zipInfo2.fieldWriter.writeShort(baos, 0);
                    // Number of central directory records on this disk
                    int numberOfThisDisk = zipInfo2.centralDirectory.entries.size();
                    // The output is a single-disk archive, so the per-disk count and the total
                    // count are the same number.
                    zipInfo2.fieldWriter.writeShort(baos, numberOfThisDisk);
                    // Total number of central directory records
                    zipInfo2.fieldWriter.writeShort(baos, numberOfThisDisk);
                    // Size of central directory
                    zipInfo2.fieldWriter.writeInt((OutputStream) baos, centralDirectorySize);
                    // Offset of start of central directory, relative to start of archive
                    zipInfo2.fieldWriter.writeInt((OutputStream) baos, (int) eocdOffset2);
                    // Comment length
                    zipInfo2.fieldWriter.writeShort(baos, 0);

                    rafTmp.write(baos.toByteArray());
                } finally {
                    if (baos != null) {
                        baos.close();
                    }
                }
                if (!tmp.renameTo(zipContext.zipInfo.file)) {
                    throw new ZipException(StringDecoder.decode("", ""));
                }
            } finally {
                if (rafSrc != null) {
                    rafSrc.close();
                }
                if (rafTmp != null) {
                    rafTmp.close();
                }
                // After a successful rename the temporary file no longer exists; on any failure
                // this removes the partial output.
                ZipAlignContext.deleteIfExists(tmp);
            }
            return true;
        } catch (Throwable e) {
            curThrowable = e;
            // Every failure is logged with the path and both flags and turns into a false result,
            // while the finally block below still reports it.
            ZeusLogger.errReport(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(zipFile).append(StringDecoder.decode("", "")).append(alignSo).append(StringDecoder.decode("", "")).append(alignRemoteSo).toString(), e);
            return false;
        } finally {
            // Mode 0 sends no report. Modes 1 and 2 map success or failure to their codes, and any
            // other nonzero mode reports code 0.
            if (mode != 0) {
                int alignResult = 0;
                if (curThrowable == null) {
                    if (mode == 1) {
                        alignResult = PluginConfig.ZipAlignCodes.MODE1_SUCCESS;
                    } else if (mode == 2) {
                        alignResult = PluginConfig.ZipAlignCodes.MODE2_SUCCESS;
                    }
                } else if (mode == 1) {
                    alignResult = PluginConfig.ZipAlignCodes.MODE1_FAILURE;
                } else if (mode == 2) {
                    alignResult = PluginConfig.ZipAlignCodes.MODE2_FAILURE;
                }
                String extra = new StringBuilder(StringDecoder.decode("", "")).append(alignRemoteSo).append(StringDecoder.decode("", "")).append(alignSo).toString();
                ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "").concat(String.valueOf(extra)));
                reportAlignResult(alignResult, pkg, ver, System.currentTimeMillis() - startTime, curThrowable, extra);
            }
        }
    }

    /**
     * Fills a category object with the code, package and version, a metric object with the elapsed
     * time, and an extra object with the flag text followed by the throwable. If a JSON put fails,
     * the trace is printed and the event is still sent with whatever fields were filled.
     */
    private static void reportAlignResult(int code, String pkg, int ver, long cost, Throwable throwable, String extra) {
        JSONObject category = new JSONObject();
        JSONObject extraJson = new JSONObject();
        JSONObject metric = new JSONObject();
        try {
            category.putOpt(StringDecoder.decode("", ""), LogSanitizer.toLogValue(code));
            category.putOpt(StringDecoder.decode("", ""), LogSanitizer.toLogValue(pkg));
            category.putOpt(StringDecoder.decode("", ""), LogSanitizer.toLogValue(ver));
            metric.putOpt(StringDecoder.decode("", ""), LogSanitizer.toLogLong(cost));
            extraJson.putOpt(StringDecoder.decode("", ""), extra + LogSanitizer.toLogValue(throwable));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PluginConfig.getInstance().report(PluginConfig.ZIP_ALIGN_EVENT, category, metric, extraJson);
    }
}
