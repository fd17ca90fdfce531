/*
 * Rewrites resource IDs inside stored entries of an APK, in place. patchResources reads a JSON
 * description, either from a ZIP entry or from a cache file beside the APK. It builds a
 * ResourceIdResolver that maps old IDs to IDs looked up by type and name in the application's
 * resources. patchEntries then walks the ZIP central directory through a read-write memory map and
 * hands each listed entry's bytes to XmlResourcePatcher or ResTablePatcher. The updated ID map is
 * written back beside the APK afterwards. Results are 100 on success, 200 when the description
 * entry is absent, and 300 on any failure, with details appended to errorMag.
 */
package com.bytedance.pangle.res.archive;

import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.CloseUtils;
import com.bytedance.pangle.util.IoUtils;
import com.bytedance.pangle.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import codec.StringDecoder;
import message.MessageBuilder;
import text.TextArgs;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Patches resource IDs inside the entries of an APK file.
 */
public final class ResourceIdPatcher {

    /**
     * errorMag is only appended to, never cleared. The caller reads it after a 300 result.
     */
    public final int patchResources(File file, boolean useCache0, StringBuilder errorMag) {
        ZipFile zipFile = null;
        boolean usePatchCache = useCache0;

        try {
            zipFile = new ZipFile(file);
            ZipEntry zipEntry = zipFile.getEntry(StringDecoder.decode("", ""));
            if (zipEntry == null) {
                return 200;
            }

            String patchHostStr;

            // With the cache flag set, the description comes from a file in the APK's directory
            // instead of the ZIP entry. A missing cache file ends the call with 300.
            if (usePatchCache == true) {
                File patchCacheFile = new File(file.getParentFile(), StringDecoder.decode("", ""));
                if (!patchCacheFile.exists()) {
                    ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + patchCacheFile.getAbsolutePath());
                    errorMag.append(StringDecoder.decode("", ""));
                    errorMag.append(patchCacheFile.getAbsolutePath());
                    return 300;
                }

                long length;
                FileInputStream patchInStream = new FileInputStream(patchCacheFile);
                FileChannel fileChannel = patchInStream.getChannel();
                length = fileChannel.size();
                // The whole file is mapped read-only and decoded with the platform default
                // charset.
                ByteBuffer byteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, length);
                patchHostStr = Charset.defaultCharset().newDecoder().decode(byteBuffer.asReadOnlyBuffer()).toString();
                fileChannel.close();
                patchInStream.close();

            } else {
                // The entry is copied into memory. If getInputStream yields null, the buffer stays
                // empty and the emptiness check below returns 300.
                ByteArrayOutputStream streamBuIdr = new ByteArrayOutputStream();
                InputStream inputStream = zipFile.getInputStream(zipEntry);
                if (inputStream != null) {
                    ReadableByteChannel inputChannel = Channels.newChannel(inputStream);
                    WritableByteChannel outInputChannel = Channels.newChannel(streamBuIdr);
                    IoUtils.copy(inputChannel, outInputChannel);
                    inputChannel.close();
                    outInputChannel.close();
                }

                patchHostStr = streamBuIdr.toString();
            }

            if (TextUtils.isEmpty(patchHostStr)) {
                StringBuilder msg = new StringBuilder(StringDecoder.decode("", ""));
                msg.append(usePatchCache);
                ZeusLogger.errReport(StringDecoder.decode("", ""), msg.toString());
                errorMag.append(StringDecoder.decode("", ""));
                errorMag.append(usePatchCache);
                return 300;
            }
            // The same text is parsed twice. jsonObject supplies the lookups and stays untouched,
            // while srcPatchObj's ID map is edited by the resolver and saved, so edits never
            // affect later lookups.
            JSONObject jsonObject = new JSONObject(patchHostStr);
            JSONObject srcPatchObj = new JSONObject(patchHostStr);

