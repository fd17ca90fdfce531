/*
 * A single callback that carries a download id and an integer event code.
 */
package com.ss.android.socialbase.downloader.depend;

/** 任务事件的回调（下载 id，事件类型）。 */
public interface DownloadEventCallback {

    void onEvent(int downloadId, int event);
}
