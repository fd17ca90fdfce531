package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadDbHelper;

/** 默认的数据库帮助者：不做额外初始化。 */
public class DefaultDbHelper implements DownloadDbHelper {
}
