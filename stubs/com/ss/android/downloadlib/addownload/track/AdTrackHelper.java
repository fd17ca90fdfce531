// Stand-in for the ad tracking SDK (outside this program): it pings no tracking URL, it logs the finished download.
package com.ss.android.downloadlib.addownload.track;

import android.util.Log;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AdTrackHelper {
    public static void trackDownloadFinished(DownloadInfo info, long adId, String logExtra, String packageName) {
        Log.d("AdTrackHelper", "download finished: ad " + adId + ", package " + packageName);
    }
}
