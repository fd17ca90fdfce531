package com.kwad.sdk.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Opens a file for buffered reading; null when it is missing or unreadable. */
public final class FileStreamUtils {
    private FileStreamUtils() {
    }

    public static BufferedInputStream openBufferedStream(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new BufferedInputStream(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }
}
