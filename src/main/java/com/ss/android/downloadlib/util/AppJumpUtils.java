/*
 * Both methods hand off to DeepLinkLauncher: one builds a market URI from the package name, and
 * the other passes the bundle and package along unchanged.
 */
package com.ss.android.downloadlib.util;

import android.content.Context;
import android.net.Uri;

import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.JumpResult;

/** Opens an app's page in the market (JumpResult 5 opened, 6 failed). */
public class AppJumpUtils {
    public static JumpResult jumpByPackage(Context context, String packageName) {
        return DeepLinkLauncher.openUri(context, new Uri.Builder().scheme("market").authority("details")
                .appendQueryParameter("id", packageName).build());
    }

    public static JumpResult jumpWithBundle(Context context, DownloadBundle bundle, String packageName) {
        return DeepLinkLauncher.openWithModelAndFallback(context, bundle, packageName);
    }
}
