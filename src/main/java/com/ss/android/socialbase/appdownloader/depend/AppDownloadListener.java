package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/** The host's view of the app download list: list changes and resume results. */
public interface AppDownloadListener {
    void onListChanged(List<DownloadInfo> infos);

    void onDownloadResult(DownloadInfo info, boolean success);
}
