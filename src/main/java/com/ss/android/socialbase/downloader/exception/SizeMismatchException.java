/*
 * Records the expected and actual byte counts of a size check and reports them under code 1006.
 */
package com.ss.android.socialbase.downloader.exception;

import decoder.StringDecoder;

public class SizeMismatchException extends BaseException {
    private final long expectedBytes;
    private final long actualBytes;

    public SizeMismatchException(long expectedBytes, long actualBytes) {
        // The format arguments are actual then expected, the reverse of the constructor's
        // parameter order.
        super(1006, String.format(StringDecoder.decode("", ""), String.valueOf(actualBytes), String.valueOf(expectedBytes)));
        this.expectedBytes = expectedBytes;
        this.actualBytes = actualBytes;
    }

    public long getActualBytes() {
        return actualBytes;
    }

    public long getExpectedBytes() {
        return expectedBytes;
    }

    /** 可用的字节数 */
    public long getAvailableBytes() {
        // Returns the same value as getExpectedBytes, and getRequiredBytes returns the same value
        // as getActualBytes.
        return getExpectedBytes();
    }

    /** 需要的字节数 */
    public long getRequiredBytes() {
        return getActualBytes();
    }
}
