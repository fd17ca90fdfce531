package com.ss.android.downloadlib.util;

/** The download task's log lines. */
public class LogHelper {
    public static void log(String tag, String message, Throwable error) {
        FileSizeUtils.log(tag, message, error);
    }
}
