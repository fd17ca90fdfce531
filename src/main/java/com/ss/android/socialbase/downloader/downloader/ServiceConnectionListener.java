/*
 * Declares callbacks for gaining and losing the binder of the download service.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.os.IBinder;

/** 与独立进程下载服务的连接状态。 */
public interface ServiceConnectionListener {

    void onConnected(IBinder service);

    void onDisconnected();
}
