/*
 * Download service for the independent process, which attaches the independent-process
 * implementation when it is created.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;

import java.lang.ref.WeakReference;

/**
 * 独立下载进程（清单中 android:process=":downloader"）里承载下载的服务。
 * 由 ProcessDownloadConnector 绑定；绑定得到的 binder 把任务交给本进程的任务管理器。
 */
public class IndependentProcessDownloadService extends DownloadService {

    @Override
    public void onCreate() {
        super.onCreate();
        serviceImpl = Downloader2.getIndependentDownloadService();
        // A weak reference lets the implementation reach this service without keeping it alive
        // after it is destroyed.
        serviceImpl.setService(new WeakReference<Service>(this));
    }
}
