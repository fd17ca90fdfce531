/*
 * Told when a wifi-reserved download moves from one status code to another.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 预约 WiFi 下载的状态变化。 */
public interface IDownloadReserveWifiStatusListener {

    void onWifiStatusChanged(DownloadInfo info, int oldStatus, int newStatus);
}
