package app.apk.channel.zip;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a channel written into a ZIP comment: the comment ends with [channel bytes][length, 2 bytes little-endian][magic].
 */
public final class ZipEocdReader {
    /** The marker at the very end of a comment that carries a channel. */
    public static final byte[] eocdMagic = {'c', 'h', 'a', 'n', 'n', 'e', 'l', '!'};

    private ZipEocdReader() {
    }

    /** True when the tail matches {@link #eocdMagic}. */
    public static boolean isEocd(byte[] tail) {
        return tail != null && tail.length == eocdMagic.length && java.util.Arrays.equals(tail, eocdMagic);
    }

    /** Reads a little-endian unsigned 16-bit comment length at the file's position. */
    public static short readCommentLength(RandomAccessFile file) throws IOException {
        int lo = file.read();
        int hi = file.read();
        if ((lo | hi) < 0) {
            throw new IOException("end of file");
        }
        return (short) ((hi << 8) | lo);
    }
}
