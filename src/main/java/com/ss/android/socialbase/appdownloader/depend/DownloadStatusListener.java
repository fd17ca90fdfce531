package com.ss.android.socialbase.appdownloader.depend;

/** 宿主接收的应用下载事件（{@link com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener}）。 */
public interface DownloadStatusListener extends com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener {
}
