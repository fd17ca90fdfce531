package com.ss.android.socialbase.appdownloader.depend;

/** 恢复下载的检查与结果（{@link com.ss.android.socialbase.appdownloader.callback.DownloadNotifyCallback}）。 */
public interface NotifyCallback extends com.ss.android.socialbase.appdownloader.callback.DownloadNotifyCallback {
}
