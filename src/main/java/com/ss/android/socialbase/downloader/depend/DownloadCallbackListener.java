/*
 * Turns DownloadDepend's onStatusChanged into onDownloadEvent with the same info, exception and
 * status. An implementer writes only onDownloadEvent, and the install-launched hook keeps its
 * empty default.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 按状态接收下载事件的监听（任务的 {@link DownloadDepend}）。 */
public interface DownloadCallbackListener extends DownloadDepend {

    void onDownloadEvent(DownloadInfo info, BaseException e, int status);

    @Override
    default void onStatusChanged(DownloadInfo info, BaseException e, int status) {
        onDownloadEvent(info, e, status);
    }
}
