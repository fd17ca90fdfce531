// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface InfoUpdateListener {
    void onInfoUpdated(DownloadInfo info);
}
