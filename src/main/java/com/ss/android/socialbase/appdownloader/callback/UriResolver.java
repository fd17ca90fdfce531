package com.ss.android.socialbase.appdownloader.callback;

import android.net.Uri;

/** 由下载 id、FileProvider 授权与文件路径得出安装用的 Uri；null 时用默认的。 */
public interface UriResolver {

    Uri resolveUri(int downloadId, String authority, String path);
}
