/*
 * Reads a whole file as trimmed UTF-8 text, and returns null when an I/O or runtime error occurs.
 */
package app.support;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 读取小文本文件（如 /sys 下的温度值）
 */
public class FileUtil {

    /** 文件的全部内容（去掉首尾空白），读不到时返回 null */
    public static String readFile(File file) {
        try {
            // The whole file is loaded into memory, so this suits only small files.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
