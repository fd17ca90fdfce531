package com.ss.android.downloadlib.util;

import android.content.Context;

/** Opens an installed app by its package name. */
public class AppOpenUtils {
    public static boolean openApp(Context context, String packageName) {
        return DeepLinkLauncher.startIntentForUrl(context, packageName).getType() == 3;
    }
}
