/*
 * Parses an APK file with getPackageArchiveInfo and returns its PackageInfo. It returns null when
 * the context or file is missing, the path is not a regular file, or parsing throws.
 */
package com.ss.android.socialbase.appdownloader.device.parser;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

/** 读取 APK 文件中的包信息。 */
public final class PackageInfoReader {

    private PackageInfoReader() {
    }

    public static PackageInfo readPackageInfo(Context context, File file, int flags) {
        if (context == null || file == null || !file.isFile()) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), flags);
            if (info != null && info.applicationInfo != null) {
                // Both source paths are set to the archive's own path, the same step
                // ApkLabelReader takes before it loads a label.
                info.applicationInfo.sourceDir = file.getAbsolutePath();
                info.applicationInfo.publicSourceDir = file.getAbsolutePath();
            }
            return info;
        } catch (Throwable e) {
            return null;
        }
    }
}
