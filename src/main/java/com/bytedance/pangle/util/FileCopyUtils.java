/*
 * Copies bytes in 8 KB chunks between streams, over a byte range between random-access files, and
 * between named files, and closes resources while swallowing any error.
 */
package com.bytedance.pangle.util;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/** Stream and file copies used by the plugin archive code. */
public final class FileCopyUtils {
    private FileCopyUtils() {
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        // Copies until end of stream, then flushes; both streams stay open for the caller.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        out.flush();
    }

    /** Copies bytes [from, to) of src to the current position of dst. */
    public static void copy(RandomAccessFile src, RandomAccessFile dst, long from, long to, String name) throws IOException {
        // src is moved to from, while dst writes at its own current position. For from 100 and to
        // 300, 200 bytes are copied, in reads of at most 8192.
        src.seek(from);
        byte[] buf = new byte[8192];
        long left = to - from;
        while (left > 0) {
            int n = src.read(buf, 0, (int) Math.min(buf.length, left));
            // A source shorter than the range fails with the given name in the message.
            if (n == -1) {
                throw new IOException("unexpected end of " + name);
            }
            dst.write(buf, 0, n);
            left -= n;
        }
    }

    public static void copyFile(String src, String dst) throws IOException {
        // try-with-resources closes both files even when the copy throws.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            copy(in, out);
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
