/*
 * Builds a Uri for a downloaded file from an authority string and a file path.
 */
package com.ss.android.socialbase.downloader.depend;

import android.net.Uri;

/** 为下载好的文件提供 Uri（安装时使用）。 */
public interface IDownloadFileUriProvider {

    Uri getUriForFile(String authority, String path);
}
