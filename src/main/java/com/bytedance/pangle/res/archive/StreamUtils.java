/*
 * Reads exactly length bytes into buffer starting at offset. read may return fewer bytes than
 * asked, so it loops until the count is reached or the stream ends. Null arguments fail through
 * Objects.requireNonNull, and a negative length or out-of-range slice throws
 * IndexOutOfBoundsException. Ending early throws EOFException.
 */
package com.bytedance.pangle.res.archive;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import codec.StringDecoder;

public final class StreamUtils {
    private static <T> T checkNotNull(T t) {

        Objects.requireNonNull(t);
        return t;

    }

    public static void readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {

        int read;

        checkNotNull(inputStream);
        checkNotNull(buffer);
        if (length >= 0) {
            int end = offset + length;
            // end < offset catches int overflow: offset 2147483000 with length 1000 wraps end to a
            // negative number.
            if (offset < 0 || end < offset || end > buffer.length) {
                throw new IndexOutOfBoundsException("" + offset + end + buffer.length);
            }
            int total = 0;
            // A length of 0 skips the loop and returns without reading.
            while (total < length) {
                read = inputStream.read(buffer, offset + total, length - total);
                if (read == -1) {
                    break;
                }
                total += read;
            }
            if (total != length) {
                throw new EOFException(StringDecoder.decode("", "") + total + StringDecoder.decode("", "") + length + StringDecoder.decode("", ""));
            }
            return;
        }
        throw new IndexOutOfBoundsException(String.format(StringDecoder.decode("", ""), length));
    }

}
