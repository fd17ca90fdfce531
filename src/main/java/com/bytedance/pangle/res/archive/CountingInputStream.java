/*
 * Keeps a running total of bytes consumed from the wrapped stream: addCount adds each read result
 * except the end-of-stream value -1, and skip adds what the superclass actually skipped. All three
 * methods on the total are synchronized.
 */
package com.bytedance.pangle.res.archive;

import java.io.InputStream;

import codec.StringDecoder;

public final class CountingInputStream extends CountingStreamBase {
    private long bytesRead;

    @Override
    public final synchronized void addCount(int read) {
        long amount = read;
        if (read != -1) {
            this.bytesRead += amount;
        }
    }

    @Override
    public final synchronized long skip(long n) {
        long skip;

        skip = super.skip(n);
        this.bytesRead += skip;
        return skip;

    }

    public final synchronized long getCountLong() {

        return this.bytesRead;

    }

    public final int getCount() {

        long countLong = getCountLong();

        // The long total is narrowed only while it fits. At 2147483648 bytes or more, getCount
        // throws ArithmeticException; use getCountLong instead.
        if (countLong <= 2147483647L) {
            return (int) countLong;
        }

        throw new ArithmeticException(StringDecoder.decode("", "") + countLong + StringDecoder.decode("", ""));

    }

    public CountingInputStream(InputStream inputStream) {
        super(inputStream);
    }
}
