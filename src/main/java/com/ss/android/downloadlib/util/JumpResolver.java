package com.ss.android.downloadlib.util;

import android.content.Context;
import android.net.Uri;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cache.JumpResult;

/** The dispatcher's names for {@link DeepLinkLauncher}'s open steps. */
public class JumpResolver {
    /** Opens the ad's deep link (JumpResult 1 opened, 2 failed). */
    public static JumpResult resolveByUrl(String url, AdEventParams params) {
        return DeepLinkLauncher.startActivityForAd(url, params);
    }

    /** Opens the installed app (JumpResult 3 opened, 4 failed). */
    public static JumpResult resolveByPackage(Context context, String packageName, AdEventParams params) {
        return DeepLinkLauncher.openIntentForAd(context, packageName, params);
    }

    public static JumpResult resolveRecordUrl(AdDownloadRecord record, String url, String packageName) {
        return DeepLinkLauncher.resolveJump(record, url, packageName);
    }

    /** Opens the app's market page (JumpResult 5 opened, 6 failed). */
    public static JumpResult resolveDownloadInfo(Context context, DownloadInfo2 info, String packageName) {
        return DeepLinkLauncher.openWithModelAndFallback(context, info, packageName);
    }

    public static JumpResult resolveUri(Context context, Uri uri) {
        return DeepLinkLauncher.openUri(context, uri);
    }
}
