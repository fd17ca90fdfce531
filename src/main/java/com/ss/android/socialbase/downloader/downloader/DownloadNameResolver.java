/*
 * Derives a download id from a URL or task key plus a save directory; resolve simply forwards to
 * resolveId.
 */
package com.ss.android.socialbase.downloader.downloader;

/** 由地址（或任务键）与保存目录得出下载 id。 */
public interface DownloadNameResolver {

    int resolveId(String key, String savePath);

    default int resolve(String url, String savePath) {
        return resolveId(url, savePath);
    }
}
