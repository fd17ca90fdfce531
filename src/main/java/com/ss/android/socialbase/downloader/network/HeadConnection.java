package com.ss.android.socialbase.downloader.network;

/** 只取响应头的探测连接（HEAD 请求）。 */
public interface HeadConnection extends HttpResponse {
}
