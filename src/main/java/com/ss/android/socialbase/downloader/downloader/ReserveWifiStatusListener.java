/*
 * Adapts the host's status callback to the engine's Wi-Fi reservation listener.
 * onWifiStatusChanged passes its arguments unchanged to onStatusChanged, so implementers write
 * only that method.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** 宿主设置的预约 WiFi 下载状态监听。 */
public interface ReserveWifiStatusListener extends IDownloadReserveWifiStatusListener {

    void onStatusChanged(DownloadInfo info, int oldStatus, int newStatus);

    @Override
    default void onWifiStatusChanged(DownloadInfo info, int oldStatus, int newStatus) {
        onStatusChanged(info, oldStatus, newStatus);
    }
}
