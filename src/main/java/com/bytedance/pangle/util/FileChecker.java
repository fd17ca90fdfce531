package com.bytedance.pangle.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** File checks and copies for plugin directories. */
public final class FileChecker {
    private FileChecker() {
    }

    public static void copyFile(String src, String dst) throws IOException {
        FileCopyUtils.copyFile(src, dst);
    }

    /** Makes sure the directory exists and the file in it is there. */
    public static void check(String dirPath, String filePath) throws IOException {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dirPath);
        }
        if (!new File(filePath).isFile()) {
            throw new FileNotFoundException(filePath);
        }
    }
}
