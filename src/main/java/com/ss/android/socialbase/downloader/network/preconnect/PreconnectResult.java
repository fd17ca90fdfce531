package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.network.HeadConnection;

/** 预建好的探测连接。 */
public interface PreconnectResult extends HeadConnection {
}
