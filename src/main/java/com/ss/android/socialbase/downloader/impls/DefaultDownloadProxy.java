package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadProxy;

/** 默认不转发下载调用。 */
public class DefaultDownloadProxy implements DownloadProxy {
}
