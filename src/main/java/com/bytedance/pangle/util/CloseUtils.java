package com.bytedance.pangle.util;

import java.util.zip.ZipFile;

/** Quiet close of a zip file. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeQuietly(ZipFile zipFile) {
        FileCopyUtils.closeQuietly(zipFile);
    }
}
