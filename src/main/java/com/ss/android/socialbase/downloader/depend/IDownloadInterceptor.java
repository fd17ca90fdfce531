package com.ss.android.socialbase.downloader.depend;

/** 开始下载前的拦截：返回 true 时任务不再进行。 */
public interface IDownloadInterceptor {

    boolean intercepte();
}
