/*
 * Reads the app label from an APK file by pointing the given PackageInfo's ApplicationInfo at that
 * path and loading the label through the PackageManager.
 */
package com.ss.android.socialbase.appdownloader.device.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** The app name written in a downloaded APK. */
public class ApkLabelReader {
    public static String getAppLabel(Context context, PackageInfo packageInfo, String apkPath) {
        if (context == null || packageInfo == null || packageInfo.applicationInfo == null) {
            return null;
        }
        ApplicationInfo app = packageInfo.applicationInfo;
        // Both source paths are changed in place on the caller's object, not on a copy.
        app.sourceDir = apkPath;
        app.publicSourceDir = apkPath;
        CharSequence label = app.loadLabel(context.getPackageManager());
        return label == null ? null : label.toString();
    }
}
