package com.ss.android.socialbase.downloader.downloader;

/** 可被另一进程绑定的下载存储。 */
public interface CacheBinder {
}
