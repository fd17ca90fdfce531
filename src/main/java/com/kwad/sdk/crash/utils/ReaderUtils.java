/*
 * Drains a Reader into one String and leaves the reader open, so the caller must still close it.
 */
package com.kwad.sdk.crash.utils;

import java.io.IOException;
import java.io.Reader;

/** Reads a reader to its end. */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static String readFully(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            // Only the n chars this read filled are appended, since the rest of the buffer may
            // hold older data.
            sb.append(buffer, 0, n);
        }
        return sb.toString();
    }
}
