package com.kwad.sdk.crash.utils;

import java.io.Closeable;

/** Closes a stream or reader, ignoring what closing throws. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        IoUtils.closeQuietly(closeable);
    }
}
