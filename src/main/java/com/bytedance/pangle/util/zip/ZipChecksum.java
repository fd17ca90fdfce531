/*
 * Fingerprints an archive from the CRCs of the entries under one name prefix, provided that
 * entries with each of three required suffixes exist. The result comes back as {digest, type
 * label, message}.
 */
package com.bytedance.pangle.util.zip;

import android.text.TextUtils;

import com.bytedance.pangle.util.HexDigest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import strings.StringDecoder;

public final class ZipChecksum {

    /**
     * Digests the CRCs of the matching archive entries, largest first.
     * Returns the digest, a type label and an error message.
     */
    public static String[] computeSignatureHashes(File file) {
        String fallbackType = "";
        ZipFile zipFile = null;
        String hash;
        String error;
        try {
            zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            ArrayList<Long> crcs = new ArrayList<>();
            boolean hasFirstSuffix = false;
            boolean hasSecondSuffix = false;
            boolean hasThirdSuffix = false;
            // Each prefixed entry sets at most one suffix flag, because the checks are chained
            // with else-if, but its CRC is collected either way; ZipEntry.getCrc() gives -1 when
            // the CRC is unknown.
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.getName().startsWith(StringDecoder.decode("", ""))) {
                    if (entry.getName().endsWith(StringDecoder.decode("", ""))) {
                        hasFirstSuffix = true;
                    } else if (entry.getName().endsWith(StringDecoder.decode("", ""))) {
                        hasSecondSuffix = true;
                    } else if (entry.getName().endsWith(StringDecoder.decode("", ""))) {
                        hasThirdSuffix = true;
                    }
                    crcs.add(entry.getCrc());
                }
            }
            // Sorting in descending order makes the result independent of entry order in the
            // archive. Example: CRCs 7, 300 and 45 are concatenated as "300457" before
            // HexDigest.digest.
            Collections.sort(crcs, Collections.reverseOrder());
            StringBuilder builder = new StringBuilder();
            for (Long crc : crcs) {
                builder.append(crc);
            }
            // Without all three suffixes nothing is digested and only the message slot is filled.
            if (hasFirstSuffix && hasSecondSuffix && hasThirdSuffix) {
                hash = HexDigest.digest(builder.toString());
                error = "";
            } else {
                error = StringDecoder.decode("", "");
                hash = "";
            }
        } catch (Exception e) {
            // An archive that cannot be opened or read yields an empty digest and an empty
            // message.
            hash = "";
            error = "";
        } finally {
            // Runs on every path, including when the ZipFile constructor threw and zipFile is
            // still null.
            ZipEocdUtils.closeQuietly(zipFile);
        }
        // The type label is set only when a digest exists; otherwise fallbackType, which stays
        // empty, is returned.
        return new String[]{hash, !TextUtils.isEmpty(hash) ? StringDecoder.decode("", "") : fallbackType, error};
    }
}
