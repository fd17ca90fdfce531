/*
 * Builds a lookup URL from settings values with the target url as a query value, sends it through
 * the SDK download policy, and uses the reply to choose how the market is opened. When the reply
 * holds a link whose path has a last segment, control goes to DeepLinkLauncher.launchWithFallback.
 * Otherwise, and on request error, the prefixed url is opened through DeepLinkLauncher.openUri,
 * the JumpResult goes to AdDownloadDispatcher.handleAppInstall, and the jump is reported.
 * DeepLinkLauncher.asyncTaskOpenLink submits this task to the download thread pool.
 */
package com.ss.android.downloadlib.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.config.RequestCallback;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cache.JumpResult;
import com.ss.android.downloadlib.install.AdDownloadDispatcher;
import com.ss.android.socialbase.appdownloader.device.InstallPathResolver;

import KeyHolder.StringDecoder;

import org.json.JSONObject;

final class AdInfoFetchTask implements Runnable {

    /**
     * Raw market link; it is sent as a query value and reused, with a prefix, on every fallback
     * path.
     */
    private final String url;
    private final Context context;
    private final DownloadInfo2 info;

    public AdInfoFetchTask(String url, Context context, DownloadInfo2 info) {
        this.url = url;
        this.context = context;
        this.info = info;
    }

    @Override
    public void run() {
        // One settings snapshot is read, and keyUrl from it is the key used to resolve the host,
        // path and parameter name below.
        JSONObject setting = DownloadSdkConfig.getSettings();
        final JSONObject callbackData = new JSONObject();
        try {
            String keyUrl = setting.optString(StringDecoder.decode("", ""));
            String host = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), keyUrl);
            String path = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), keyUrl);
            String keyParam = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), keyUrl);
            Uri.Builder builder = new Uri.Builder();
            // The url goes in through appendQueryParameter, so Uri.Builder encodes it instead of
            // pasting it into the string raw.
            builder.scheme(StringDecoder.decode("", "")).authority(host).appendPath(path)
                    .appendQueryParameter(keyParam, url);
            Uri uri = builder.build();
            String reqUrl = uri.toString();
            // Both callbacks share callbackData, so the error message written in onError ends up
            // in the same event payload that reportJumpResult sends.
            DownloadSdkConfig.getDownloadPolicy().request(StringDecoder.decode("", ""), reqUrl, null, new RequestCallback() {
                @Override
                public void onResponse(String content) {
                    // The delegate path needs three values in a row, each non-empty: the reply,
                    // the link pulled out of it, and that link's last path segment. A gap at any
                    // step leaves handled false.
                    boolean handled = false;
                    if (!TextUtils.isEmpty(content)) {
                        String pureUrl = DeepLinkLauncher.extractParam(content);
                        if (!TextUtils.isEmpty(pureUrl)) {
                            String fileName = DeepLinkLauncher.getFileNameFromUrl(pureUrl);
                            if (!TextUtils.isEmpty(fileName)) {
                                // The original url is passed, not pureUrl; only the file name
                                // taken from the reply reaches the delegate activity.
                                DeepLinkLauncher.launchWithFallback(context, info, url, fileName);
                                handled = true;
                            }
                        }
                    }
                    if (!handled) {
                        // Fallback for an empty or unusable reply, reported with error type 10 and
                        // jump type 9.
                        JumpResult jumpResult = DeepLinkLauncher.openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
                        AdDownloadDispatcher.handleAppInstall(jumpResult, info, true);
                        DeepLinkLauncher.reportJumpResult(info, callbackData, 10, 9, StringDecoder.decode("", "") + url);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Request failure takes the same fallback but reports error type 11.
                    JumpResult jumpResult = DeepLinkLauncher.openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
                    AdDownloadDispatcher.handleAppInstall(jumpResult, info, true);
                    PackageUtils.putJsonSafely(callbackData, StringDecoder.decode("", ""),
                            throwable != null ? throwable.getMessage() : StringDecoder.decode("", ""));
                    DeepLinkLauncher.reportJumpResult(info, callbackData, 11, 9, StringDecoder.decode("", "") + url);
                }
            });
        } catch (Exception e) {
            // Only failures while building or issuing the request end up here; they are reported
            // with error type 4 and no fallback launch.
            e.printStackTrace();
            DeepLinkLauncher.reportJumpResult(info, callbackData, 4, 9, StringDecoder.decode("", "") + url);
        }
    }
}
