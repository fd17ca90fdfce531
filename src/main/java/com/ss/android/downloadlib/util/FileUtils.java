/*
 * Returns a file's last-modified time, or 0 for a null or missing file.
 */
package com.ss.android.downloadlib.util;

import java.io.File;

public class FileUtils {
    public static long getLastModifiedTime(File file) {
        return file == null || !file.exists() ? 0 : file.lastModified();
    }
}
