package com.ss.android.socialbase.downloader.network;

/** 一次 HTTP 请求的结果（上报时使用的最小视图）。 */
public interface DownloadHttpResponse {

    /** HTTP 状态码；读取失败时为 -1。 */
    int getStatusCode();
}
