/*
 * Moves every byte from one channel to another through an 8 KB buffer, and writes a string as
 * UTF-8 to a file, reporting failure through a boolean and an optional error builder.
 */
package com.bytedance.pangle.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

/** Channel copy and text file writing. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void copy(ReadableByteChannel in, WritableByteChannel out) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(8192);
        while (in.read(buf) != -1) {
            // flip limits the buffer to the bytes just read. The inner loop repeats because a
            // channel write may take only part of them, and clear readies the buffer for the next
            // read.
            buf.flip();
            while (buf.hasRemaining()) {
                out.write(buf);
            }
            buf.clear();
        }
    }

    /** Writes text to the file; on failure appends the reason to err and returns false. */
    public static boolean writeToFile(String text, File file, StringBuilder err) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            // A null builder simply drops the error text; the false result still signals the
            // failure.
            if (err != null) {
                err.append(e);
            }
            return false;
        }
    }
}
