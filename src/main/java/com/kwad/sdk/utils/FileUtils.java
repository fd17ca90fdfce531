package com.kwad.sdk.utils;

import java.io.File;

/** File checks. */
public final class FileUtils {
    private FileUtils() {
    }

    /** A file that exists and holds something. */
    public static boolean isFileValid(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
