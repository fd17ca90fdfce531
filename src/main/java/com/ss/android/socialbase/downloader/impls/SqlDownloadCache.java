/*
 * A single-method contract: implementations hand out a CacheBinder through getBinder.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.database.SqlDownloadDao;
import com.ss.android.socialbase.downloader.downloader.CacheBinder;

/** 由 {@link SqlDownloadDao} 支撑的下载存储，给出供绑定的对象。 */
public interface SqlDownloadCache {

    CacheBinder getBinder();
}