            JSONArray jsonArray = (JSONArray) jsonObject.get(StringDecoder.decode("", ""));
            // These entry names select which ZIP entries are patched and also back accepts().
            HashSet<String> patchingListLo = new HashSet<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                patchingListLo.add((String) jsonArray.get(i));
            }

            JSONObject idMapObj = (JSONObject) jsonObject.get(StringDecoder.decode("", ""));
            JSONObject srcPatchIdMapObj = (JSONObject) srcPatchObj.get(StringDecoder.decode("", ""));

            // A one-element array lets the anonymous class increment a counter, since captured
            // locals must be effectively final.
            final int[] repalcedCount = {0};
            ResourceIdResolver resolver = new ResourceIdResolver() {
                @Override
                public int resolveId(int srcResId) {
                    // The key is a prefix followed by the lowercase hex ID, e.g. 0x7f010001 gives
                    // "7f010001" after the prefix. IDs without a mapping come back unchanged.
                    String oldKey = StringDecoder.decode("", "") + Integer.toHexString(srcResId);
                    String md5Res = (String) idMapObj.opt(oldKey);
                    if (md5Res == null) {
                        return srcResId;
                    }

                    // The mapped value holds a type and a name separated by a space, and only the
                    // first two tokens are used.
                    String resType = md5Res.split(" ")[0];
                    String resName = md5Res.split(" ")[1];
                    // getIdentifier returns 0 when nothing matches, so a second lookup is tried
                    // with the name rewritten by replaceAll.
                    int newResId = Zeus.getAppApplication().getResources().getIdentifier(resName, resType, Zeus.getAppApplication().getPackageName());
                    if (newResId == 0) {
                        newResId = Zeus.getAppApplication().getResources().getIdentifier(resName.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")), resType, Zeus.getAppApplication().getPackageName());
                    }

                    if (newResId == 0) {
                        //没有找到更新后的资源 ID，保持原始资源 ID。
                        ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + md5Res);
                        return srcResId;
                    }

                    String newKey = StringDecoder.decode("", "") + Integer.toHexString(newResId);
                    // The old key is dropped only if it still maps to this same value. The value
                    // is then stored under the new key, so the saved map is keyed by the resolved
                    // IDs. When newResId equals srcResId, this removes and re-adds the same key.
                    String oldMd5 = srcPatchIdMapObj.optString(oldKey);
                    if (TextUtils.equals(oldMd5, md5Res)) {
                        srcPatchIdMapObj.remove(oldKey);
                    }

                    // A failed put is only reported; the new ID is still returned.
                    try {
                        srcPatchIdMapObj.put(newKey, md5Res);
                    } catch (Throwable throwable) {
                        ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), throwable);
                    }

                    // Only real changes are counted, so the logged total excludes IDs that
                    // resolved to themselves.
                    if (newResId != srcResId) {
                        repalcedCount[0] = repalcedCount[0] + 1;
                    }
                    return newResId;
                }

                @Override
                public boolean accepts(String name) {
                    return patchingListLo.contains(name);
                }
            };

            // This changes the APK on disk through the mapped buffer before the ID map is saved.
            // If saving fails afterwards, the entries stay patched.
            patchEntries(file, patchingListLo, resolver);

            ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + repalcedCount[0]);
            // Only the edited ID map is written, not the whole description. A write failure
            // returns 300.
            boolean appendSuccess = IoUtils.writeToFile(srcPatchIdMapObj.toString(), new File(file.getParentFile(), StringDecoder.decode("", "")), errorMag);
            if (!appendSuccess) {
                ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMag.toString());
                errorMag.append(StringDecoder.decode("", ""));
                return 300;
            }

            return 100;

        } catch (Throwable e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage(), e);
            errorMag.append(StringDecoder.decode("", ""));
            errorMag.append(e.getMessage());
            return 300;
        } finally {
            if (zipFile != null) {
                CloseUtils.closeQuietly(zipFile);
            }
        }
    }


    /**
     * Entries are patched strictly in place: each stored entry is copied out, rewritten at the
     * same length, and copied back to the same offset, so no ZIP offsets move.
     */
    private static void patchEntries(File apkFile, HashSet<String> patchingList, ResourceIdResolver resolver) throws Throwable {
        MappedByteBuffer mappedByteBuffer = mapFileReadWrite(apkFile);

        // locate the end of central directory record
        int eocdIndex = -1;
        int fileSize = mappedByteBuffer.capacity();
        // A ZIP end record is at least 22 bytes and may be followed by a comment of up to 65535
        // bytes, which bounds where it can start.
        int minEocdSize = 22;
        int maxCommentSize = 65535;
        if (fileSize >= minEocdSize) {
            // The scan runs backwards from the last possible start. For a 100-byte file it tests
            // offsets 78 down to 1; offset 0 is never tested.
            int maxCommentStart = Math.max(1, fileSize - maxCommentSize - minEocdSize + 1);
            for (int i = fileSize - minEocdSize; i >= maxCommentStart; i--) {
                if (mappedByteBuffer.getInt(i) == 0x06054B50) {
                    int commentLength = mappedByteBuffer.getShort(i + 20);
                    // A signature counts only if its comment-length field equals the bytes left
                    // after the 22-byte record. This rejects signature bytes that happen to appear
                    // inside a comment.
                    if (commentLength == (fileSize - i - minEocdSize)) {
                        eocdIndex = i;
                        break;
                    }
                }
            }
        }

        if (eocdIndex == -1) {
            throw (new Throwable(StringDecoder.decode("", "")));
        }

        // End-record offsets 12 and 16 hold the central directory's size and start offset.
        int centralDirectoryBytesize = mappedByteBuffer.getInt(eocdIndex + 12);
        int centralDirectoryOffset = mappedByteBuffer.getInt(eocdIndex + 16);

        int index = centralDirectoryOffset;
        // Each pass reads one central directory header: the 46-byte fixed part, then the name and
        // the extra field.
        while (index < (centralDirectoryOffset + centralDirectoryBytesize)) {

            int centralDirectorySignature = mappedByteBuffer.getInt(index);
            if (centralDirectorySignature != 0x02014b50) {
                throw new RuntimeException(StringDecoder.decode("", "") + mappedByteBuffer.getInt(index));
            }

            int centralDirectoryHeaderSize = 46;
            // Header fields: name length at 28, extra length at 30, and local header offset at 42.
            // Sizes are read at 20 and 24 below.
            int fileNameLength = mappedByteBuffer.getShort(index + 28);
            int extraFieldLength = mappedByteBuffer.getShort(index + 30);

            int localFileHeaderOffset = mappedByteBuffer.getInt(index + 42);

            byte[] fileNameArr = new byte[fileNameLength];
            for (int i = 0; i < fileNameLength; i++) {
                fileNameArr[i] = mappedByteBuffer.get(index + centralDirectoryHeaderSize + i);
            }

            // The name bytes are decoded with the platform default charset before being compared
            // with the list.
            String fileName = new String(fileNameArr);

            int compressedSize = mappedByteBuffer.getInt(index + 20);
            int uncompressedSize = mappedByteBuffer.getInt(index + 24);
            if (patchingList.contains(fileName)) {
                // Equal compressed and uncompressed sizes are required, because compressed data
                // could not be edited in place.
                if (compressedSize != uncompressedSize) {
                    throw (new Throwable(androidx.appcompat.widget.a_2.a("fe3Q2so2apcv4dCJzD0p\n", "XYSj+qlZB+c=\n", TextArgs.of(fileName))));
                }

                // first is the absolute offset of the entry data, and second is a copy that the
                // patchers change in place.
                Pair<Integer, byte[]> entryData = readEntryData(mappedByteBuffer, localFileHeaderOffset, fileName);
                try {
                    byte[] patchedData = entryData.second;
                    if (!TextUtils.isEmpty(fileName)) {
                        if (resolver.accepts(fileName)) {
                            // The entry name chooses the patcher: certain names get
                            // XmlResourcePatcher, and one name gets ResTablePatcher. Listed names
                            // that match neither are copied back unchanged.
                            if (fileName.equals(StringDecoder.decode("", ""))) {
                                XmlResourcePatcher.patch(patchedData, resolver);
                            } else if (fileName.endsWith(StringDecoder.decode("", "")) && (fileName.startsWith(StringDecoder.decode("", ""))) || TextUtils.equals(fileName, StringDecoder.decode("", ""))) {
                                XmlResourcePatcher.patch(patchedData, resolver);
                            } else if (fileName.equals(StringDecoder.decode("", ""))) {
                                ResTablePatcher resTablePatcher = new ResTablePatcher(patchedData, resolver);
                                resTablePatcher.patch();
                            }
                        }
                    }
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }

                // The possibly changed bytes are written back one at a time at the same data
                // offset, which reaches the file through the READ_WRITE mapping.
                for (int offset = 0; offset < entryData.second.length; offset++) {
                    mappedByteBuffer.put(offset + entryData.first, entryData.second[offset]);
                }
            }

            index += centralDirectoryHeaderSize + fileNameLength + extraFieldLength;
        }

    }

    /**
     * Reads a local file header and returns where its data starts together with a copy of that
     * data. Header fields: signature 0x04034b50, sizes at 18 and 22, name and extra lengths at 26
     * and 28. Example: a header at 1000 with a 19-byte name and no extra field has its data at
     * 1000 + 30 + 19 = 1049.
     */
    private static Pair<Integer, byte[]> readEntryData(MappedByteBuffer mappedByteBuffer, int localFileHeaderOffset, String fileName) {
        if (mappedByteBuffer.getInt(localFileHeaderOffset) != 0x04034b50) {
            throw new RuntimeException(StringDecoder.decode("", "") + mappedByteBuffer.getInt(localFileHeaderOffset) + StringDecoder.decode("", "") + fileName);
        }

        int localFileHeaderSize = 30;
        int fileNameLength = mappedByteBuffer.getShort(localFileHeaderOffset + 26);
        int extraFieldLength = mappedByteBuffer.getShort(localFileHeaderOffset + 28);

        int compressedSize = mappedByteBuffer.getInt(localFileHeaderOffset + 18);
        int uncompressedSize = mappedByteBuffer.getInt(localFileHeaderOffset + 22);
        if (compressedSize != uncompressedSize) {
            throw new RuntimeException(MessageBuilder.build("", "", TextArgs.of(fileName), compressedSize, "", "", uncompressedSize));
        }
        byte[] fileData = new byte[uncompressedSize];
        int fileDataStartIndex = localFileHeaderOffset + localFileHeaderSize + fileNameLength + extraFieldLength;
        for (int i = 0; i < uncompressedSize; i++) {
            fileData[i] = mappedByteBuffer.get(fileDataStartIndex + i);
        }

        return new Pair<>(fileDataStartIndex, fileData);
    }

    private static MappedByteBuffer mapFileReadWrite(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;
        MappedByteBuffer mappedByteBuffer;
        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode("", ""));
            FileChannel fileChannel = randomAccessFile.getChannel();
            final long size = fileChannel.size();
            // READ_WRITE mapping makes later put calls change the file. A size above
            // Integer.MAX_VALUE makes map throw.
            mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, size);

            // The buffer is read through in 4 MiB chunks, then the remainder. For a 10 MiB file
            // that is two full chunks plus 2 MiB. This moves the position to the end, which is
            // harmless because all later access uses absolute indexes.
            byte[] temp = new byte[1024 * 1024 * 4];
            long loopTime = size / temp.length;
            int remainder = (int) (size % temp.length);
            for (int i = 0; i < loopTime; i++) {
                mappedByteBuffer.get(temp);
            }

            if (remainder > 0) {
                temp = new byte[remainder];
                mappedByteBuffer.get(temp);
            }

            // ZIP fields are little-endian. Setting the order here governs every later getInt and
            // getShort on this buffer.
            mappedByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        } catch (Throwable throwable) {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
            throw throwable;
        }

        // Closing the file does not invalidate the mapping, which stays usable after the channel
        // is closed.
        randomAccessFile.close();
        return mappedByteBuffer;
    }

}
