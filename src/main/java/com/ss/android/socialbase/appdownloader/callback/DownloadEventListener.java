/*
 * A listener for an app download's status changes along with any error. onEvent is a second name
 * that passes its three arguments unchanged to onDownloadEvent.
 */
package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told of an app download's events (status, error). */
public interface DownloadEventListener {
    void onDownloadEvent(DownloadInfo info, BaseException e, int status);

    default void onEvent(DownloadInfo info, BaseException e, int status) {
        onDownloadEvent(info, e, status);
    }
}
