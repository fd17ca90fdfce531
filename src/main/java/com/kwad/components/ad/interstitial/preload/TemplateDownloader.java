/*
 * Preloads an ad's video before display and records the outcome on the AdTemplate. prepareDownload
 * reads the video URL and reports the start. It then picks a strategy from SdkConfig's preload
 * size and stamps the download size and type on the template. Finally it sets the download status
 * and reports any failure through both InterstitialReporter and RealtimeReporter.
 */
package com.kwad.components.ad.interstitial.preload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.report.realtime.RealtimeReporter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.diskcache.manager.DiskCacheManager;
import com.kwad.sdk.core.network.request.DownloadProxy;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoCacheProxy;
import com.kwad.sdk.core.videocache.factory.VideoCacheFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;

public final class TemplateDownloader {
    /**
     * Returns true when the video is ready under the chosen strategy, including the zero-size case
     * that downloads nothing.
     */
    public static boolean prepareDownload(@NonNull AdTemplate adTemplate) {
        boolean succeeded;
        String url = AdInfoUtils.getVideoUrl(AdInfoHelper.getAdInfo(adTemplate));
        // Without a URL the failure is reported and the method returns before the start report,
        // and before any size, type or status is set on the template.
        if (TextUtils.isEmpty(url)) {
            InterstitialReporter.getInstance().reportDownloadFailure(adTemplate, KeyHolder.StringDecoder.decode("", ""));
            return false;
        }
        InterstitialReporter.getInstance().reportDownloadStart(adTemplate);
        int preloadSize = SdkConfig.getPreloadSize();
        String errorMsg = "";
        long downloadSize = 0;
        // Negative size: whole file into the disk cache; positive: that many KB into the video cache; zero: nothing.
        if (preloadSize < 0) {
            File cacheFile = DiskCacheManager.getInstance().getCacheFile(url);
            // An already valid cached file counts as success without downloading again.
            if (FileUtils.isFileValid(cacheFile)) {
                succeeded = true;
            } else {
                DownloadProxy.DownloadResult downloadResult = new DownloadProxy.DownloadResult();
                succeeded = DiskCacheManager.getInstance().download(url, downloadResult);
                errorMsg = downloadResult.msg;
            }
            // File.length() is read at this point, so after a fresh download it reflects the
            // downloaded file; a missing file gives 0.
            if (cacheFile != null) {
                downloadSize = cacheFile.length();
            }
            adTemplate.setDownloadSize(downloadSize);
            adTemplate.setDownloadType(2);
        } else if (preloadSize > 0) {
            DownloadProxy.DownloadResult downloadResult = new DownloadProxy.DownloadResult();
            // Download modes 1 and 2 pick two VideoCacheFactory.create variants that differ only
            // in the last argument; any other mode uses the default proxy.
            VideoCacheProxy videoProxy = SdkConfig.getDownloadMode() == 1 ? VideoCacheFactory.create(ServiceProvider.getContext(), 1, 0) : SdkConfig.getDownloadMode() == 2 ? VideoCacheFactory.create(ServiceProvider.getContext(), 1, 1) : VideoCacheFactory.createDefault(ServiceProvider.getContext());
            // An already cached URL counts as success; otherwise only the first preloadSize KB are
            // requested.
            boolean download = !videoProxy.isCached(url) ? videoProxy.download(url, preloadSize * 1024, downloadResult, null) : true;
            errorMsg = downloadResult.msg;
            // The recorded size is the requested amount, not what was fetched: preloadSize 500
            // gives 512000 bytes.
            adTemplate.setDownloadSize(preloadSize * 1024L);
            adTemplate.setDownloadType(3);
            succeeded = download;
        } else {
            adTemplate.setDownloadSize(0L);
            adTemplate.setDownloadType(1);
            succeeded = true;
        }
        if (!succeeded) {
            // Status 2 marks failure and 1 marks success; download types 1, 2 and 3 mark no
            // preload, disk cache and video cache.
            adTemplate.setDownloadStatus(2);
            InterstitialReporter.getInstance().reportDownloadFailure(adTemplate, errorMsg);
            // The realtime report is prepared immediately before the failure is sent, carrying the
            // same error message already given to InterstitialReporter.
            RealtimeReporter.prepareReport();
            RealtimeReporter.reportFailure(errorMsg, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }
        return succeeded;
    }
}
