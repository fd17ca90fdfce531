/*
 * Computes a digest from a file's head segment, evenly spaced middle segments and tail segment
 * instead of the whole content, and checks such digests against an expected string. hashFile and
 * hashFileSegments open a RandomAccessFileReader and hand it to computeSegmentedHash. That method
 * reads each segment through updateDigest, hex-encodes the result with toHex, and puts a header
 * from buildRecord in front unless the whole file was hashed as one segment. verifyHashWithSource
 * parses the expected string into a HashRecord with parseRecord, recomputes with the same segment
 * settings, and reports the outcome as an integer status code.
 */
package com.ss.android.digest;

import androidx.appcompat.app.e_2;
import androidx.appcompat.view.a_2;

import text.MessageBuilder;

import strings.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

public class FileDigest {

    private static final char[] HEX_DIGITS =
            { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Reverses encodeLong by parsing hex, subtracting 31 and shifting right by 4, so "9f" (159)
     * gives (159 - 31) >> 4 = 8; any parse failure becomes a RuntimeException that carries the
     * source text.
     */
    private static long decodeLong(String source) throws RuntimeException {
        long v;
        try {
            v = Long.parseLong(source, 16);
        } catch (Throwable throwable) {
            throw new RuntimeException(a_2.a("", "", new StringBuilder(), source));
        }
        return ((v - 31) >> 4);
    }

    /**
     * Shifts left by 4 and adds 31 before hex formatting, so 8 becomes 128 + 31 = 159, written
     * "9f", and 9 becomes 175, written "af".
     */
    private static String encodeLong(long value) {
        return Long.toHexString((value << 4) + 31);
    }

    /**
     * Writes a decoded prefix, the encoded segment count, separators added through e_2.a, and the
     * encoded segment size; parseRecord reads the two encoded numbers back with decodeLong.
     */
    private static String buildRecord(int segCount, long segmentSize) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        e_2.a(sb, encodeLong(segCount), "", "");
        sb.append(encodeLong(segmentSize));
        return sb.toString();
    }

    /**
     * Seeks to offset, then reads exactly bytesNum bytes in chunks no larger than the buffer and
     * feeds each chunk to the digest; a read that returns zero or less before the total is reached
     * throws IOException with that return value, the bytes read so far and the requested count, so
     * a short file never produces a digest over fewer bytes.
     */
    private static void updateDigest(SeekableReader file, MessageDigest di,
            byte[] dataBuffer, long offset, long bytesNum) throws IOException {
        file.seek(offset, bytesNum);
        long sum = 0;
        while (sum < bytesNum) {
            int b = file.read(
                    dataBuffer, 0, (int) Math.min(bytesNum - sum, dataBuffer.length));
            if (b > 0) {
                di.update(dataBuffer, 0, b);
            } else {
                throw new IOException(MessageBuilder.build("", "",
                        new StringBuilder()
                                .append(StringDecoder.decode("", "")).append(b)
                                .append(StringDecoder.decode("", "")).append(sum),
                        bytesNum));
            }
            sum += b;
        }
    }

