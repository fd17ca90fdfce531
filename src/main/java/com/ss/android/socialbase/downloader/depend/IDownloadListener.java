/*
 * The full set of download callbacks; among them, only onFailed and onRetry also receive the
 * BaseException behind the event.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 一个下载的状态回调。 */
public interface IDownloadListener {

    void onPrepare(DownloadInfo info);

    void onStart(DownloadInfo info);

    void onProgress(DownloadInfo info);

    void onPause(DownloadInfo info);

    void onSuccessed(DownloadInfo info);

    void onFailed(DownloadInfo info, BaseException e);

    void onCanceled(DownloadInfo info);

    void onRetry(DownloadInfo info, BaseException e);

    void onInfoChanged(DownloadInfo info);
}
