/*
 * Reads a channel string for the installed app from its own APK file and caches it in static
 * fields, so later calls skip file I/O. The first call looks up three ID-keyed values in the APK
 * signing block, which HttpHelper locates and parses into an ID-to-buffer map, and decodes them
 * into channelInfo. When the first two values are empty, it falls back to a comment stored at the
 * very end of the file. The result prefers slot 0, then slot 1, then the empty string.
 */
package app.apk.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import app.apk.channel.zip.ZipEocdReader;
import app.model.crypto.HttpHelper;
import decoder.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public class ChannelReader {
    /**
     * Set only after channelInfo is fully built. Once it is true, readChannel returns straight
     * from the cache without touching the file.
     */
    public static volatile boolean initialized = false;
    /**
     * Three slots that match the three block IDs. The array starts as three nulls, and those nulls
     * stay if the signing block can't be parsed; TextUtils.isEmpty treats them as empty.
     */
    public static String[] channelInfo = new String[3];

    public static String readChannel(Context context) {
        if (!initialized) {
            // The IDs looked up in the signing-block map, in slot order: index 0 fills
            // channelInfo[0], index 1 fills channelInfo[1], and index 2 fills channelInfo[2].
            int[] blockIds = new int[]{-1721342362, 1903654775, 1903654776};
            String sourceDir;
            // A missing ApplicationInfo, or any throwable while reading it, leaves sourceDir null.
            // The empty check below then turns that into three empty strings.
            try {
                ApplicationInfo appInfo = context.getApplicationInfo();
                if (appInfo != null) {
                    sourceDir = appInfo.sourceDir;
                } else {
                    sourceDir = null;
                }
            } catch (Throwable e) {
                sourceDir = null;
            }

            if (TextUtils.isEmpty(sourceDir)) {
                channelInfo = new String[]{"", "", ""};
            } else {
                File apkFile = new File(sourceDir);

                // ID-value pairs of the APK signing block
                Map<Integer, ByteBuffer> blocks;
                RandomAccessFile blockFile = null;
                FileChannel channel = null;
                try {
                    // The finally block closes both the file and its channel whatever the outcome.
                    // An IOException or SigningBlockException only sets blocks to null.
                    blockFile = new RandomAccessFile(apkFile, StringDecoder.decode("", ""));
                    channel = blockFile.getChannel();
                    // The buffer that findCentralDirectory returns through the channel is parsed
                    // into a map from block ID to value buffer.
                    blocks = HttpHelper.parseSigningBlockPairs((ByteBuffer) HttpHelper.findCentralDirectory(channel).buffer);
                } catch (IOException e) {
                    blocks = null;
                } catch (SigningBlockException e) {
                    blocks = null;
                } finally {
                    if (channel != null) {
                        try {
                            channel.close();
                        } catch (IOException e) {
                        }
                    }
                    if (blockFile != null) {
                        try {
                            blockFile.close();
                        } catch (IOException e) {
                        }
                    }
                }

                int index;
                byte[][] rawValues;
                if (blocks != null) {
                    rawValues = new byte[3][];

                    for (index = 0; index < 3; ++index) {
                        // An ID absent from the map leaves its rawValues slot null.
                        ByteBuffer buffer = blocks.get(blockIds[index]);
                        if (buffer != null) {
                            byte[] array = buffer.array();
                            int arrayOffset = buffer.arrayOffset();
                            // Copies only the bytes between position and limit. arrayOffset is
                            // added to both ends because the buffer may sit inside a larger
                            // backing array. For example, arrayOffset 16, position 0 and limit 5
                            // copy array[16..21), which is five bytes.
                            rawValues[index] = Arrays.copyOfRange(array, buffer.position() + arrayOffset, buffer.limit() + arrayOffset);
                        }
                    }
                } else {
                    rawValues = null;
                }

                String[] values = null;
                if (rawValues != null) {
                    values = new String[3];
                    index = 0;

                    // Null byte slots become empty strings. If the charset is rejected, the loop
                    // stops, and the slots from that index on stay null; later checks treat those
                    // nulls as empty.
                    while (index < 3) {
                        try {
                            if (rawValues[index] != null) {
                                values[index] = new String(rawValues[index], StringDecoder.decode("", ""));
                            } else {
                                values[index] = "";
                            }
                            ++index;
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }

                // With no parsed block, channelInfo keeps its earlier contents, which are three
                // nulls on the first pass.
                if (values == null) {
                    values = channelInfo;
                }
                channelInfo = values;

                // fall back to the ZIP archive comment
                if (values.length >= 2 && TextUtils.isEmpty(values[0]) && TextUtils.isEmpty(channelInfo[1])) {
                    // The fallback expects this layout: the magic bytes end the file, the two
                    // bytes before them hold the comment length, and the comment sits just before
                    // that. For example, with a file length of 1000 and an 8-byte magic, the magic
                    // is at 992 and the length at 990. A 20-byte comment then occupies 970..989.
                    RandomAccessFile file = null;
                    String comment = null;
                    try {
                        file = new RandomAccessFile(apkFile, StringDecoder.decode("", ""));
                        long length = file.length();
                        byte[] magic = ZipEocdReader.eocdMagic;
                        byte[] tail = new byte[magic.length];
                        long magicPosition = length - (long) magic.length;
                        file.seek(magicPosition);
                        file.readFully(tail);
                        if (ZipEocdReader.isEocd(tail)) {
                            long lengthPosition = magicPosition - 2L;
                            file.seek(lengthPosition);
                            short commentLength = ZipEocdReader.readCommentLength(file);
                            // A zero or negative length skips the read and leaves comment null. A
                            // two-byte value above 32767 reads as a negative short.
                            if (commentLength > 0) {
                                file.seek(lengthPosition - (long) commentLength);
                                byte[] commentBytes = new byte[commentLength];
                                file.readFully(commentBytes);
                                comment = new String(commentBytes, StringDecoder.decode("", ""));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (file != null) {
                            try {
                                file.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // In this branch slot 0 is always overwritten, with the empty string when no
                    // comment was read.
                    channelInfo[0] = comment == null ? "" : comment;
                }

                String[] info = channelInfo;
                // Slot 2 loses two characters at each end: "ab1234cd" (length 8) becomes "1234".
                // Any value of length 4 or less becomes empty.
                if (info.length >= 3 && !TextUtils.isEmpty(info[2])) {
                    int length = channelInfo[2].length();
                    if (length > 4) {
                        channelInfo[2] = channelInfo[2].substring(2, length - 2);
                    } else {
                        channelInfo[2] = "";
                    }
                }
            }

            // Also reached on the empty-sourceDir path, so a missing APK path is cached as three
            // empty strings.
            initialized = true;
        }

        String[] ss = channelInfo;
        // Slot 0 wins when it is non-empty, else slot 1, else the empty string. Slot 2 is kept in
        // channelInfo but is never returned here.
        return TextUtils.isEmpty(ss[0]) ? (TextUtils.isEmpty(ss[1]) ? "" : ss[1]) : ss[0];
    }
}
