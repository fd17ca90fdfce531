/*
 * Forwards single-byte reads and skips to a wrapped stream; these are the two operations
 * DataReaderBase uses.
 */
package com.bytedance.pangle.res.archive;

import java.io.IOException;
import java.io.InputStream;

/** The input a {@link DataReaderBase} reads from. */
public class InputSource {
    private final InputStream in;

    public InputSource(InputStream in) {
        this.in = in;
    }

    public int read() throws IOException {
        return in.read();
    }

    public long skip(long n) throws IOException {
        return in.skip(n);
    }
}
