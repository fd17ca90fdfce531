package com.bytedance.pangle.res.archive;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** A stream that hands the byte count of each read to {@link #addCount(int)} (-1 at the end of the stream). */
public abstract class CountingStreamBase extends FilterInputStream {
    protected CountingStreamBase(InputStream in) {
        super(in);
    }

    public abstract void addCount(int read);

    @Override
    public int read() throws IOException {
        int b = super.read();
        addCount(b == -1 ? -1 : 1);
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = super.read(b, off, len);
        addCount(read);
        return read;
    }

    @Override
    public long skip(long n) {
        try {
            return super.skip(n);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