    /**
     * Emits two lowercase hex characters per byte, high nibble first, so byte 0x3A becomes "3a"
     * and a 16-byte digest gives 32 characters; masking with 0xF0 before >>> 4 drops the sign
     * extension of negative bytes, and null input throws NullPointerException.
     */
    private static String toHex(byte[] data) {
        if(data == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        int l = data.length;

        char[] out = new char[l << 1];

        // two characters form the hex value.
        int i = 0;
        for (int j = 0, k = 0; k < l; k++) {
            out[j++] = HEX_DIGITS[(0xF0 & data[k + 0]) >>> 4];
            out[j++] = HEX_DIGITS[0x0F & data[k + 0]];
        }

        return new String(out, 0, i + out.length);
    }

    /**
     * A null or missing file and any Throwable during hashing all return "", with the stack trace
     * printed in the failure case, so callers cannot tell these cases apart.
     */
    public static String hashFileSegments(File file, int segCount, long segmenetSize) {
        try {
            if (file == null || !file.exists()) {
                return "";
            }
            return hashRandomAccess(file, segCount, segmenetSize);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return "";
    }

    /**
     * Requests 9 segments of 8192 bytes (73,728 in total); computeSegmentedHash hashes files under
     * 92,160 bytes whole, because 73,728 must not exceed 8 * size / 10.
     */
    public static String hashFile(File file) {
        return hashFileSegments(file, 9, 8 * 1024);
    }

    private static String hashRandomAccess(File file, int segCount,
            long segmenetSize) throws Exception {
        return computeSegmentedHash(new RandomAccessFileReader(file), segCount, segmenetSize);
    }

    /**
     * Returns null when the string lacks the record prefix, which marks a plain hex digest.
     * Otherwise the digest is the text after the first separator and the version comes from header
     * field 1, and a version above 1 returns a record with only the version set. Malformed text
     * throws NumberFormatException or ArrayIndexOutOfBoundsException, which verifyHashWithSource
     * reports as status 4.
     */
    private static HashRecord parseRecord(String s) throws Exception {
        if (!s.startsWith(StringDecoder.decode("", ""))) {
            return null;
        }
        String[] segments = s.split(StringDecoder.decode("", ""));
        String[] fields = segments[0].split(
                StringDecoder.decode("", ""));
        HashRecord record = new HashRecord();
        record.setVersion(Integer.parseInt(fields[1]));
        if (record.getVersion() > 1) {
            return record;
        }
        record.setSegmentCount(Integer.parseInt(fields[2]));
        String[] sizes = fields[3].split(StringDecoder.decode("", ""));
        // The block count used for rehashing comes from the first encoded size, separate from the
        // plain segment count in field 2.
        record.setBlockCount((int)decodeLong(sizes[0]));
        record.setSegmentSize(decodeLong(sizes[1]));
        record.setDigest(segments[1]);
        return record;
    }

    /**
     * Hashes the whole file as one segment when either parameter is not positive or the segments
     * would cover more than 80% of the file. The reader is closed in every case, with close errors
     * ignored. The result is the bare hex digest for a whole-file hash and otherwise the record
     * header, a separator and the digest.
     */
    private static String computeSegmentedHash(final SeekableReader file, int segCount,
            long segmentSize) throws Exception {
        MessageDigest di = MessageDigest.getInstance(StringDecoder.decode("", ""));
        if (di == null) {
            return "";
        }
        try {
            long fileSize = file.length();
            if (segCount <= 0
                    || segmentSize <= 0
                    || segCount * segmentSize > 8 * fileSize / 10) {
                segmentSize = fileSize;
                segCount = 1;
            }
            byte[] dataBuffer = new byte[8 * 1024];
            long offset = 0;
            //add head.
            updateDigest(file, di, dataBuffer, offset, segmentSize);
            if (segCount > 2) {
                // Spreads the leftover bytes over segCount - 1 equal gaps: for 100,000 bytes with
                // 9 segments of 8192, the step is (100000 - 73728) / 8 = 3284, so middle segment i
                // starts at i * 11476 (the seventh at 80,332) and the tail starts at 91,808.
                long offsetStep = (fileSize - segCount * segmentSize) / (segCount - 1);
                for (int i = 1; i < segCount - 1; i++) {
                    offset += (segmentSize + offsetStep);
                    updateDigest(file, di, dataBuffer, offset, segmentSize);
                }
            }
            if (segCount > 1) {
                //add tail.
                updateDigest(file, di, dataBuffer, fileSize - segmentSize, segmentSize);
            }
            // Get the digest.
            String value = toHex(di.digest());
            // Only a single segment covering the whole file yields a bare digest; anything else
            // carries the header so verification can repeat the same segment layout.
            return (segCount > 1 || segmentSize != fileSize)
                    ? (buildRecord(segCount, segmentSize) + StringDecoder.decode("", "") + value) : value;
        } finally {
            try {
                // close.
                file.close();
            } catch (Throwable errClose) {
                //ignore.
            }
        }
    }

    /**
     * compute file hash.
     *
     * @return 0-hash equal.1-not equal.5-file not exists or invalid.
     * 6- file hash compute failed.2- invalid targetHashcode.3-version not
     *         support.4- record parse failed.99- this function catch exceptions.
     */
    public static int verifyHash(String targetHash, File file) {
        // Passing no source makes verifyHashWithSource open the file itself.
        return verifyHashWithSource(targetHash, file, null);
    }

    /**
     * Status codes follow verifyHash's list. A non-null source takes precedence over file. It is
     * closed here if its length is not positive, and otherwise computeSegmentedHash closes it.
     */
    public static int verifyHashWithSource(String targetHash, File file,
            SeekableReader source) {
        if (targetHash == null || targetHash.length() == 0) {
            return 2;
        }
        try {
            if ((source != null && source.length() <= 0)
                    || (source == null && (file == null || !file.exists()))) {
                if (source != null) {
                    try {
                        source.close();
                    } catch (Throwable err) {
                        //ignore.
                    }
                }
                return 5;
            }
        } catch (Throwable throwable) {
            return 99;
        }
        try {
            //default one segment.
            int segCount = -1;
            long segmentSize = -1;
            HashRecord record = null;
            try {
                record = parseRecord(targetHash);
            } catch (Throwable e4) {
                return 4;
            }
            try {
                if (record != null) {
                    if (record.getVersion() > 1) {
                        //exit if version unknown.
                        return 3;
                    }
                    segCount = record.getBlockCount();
                    segmentSize = record.getSegmentSize();
                }
                String hashcode;
                try {
                    if (source != null) {
                        hashcode = computeSegmentedHash(source, segCount, segmentSize);
                    } else {
                        hashcode = hashRandomAccess(file, segCount, segmentSize);
                    }
                } catch (Throwable e2) {
                    hashcode = null;
                    e2.printStackTrace();
                }
                if (hashcode == null || hashcode.length() == 0) {
                   return 6;
                }
                // Plain digests and version-1 records whose segment count field is 1 are compared
                // as whole strings.
                if (record == null || (record.getVersion() == 1 && record.getSegmentCount() == 1)) {
                    return hashcode.equals(targetHash) ? 0 : 1;
                }
                // if it's record, parse and compare.
                if (record.getDigest() == null) {
                    return 1;
                }
                HashRecord hr = null;
                try {
                    hr = parseRecord(hashcode);
                } catch (Throwable e) {
                    //ignore.
                }
                // Otherwise the recomputed string is parsed and only block count, segment size and
                // digest must match, so other header text is not compared.
                return hr != null
                        && record.getBlockCount() == hr.getBlockCount()
                        && record.getSegmentSize() == hr.getSegmentSize()
                        && record.getDigest().equals(hr.getDigest())
                        ? 0
                        : 1;
            } catch (Throwable e3) {
                //ignore.
            }
        } catch (Throwable e) {
            //ignore.
        }

        // Reached only when a Throwable escapes the steps above and is swallowed by one of the two
        // outer catches.
        return 99;
    }

    /**
     * Holds the values parsed from a record string; the private constructor means only FileDigest
     * creates instances, and each setter returns the value it assigned.
     */
    public static class HashRecord {
        private String digest;

        private int segmentCount;

        private int blockCount;

        private long segmentSize;

        private int version;

        private HashRecord() {
        }

        public String getDigest() {
            return digest;
        }

        public int getSegmentCount() {
            return segmentCount;
        }

        public long getSegmentSize() {
            return segmentSize;
        }

        public int getVersion() {
            return version;
        }

        public int getBlockCount() {
            return blockCount;
        }

        public int setBlockCount(int blockCount) {
            return this.blockCount = blockCount;
        }

        public String setDigest(String digest) {
            return this.digest = digest;
        }

        public int setSegmentCount(int segmentCount) {
            return this.segmentCount = segmentCount;
        }

        public long setSegmentSize(long segmentSize) {
            return this.segmentSize = segmentSize;
        }

        public int setVersion(int version) {
            return this.version = version;
        }
    }

}
