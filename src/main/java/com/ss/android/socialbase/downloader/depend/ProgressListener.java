package com.ss.android.socialbase.downloader.depend;

/** 任务的进度回调（{@link DownloadCallbackListener}）。 */
public interface ProgressListener extends DownloadCallbackListener {
}
