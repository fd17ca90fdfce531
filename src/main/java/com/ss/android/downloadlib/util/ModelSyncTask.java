/*
 * Posts a small JSON body, a fixed field plus the url, encoded by the SDK logger, to an address
 * resolved from settings. The reply text goes whole to DeepLinkLauncher.launchAdAndLog, which
 * parses it and either delegates to TTDelegateActivity or falls back. On request error, the
 * prefixed url is opened through DeepLinkLauncher.openUri, the result goes to
 * AdDownloadDispatcher.handleAppInstall, the error message is recorded, and the jump is reported.
 * DeepLinkLauncher.asyncTaskStartJump submits this task to the download thread pool.
 */
package com.ss.android.downloadlib.util;

import android.content.Context;
import android.net.Uri;

import com.ss.android.download.api.config.RequestCallback;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cache.JumpResult;
import com.ss.android.downloadlib.install.AdDownloadDispatcher;
import com.ss.android.socialbase.appdownloader.device.InstallPathResolver;

import KeyHolder.StringDecoder;

import org.json.JSONObject;

final class ModelSyncTask implements Runnable {

    private final String url;
    private final Context context;
    private final DownloadInfo2 info;

    public ModelSyncTask(String url, Context context, DownloadInfo2 info) {
        this.url = url;
        this.context = context;
        this.info = info;
    }

    @Override
    public void run() {
        JSONObject setting = DownloadSdkConfig.getSettings();
        String header = setting.optString(StringDecoder.decode("", ""));
        // Shared by both callbacks as the event payload. On success, launchAdAndLog adds its own
        // keys to it before logging.
        final JSONObject callback = new JSONObject();
        // header from settings is the key used to resolve the post address.
        String urlInfo = InstallPathResolver.resolvePathWithKey(setting.optString(StringDecoder.decode("", "")), header);
        JSONObject json = new JSONObject();
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), url);
        // getBytes uses the platform default charset, UTF-8 on Android. The full byte length is
        // passed to encode with the array.
        byte[] result = json.toString().getBytes();
        result = DownloadSdkConfig.getLogger().encode(result, result.length);
        DownloadSdkConfig.getDownloadPolicy().post(urlInfo, result, StringDecoder.decode("", ""), 0, new RequestCallback() {
            @Override
            public void onResponse(String content) {
                // The raw reply is passed on unparsed. Invalid JSON is handled inside
                // launchAdAndLog, which logs it as error type 6.
                DeepLinkLauncher.launchAdAndLog(context, url, content, info, callback);
            }

            @Override
            public void onError(Throwable throwable) {
                JumpResult jumpResult = DeepLinkLauncher.openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
                AdDownloadDispatcher.handleAppInstall(jumpResult, info, true);
                // The error message is stored, or a decoded default when throwable is null, and
                // the failure is reported as error type 7, jump type 5.
                PackageUtils.putJsonSafely(callback, StringDecoder.decode("", ""), throwable != null ? throwable.getMessage() : StringDecoder.decode("", ""));
                DeepLinkLauncher.reportJumpResult(info, callback, 7, 5, StringDecoder.decode("", "") + url);
            }
        });
    }
}
