/*
 * Gives every IDownloadListener callback an empty body, so a subclass overrides only the events it
 * handles and the rest do nothing.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 空实现，子类只覆盖关心的回调。 */
public abstract class AbstractDownloadListener implements IDownloadListener {

    @Override
    public void onPrepare(DownloadInfo info) {
    }

    @Override
    public void onStart(DownloadInfo info) {
    }

    @Override
    public void onProgress(DownloadInfo info) {
    }

    @Override
    public void onPause(DownloadInfo info) {
    }

    @Override
    public void onSuccessed(DownloadInfo info) {
    }

    @Override
    public void onFailed(DownloadInfo info, BaseException e) {
    }

    @Override
    public void onCanceled(DownloadInfo info) {
    }

    /**
     * onRetry and onInfoChanged are covered too, so a subclass that does not override them
     * silently drops retry and info-change events.
     */
    @Override
    public void onRetry(DownloadInfo info, BaseException e) {
    }

    @Override
    public void onInfoChanged(DownloadInfo info) {
    }
}
