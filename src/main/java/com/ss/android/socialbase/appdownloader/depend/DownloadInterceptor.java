package com.ss.android.socialbase.appdownloader.depend;

/** 宿主对应用下载界面与服务的定制（{@link com.ss.android.socialbase.appdownloader.callback.DownloadInterceptor}）。 */
public interface DownloadInterceptor extends com.ss.android.socialbase.appdownloader.callback.DownloadInterceptor {
}
