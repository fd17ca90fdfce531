package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.appdownloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** A {@link DownloadCallback} that takes install events as download events (status 11 is "install started"). */
public interface DownloadEventHandler extends DownloadCallback {
    @Override
    default void onInstallEvent(DownloadInfo info, BaseException e, int status) {
        onDownloadEvent(info, e, status);
    }
}
