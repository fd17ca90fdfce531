package com.ss.android.socialbase.downloader.constants;

import org.json.JSONObject;

/** 引擎的全局常量与可改值。 */
public final class DownloadConstants {

    public static final long BYTES_PER_SECOND = 1024 * 1024;
    public static final long CHECK_INTERVAL_MS = 2000;
    public static final JSONObject EMPTY_JSON = new JSONObject();

    public static String DEFAULT_TAG = "";
    public static String RETRY_MIME_TYPE = "";
    public static volatile String userAgent;
    public static volatile String upperCaseUserAgent;

    private DownloadConstants() {
    }

    /** 设置应用下载的 MIME 类型（只有该类型的任务参与失败重试）。 */
    public static void init(String retryMimeType) {
        RETRY_MIME_TYPE = retryMimeType;
    }
}
