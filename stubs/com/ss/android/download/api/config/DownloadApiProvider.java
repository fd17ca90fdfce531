// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import com.ss.android.download.api.DownloadApi;

/** A plug-in that serves its own download API for some keys. */
public interface DownloadApiProvider {
    boolean canHandle(String key);

    DownloadApi getDownloadApi(String key);
}
