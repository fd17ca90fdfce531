/*
 * Host callbacks for download events and install events, each given the download's info, an
 * exception and a status code.
 */
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 下载与安装事件的回调（宿主实现）。 */
public interface DownloadCallback {

    void onDownloadEvent(DownloadInfo info, BaseException e, int status);

    void onInstallEvent(DownloadInfo info, BaseException e, int status);
}
