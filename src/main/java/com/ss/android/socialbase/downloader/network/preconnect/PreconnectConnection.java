package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.network.DownloadConnection;

/** 预建好的下载连接。 */
public interface PreconnectConnection extends DownloadConnection {
}
