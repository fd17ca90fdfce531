/*
 * Holds process-wide constants and settings: a 1 MiB-per-second rate and its check interval, a
 * shared empty JSON object, and static strings for a default tag, the retry MIME type and the user
 * agent.
 */
package com.ss.android.socialbase.downloader.constants;

import org.json.JSONObject;

/** 引擎的全局常量与可改值。 */
public final class DownloadConstants {

    /**
     * 1024 * 1024 = 1,048,576 bytes; at a 100 ms interval that is 1,048,576 / 10 = 104,857 bytes
     * per check in long division.
     */
    public static final long BYTES_PER_SECOND = 1024 * 1024;
    /** 限速检查的间隔（毫秒）：StreamDownloader 每个间隔放行 BYTES_PER_SECOND / (1000 / 间隔) 字节，故须为 1000 的约数。 */
    public static final long CHECK_INTERVAL_MS = 100;
    /**
     * One JSONObject instance is shared by every caller that uses it.
     */
    public static final JSONObject EMPTY_JSON = new JSONObject();

    public static String DEFAULT_TAG = "";
    public static String RETRY_MIME_TYPE = "";
    /**
     * Both user-agent fields are volatile, so a value written on one thread is seen by reads on
     * others; both start as null.
     */
    public static volatile String userAgent;
    public static volatile String upperCaseUserAgent;

    private DownloadConstants() {
    }

    /** 设置应用下载的 MIME 类型（只有该类型的任务参与失败重试）。 */
    public static void init(String retryMimeType) {
        // This overwrites the shared static value, so a later call replaces an earlier one.
        RETRY_MIME_TYPE = retryMimeType;
    }
}
